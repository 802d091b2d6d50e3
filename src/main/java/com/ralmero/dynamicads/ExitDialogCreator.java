/*
 * Builds the exit-confirmation AlertDialog and stores both the builder and the dialog in
 * TenlogixAds fields without showing it, so the caller shows TenlogixAds.ExitDialog.
 */
package com.ralmero.dynamicads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;

class ExitDialogCreator implements Runnable
{
	private final Activity activity;
	
	ExitDialogCreator(Activity activity)
	    {
	        this.activity = activity;
	    }
	public void run()
	{
	
			// Old builder and dialog are dropped so each run yields a fresh one.
			TenlogixAds.bld=null;
			TenlogixAds.ExitDialog=null;
			TenlogixAds.bld = new AlertDialog.Builder(activity);
			TenlogixAds.bld.setMessage("Are you sure to exit?");
			// "Yes" calls TenlogixAds.onExitApp before finishing the activity.
			TenlogixAds.bld.setNeutralButton("Yes", new DialogInterface.OnClickListener() 
			{
			   public void onClick(DialogInterface dialog, int which)
			   {
				   TenlogixAds.onExitApp();
				   activity.finish();
			   }
	      });
			// No listener: the button only closes the dialog.
			TenlogixAds.bld.setNegativeButton("Not Now", null);
		      // "Rate Us" opens this app's store page and also finishes the activity.
		      TenlogixAds.bld.setPositiveButton("Rate Us", new DialogInterface.OnClickListener() 
		      {
		         public void onClick(DialogInterface dialog, int which)
		         {
		      	      // call market intent
		      	   	   TenlogixAds.openMarket(activity, Uri.parse("market://details?id=" + activity.getPackageName()));
		      	   	   activity.finish();
		      	   	
		         }
		   });
		      TenlogixAds.ExitDialog = TenlogixAds.bld.create();
	}
}
