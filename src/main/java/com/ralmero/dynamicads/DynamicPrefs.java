/*
 * Keeps the library's persistent flags in one private SharedPreferences file through static
 * methods: app rating, last saved version code, a notification flag, per-name ad IDs and an
 * ads-removed flag. InitializePrefs must run before any other method, because the other methods
 * use the preferences, editor or package info it sets. Each write commits at once.
 */
package com.ralmero.dynamicads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class DynamicPrefs {
	static SharedPreferences myPref;
	static SharedPreferences.Editor myprefEdit;
	static PackageInfo pInfo = null;

	public static void InitializePrefs(Context cxt) {
		// The preferences and their shared editor are created only once. Package info is refreshed
		// on every call; if the lookup fails it keeps its previous value, which is null the first
		// time.
		if (myPref == null) {
			myPref = cxt.getSharedPreferences("R.values.prefs",
					Context.MODE_PRIVATE);
			myprefEdit = myPref.edit();
		}
		try {
			pInfo = cxt.getPackageManager().getPackageInfo(cxt.getPackageName(),
					0);
		} catch (PackageManager.NameNotFoundException e) {
		}
	}

	public static boolean isRated() {
		return myPref.getBoolean("GSSAppRatedOrNot", false);
	}

	public static void setRating() {
		myprefEdit.putBoolean("GSSAppRatedOrNot", true).commit();

	}

	/**
	 * Compares the saved version (0 if never saved) with the running versionCode. On a difference
	 * it also re-enables notifications but does not save the new version, so it keeps returning
	 * true until setAppVersion runs.
	 */
	public static boolean isAppVersionChanged() {
		boolean changed = true;

		if (getAppVersion() != pInfo.versionCode) {
			TenlogixAds.Log("App Version Changed.");
			myprefEdit.putBoolean("canCallNotification", true).commit();
		} else {
			TenlogixAds.Log("App Version Not Changed. " + pInfo.versionCode);
			changed = false;
		}

		return changed;

	}

	public static void setAppVersion() {
		myprefEdit.putInt("AppVersion", pInfo.versionCode).commit();
	}

	public static int getAppVersion() {
		return myPref.getInt("AppVersion", 0);
	}

	public static boolean canCallNotification() {
		return myPref.getBoolean("canCallNotification", false);
	}

	public static void disableNotificationforthisVersion() {
		myprefEdit.putBoolean("canCallNotification", false).commit();
	}
	public static void setAdID(String adName,String adID) {
		myprefEdit.putString(adName, adID).commit();
	}
	public static String getAdID(String adName) {
		return myPref.getString(adName,null);
	}
	public static boolean areAllAdsRemoved()
	{
		return myPref.getBoolean("areAllAdsRemoved", false);	
	}
	public static void removeAllAds()
	{
		myprefEdit.putBoolean("areAllAdsRemoved", true).commit();
	}

}
