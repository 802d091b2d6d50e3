/*
 * Runs a full-screen cross-promotion ad. The layout follows the orientation in TenlogixAds,
 * installed packages with certain name fragments are collected first, and a tap on the ad opens a
 * store page through TenlogixAds.openMarket. A tap picks the first promoted package that is
 * neither installed nor opened before, remembered in a static list across launches, and falls back
 * to a publisher search. Impressions, clicks and closes are logged to Flurry, and a progress
 * dialog covers the first second.
 */
package com.ralmero.dynamicads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.List;

public class HouseAdMain extends Activity
{
	RelativeLayout mainAdImageLayout;
	ImageView adCloseButton;
	ArrayList<String> ArrInstalledHomeApps = new ArrayList<String>();
	public static ArrayList<String> AdPackages = new ArrayList<String>();
	/**
	 * Holds indexes into AdPackages that are already installed or already opened. Only membership
	 * is tested, so repeated entries do not change the result.
	 */
	static ArrayList<Integer> VerifiedIndexes = new ArrayList<Integer>();

	protected void onCreate(Bundle savedInstanceState) 
	{


		super.onCreate(savedInstanceState);
		if(TenlogixAds.CurrentScreenOrientation == TenlogixAds.ScreenOrientation_LandScape)
		{
			setContentView(R.layout.houseadxml_land);
		}
		else
		{
			setContentView(R.layout.houseadxml_pot);	
		}
		// Fills ArrInstalledHomeApps, which the click handler reads later.
		getInstalledPackages();
		
		try
		{
			// Any exception from analytics is printed and ignored, so the ad still shows.
			FlurryAgent.logEvent("CrossPromoImpression");
		}catch(Exception e)
		{
			e.printStackTrace();
		}

		mainAdImageLayout = (RelativeLayout)findViewById(R.id.houseadimageview);		
		adCloseButton = (ImageView)findViewById(R.id.houseadclosebutton);

		adCloseButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try
				{
					FlurryAgent.logEvent("CrossPromoClosed");
				}catch(Exception e)
				{
					e.printStackTrace();
				}
				finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		mainAdImageLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try
				{
					FlurryAgent.logEvent("CrossPromoClicked");
				}catch(Exception e)
				{
					e.printStackTrace();
				}
				Uri url = null;
				int checkCount = 0;
				// An empty list or a null first package goes straight to the publisher search.
				if(AdPackages != null && AdPackages.size() > 0 && AdPackages.get(0) != null)
				{
					for(int i = 0; i < AdPackages.size(); i++)
					{
						if(ArrInstalledHomeApps.contains(AdPackages.get(i)))
						{
							checkCount++;
							VerifiedIndexes.add(i);
						}
					}
					if(checkCount >= AdPackages.size())
					{
						url = Uri.parse( "market://search?q=pub:Sample+Studio" );
					}
					// Open the first promoted package that was not shown or installed yet
					for(int j = 0; j < AdPackages.size(); j++)
					{
						// Example: with packages a, b, c and only b installed, the first tap opens
						// a and marks it. The next tap skips a and b and opens c. After that every
						// index is marked, so every later tap gets the publisher search.
						if(!VerifiedIndexes.contains(j))
						{
							url = Uri.parse( "market://details?id="+ AdPackages.get(j));
							VerifiedIndexes.add(j);
							break;
						}else
						{
							url = Uri.parse( "market://search?q=pub:Sample+Studio" );
						}
					}
				}else
				{
					url = Uri.parse( "market://search?q=pub:Sample+Studio" );
				}
				
				Log.d("DevLog", ""+url);
				TenlogixAds.openMarket(HouseAdMain.this, url);
				finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		
		final ProgressDialog progress = new ProgressDialog(this);
		progress.show();

		final Runnable progressRunnable = new Runnable() {

			@Override
			public void run()
			{           
				progress.cancel();
			}
		};

		// The handler posts to the thread that creates it, here the main thread, and cancels the
		// dialog after 1000 ms.
		Handler pdCanceller = new Handler();
		pdCanceller.postDelayed( progressRunnable, 1000);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		boolean result = true;

		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{
			try
			{
				FlurryAgent.logEvent("CrossPromoClosed");
			}catch(Exception e)
			{
				e.printStackTrace();
			}
			finish();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
		}
		else{
			// Other keys return false, so they are not consumed here.
			result = false;	
		}

		return result;
	}

	public void getInstalledPackages()
	{
		PackageManager pm = this.getPackageManager();
		List<ApplicationInfo> lstAllInstalledApps = pm.getInstalledApplications(PackageManager.GET_META_DATA);

		for (ApplicationInfo packageInfo : lstAllInstalledApps) 
		{

			// Package names are matched by substring anywhere in the name, not only as a prefix.
			if(packageInfo.packageName.contains("com.ten")||packageInfo.packageName.contains("com.tl")||packageInfo.packageName.contains("com.gss")||packageInfo.packageName.contains("com.tgp"))
				ArrInstalledHomeApps.add(packageInfo.packageName);
		}
	}
}
