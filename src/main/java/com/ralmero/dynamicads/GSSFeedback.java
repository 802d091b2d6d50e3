/*
 * Shows a branded feedback screen and, when its OK button is pressed, closes and hands off a
 * prefilled plain-text email. The background and the recipient are both chosen from substrings of
 * TenlogixAds.BrandName. The orientation stored in TenlogixAds decides between the portrait and
 * landscape image sets. sendEmail builds the body from package info and Build fields, then points
 * the intent at a Gmail activity when one is found.
 */
package com.ralmero.dynamicads;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.List;

public class GSSFeedback extends Activity {

	Button Ok;
	/**
	 * Set only in sendEmail; it stays null when the brand name matches none of the listed
	 * substrings.
	 */
	String emailAddress;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Remove the default window title
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature has to come before setContentView, because Android refuses window
		// features once content is set.
		setContentView(R.layout.gssfeedback);
		FrameLayout mainFrame = (FrameLayout) findViewById(R.id.gsssdkmainframelayout);
		// Any orientation value other than portrait falls to the landscape images. In each branch
		// the brand tests run in order and the first match wins, so a name containing both Ten and
		// GSS gets the Ten image.
		if(TenlogixAds.CurrentScreenOrientation == TenlogixAds.ScreenOrientation_Portrait)
		{
			// Matching is case-sensitive and covers only the listed spellings. A brand of TEN
			// matches none of the tests and ends up logged as not found.
			if (TenlogixAds.BrandName.contains("Ten")||TenlogixAds.BrandName.contains("ten"))
			{

				mainFrame.setBackgroundResource(R.drawable.feedpottl);
			}
			else if(TenlogixAds.BrandName.contains("GSS")||TenlogixAds.BrandName.contains("Gss")||TenlogixAds.BrandName.contains("gss"))
			{

				mainFrame.setBackgroundResource(R.drawable.feedpotgss);
			}
			else if(TenlogixAds.BrandName.contains("Boo")||TenlogixAds.BrandName.contains("boo"))
			{

				mainFrame.setBackgroundResource(R.drawable.feedpotbooboo);
			}
			else if(TenlogixAds.BrandName.contains("MG")||TenlogixAds.BrandName.contains("mg")||TenlogixAds.BrandName.contains("Mg"))
			{

				mainFrame.setBackgroundResource(R.drawable.feedpotmg);
				Log.d("Feedback", "MGPortriat");
			}
			else if(TenlogixAds.BrandName.contains("Fun")||TenlogixAds.BrandName.contains("fun"))
			{

				mainFrame.setBackgroundResource(R.drawable.feedpotfc);
				Log.d("Feedback", "MGPortriat");
			}
			else if(TenlogixAds.BrandName.contains("App")||TenlogixAds.BrandName.contains("tish"))
			{

				mainFrame.setBackgroundResource(R.drawable.feedpotapptish);
			}
			else{
				// An unmatched brand keeps whatever background the layout itself defines.
				Log.d("Feedback", "Brand Not Found.");
			}
		}
		else{
			if (TenlogixAds.BrandName.contains("Ten")||TenlogixAds.BrandName.contains("ten"))
			{

				mainFrame.setBackgroundResource(R.drawable.feedlandtl);
			}
			else if(TenlogixAds.BrandName.contains("GSS")||TenlogixAds.BrandName.contains("Gss")||TenlogixAds.BrandName.contains("gss"))
			{

				mainFrame.setBackgroundResource(R.drawable.feedlandgss);
			}
			else if(TenlogixAds.BrandName.contains("Boo")||TenlogixAds.BrandName.contains("boo"))
			{

				mainFrame.setBackgroundResource(R.drawable.feedlandbooboo);
			}
			else if(TenlogixAds.BrandName.contains("MG")||TenlogixAds.BrandName.contains("mg")||TenlogixAds.BrandName.contains("Mg"))
			{

				mainFrame.setBackgroundResource(R.drawable.feedlandmg);
				Log.d("Feedback", "MGLandScape");
			}
			else if(TenlogixAds.BrandName.contains("Fun")||TenlogixAds.BrandName.contains("fun"))
			{

				mainFrame.setBackgroundResource(R.drawable.feedlandfc);
			}
			else if(TenlogixAds.BrandName.contains("App")||TenlogixAds.BrandName.contains("tish"))
			{

				mainFrame.setBackgroundResource(R.drawable.feedlandapptish);
				Log.d("Feedback", "MGPortriat");
			}
			else{
				Log.d("Feedback", "Brand Not Found.");
			}
		}

		Ok = (Button) findViewById(R.id.ok);
		Ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// finish only schedules the close, so sendEmail still runs afterwards with this
				// activity as its context.
				finish();
				sendEmail();
			}
		});
	}

	protected void sendEmail()
	{
		// The body stays empty if the package lookup fails. Otherwise it holds App Name,
		// VersionCode and Device lines, the last made of manufacturer, model and release, such as
		// Device : maker model 13.
		String emailBody = "";
		PackageManager manager = getPackageManager();
		PackageInfo Pinfo;
		try {
			Pinfo = manager.getPackageInfo(getPackageName(), 0);
			emailBody = "App Name: "+getString(R.string.app_name)+"\nVersionCode: " + Pinfo.versionCode +"\nDevice : "+android.os.Build.MANUFACTURER+" "+android.os.Build.MODEL+" "+android.os.Build.VERSION.RELEASE;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		// The brand tests run in the same order as for the backgrounds, so a brand name gets the
		// address that pairs with its background.
		if (TenlogixAds.BrandName.contains("Ten")||TenlogixAds.BrandName.contains("ten"))
		{
			emailAddress = "feedback@studio-a.example";
		}else if(TenlogixAds.BrandName.contains("GSS")||TenlogixAds.BrandName.contains("Gss")||TenlogixAds.BrandName.contains("gss"))
		{
			emailAddress = "feedback@studio-b.example";
		}else if(TenlogixAds.BrandName.contains("Boo")||TenlogixAds.BrandName.contains("boo"))
		{
			emailAddress = "bugs@studio-c.example";
		}else if(TenlogixAds.BrandName.contains("MG")||TenlogixAds.BrandName.contains("mg")||TenlogixAds.BrandName.contains("Mg"))
		{
			emailAddress = "feedback@studio-d.example";
		}else if(TenlogixAds.BrandName.contains("Fun")||TenlogixAds.BrandName.contains("fun"))
		{
			emailAddress = "feedback@studio-e.example";
		}else if(TenlogixAds.BrandName.contains("App")||TenlogixAds.BrandName.contains("tish"))
		{
			emailAddress = "feedback@studio-f.example";
		}
		
		final String[] emailAddressList = { emailAddress }; 
		final Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("text/plain");

		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Issues with " + getString(R.string.app_name));
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailBody);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddressList);

		final PackageManager pm = getPackageManager();
		// Among the activities that can handle the send, the last one whose package ends in .gm or
		// whose class name contains gmail is targeted. If there is none, the intent stays implicit
		// and the system resolves the handler.
		final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
		ResolveInfo best = null;
		for (final ResolveInfo info : matches)
			if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
				best = info;
		if (best != null)
			emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);

		// If no activity can handle the send, startActivity throws ActivityNotFoundException.
		startActivity(emailIntent);
	}
}
