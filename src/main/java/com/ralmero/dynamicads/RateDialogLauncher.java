/*
 * Builds and shows a rating dialog from the gssratedialog layout, with no title, a transparent
 * window and no cancel by back press. Its background and button images are picked by substring
 * matches on TenlogixAds.BrandName. Each of the three buttons dismisses the dialog: "like" opens
 * the store page and calls DynamicPrefs.setRating, "don't like" opens GSSFeedback, and "not now"
 * does nothing else.
 */
package com.ralmero.dynamicads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class RateDialogLauncher implements Runnable
{
	private final Activity activity;
	
	RateDialogLauncher(Activity activity)
	    {
	        this.activity = activity;
	    }
	public void run()
	{
		final Dialog rateDialog = new Dialog(activity);
		rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// With cancel turned off, only the three buttons can close the dialog.
		rateDialog.setCancelable(false);
		// The no-title feature is requested before setContentView, as Android requires.
		rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		rateDialog.setContentView(R.layout.gssratedialog);
		RelativeLayout mainLayout =(RelativeLayout) rateDialog.findViewById(R.id.dialogmainlayout);
		// First match wins, so order matters: "FunApp" contains "Fun" and gets the fc background,
		// not the apptish one. A name matching none keeps the layout's own background.
		if(TenlogixAds.BrandName.contains("Ten") || TenlogixAds.BrandName.contains("ten"))
		{
			mainLayout.setBackgroundResource(R.drawable.tenlogix);
		}		
		else if(TenlogixAds.BrandName.contains("GSS") || TenlogixAds.BrandName.contains("gss") || TenlogixAds.BrandName.contains("Gss"))
		{
			mainLayout.setBackgroundResource(R.drawable.gssbgdialog);
		}		
		else if(TenlogixAds.BrandName.contains("Boo") || TenlogixAds.BrandName.contains("boo"))
		{
			mainLayout.setBackgroundResource(R.drawable.booboodialog);
		}
		else if(TenlogixAds.BrandName.contains("MG") || TenlogixAds.BrandName.contains("mg") || TenlogixAds.BrandName.contains("Mg"))
		{
			mainLayout.setBackgroundResource(R.drawable.mgbgdialog);
		}
		else if(TenlogixAds.BrandName.contains("Fun") || TenlogixAds.BrandName.contains("fun") || TenlogixAds.BrandName.contains("FUN"))
		{
			mainLayout.setBackgroundResource(R.drawable.fcbgdialog);
		}
		else if(TenlogixAds.BrandName.contains("apptish") ||  TenlogixAds.BrandName.contains("App") || TenlogixAds.BrandName.contains("tish"))
		{
			mainLayout.setBackgroundResource(R.drawable.apptishbgdialog);
		}
		
		ImageView likeIt,DontLikeIt,NotNow;
		likeIt=(ImageView) rateDialog.findViewById(R.id.likeitb);
		DontLikeIt=(ImageView) rateDialog.findViewById(R.id.dontlikeitb);
		NotNow=(ImageView) rateDialog.findViewById(R.id.notnowb);
		// Only three brand groups have their own button images; every other name keeps the
		// layout's default buttons.
		if(TenlogixAds.BrandName.contains("Boo") || TenlogixAds.BrandName.contains("boo"))
		{
			likeIt.setBackgroundResource(R.drawable.likeitdboo);
			DontLikeIt.setBackgroundResource(R.drawable.dontlikedboo);
			NotNow.setBackgroundResource(R.drawable.notnowdboo);
		}
		else if(TenlogixAds.BrandName.contains("MG") || TenlogixAds.BrandName.contains("mg") || TenlogixAds.BrandName.contains("Mg"))
		{
			likeIt.setBackgroundResource(R.drawable.likeit_mg);
			DontLikeIt.setBackgroundResource(R.drawable.dontlike_mg);
			NotNow.setBackgroundResource(R.drawable.notnowd_mg);
		}
		else if(TenlogixAds.BrandName.contains("Fun") || TenlogixAds.BrandName.contains("fun") || TenlogixAds.BrandName.contains("FUN"))
		{
			likeIt.setBackgroundResource(R.drawable.likeit_fc);
			DontLikeIt.setBackgroundResource(R.drawable.dontlike_fc);
			NotNow.setBackgroundResource(R.drawable.notnowd_fc);
		}
		likeIt.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
			    TenlogixAds.openMarket(activity, Uri.parse("market://details?id=" + activity.getPackageName()));
			    rateDialog.dismiss();
			    // The rating is recorded only on this path; "don't like" and "not now" leave it
			    // unset.
			    DynamicPrefs.setRating();
				
			}
		});
		DontLikeIt.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				rateDialog.dismiss();
				// The dialog is dismissed first, then the feedback screen is started from the host
				// activity.
				activity.startActivity(new Intent(activity, GSSFeedback.class));
			}
		});
		NotNow.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				rateDialog.dismiss();
				
			}
		});
		rateDialog.show();
	}
}
