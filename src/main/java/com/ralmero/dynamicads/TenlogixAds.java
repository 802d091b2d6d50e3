package com.ralmero.dynamicads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.apptracker.android.listener.AppModuleListener;
import com.apptracker.android.track.AppTracker;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.unity3d.ads.android.UnityAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static facade over several ad networks and Google Analytics. All state lives in static fields.
 * The expected order is initTenlogixAds, then onCreate per activity, then onResume and onPause,
 * then onExitApp, which resets the state so the sequence can start again.
 */
public class TenlogixAds {

    private static final String TAG = "TenlogixAds";
    private static Activity mPrevAct; // We have to make sure that Ads are initialized Only Once. This Activity will be used to Determine That. Avoid Multi threading.
    private static boolean canCallResume;
    public static IuserInIcentivizedCallback incentivizingUserCallBack;

    private static ArrayList<AdData> mAdData;

    private static URL mURL;
    private static Scanner mscScanner;
    private static StringBuilder mBuilder;
    static Activity mAct;
    private static Context mcxt;
    private static TenlogixData mData;
    private static String mCurrentAdPlace;
    private static InitAds mInitAdsObj;
    private static FrameLayout mBannerAddFramlayout;

    public interface IuserInIcentivizedCallback
    {
        //Here user will be Incentivized for completing Video. Here we need to notify user of incentive.
        //Video Ads are very power full and remember we need to give items to the user only when Video has completed Playing.
        //So Developer should add an extra layer of security to make it hard to Forge.
        void incentivizeUsers();
    }

    static boolean debugEnable = false; //for debugging purpose
    private static boolean Show_TestDialog = true;// for showing Test Dialog. Just a reminder if test mode is enabled.
    private static String TextFileLink = "https://adserver.example/cupcakemania/Ads/NewAds/";
    private static String CurrentVersion = "5.6 Updated On 28/9/2015";


    private static boolean HaltEveryThing; //Set this To True if everYthing went WRong.
    static Supersonic mSuperSonicMediationAgent;



    /* Screen Orientation.*/
    public static int CurrentScreenOrientation,ScreenOrientation_LandScape = 1, ScreenOrientation_Portrait = 2;




    /**
     * These keys are passed to getAdName for each ad type.
     */
    private static String intrestitial = "Interestitial", banner = "Banner", exitAd = "ExitAd"; //AD names, we need to keep it fixed bcoz we are searching for them in text file
    //as string.
    //ENABLING AND DIABLING ADDS.
    //Please keep all variables as NOT Static Final, We may need them to toggle On/OFF.


    static boolean GLOBAL_HeyZapInterestitialEnable = true; // Dont set this to true , if not using heyzap ids. Enable/Disable all Ads Here.
    static boolean GLOBAL_GoogleAnalyticsEnabled = true; // PLEASE ALWAYS KEEP IT ON , this is THRE TO HELP YOU COLLECT DATA FROM THE USERS IN ORDER TO IMPROVE PERFO, SEE WHAT IS THE BEST.
    private static boolean GLOBAL_LBDDInterestitialEnable = true;
    static boolean GLOBAL_AdmobInterestitialEnable = true;

    private static boolean Global_BackFillEnabled = true; // Set from the BackFillEnabled value of the ad file.
    static boolean GLOBAL_AdmobBannerEnable = true;
    static boolean GLOBAL_ChartboostEnable = true;
    static boolean GLOBAL_LeadboltEnable = true;
    static boolean GLOBAL_UnityEnable = true;
    private static boolean isLeadboltCached = false;// we need to know if we have successfully load Leadbolt module.
    // those who have started using Leadbolt must know that it asks to cache the Module in the start. The Response would be slow...
    // If You will try to load the Module Later then some users will face Failure in Loading...
    static boolean Global_SuperSonicEnabled = true; //for Super SonicMediation agent.
    //ENABLING AND DIABLING ADDS.


    static AlertDialog.Builder bld;
    private static AppModuleListener leadboltListener;


    static String heyZapPublisherID = "";
    private static String GoogleAnalyticsID;
    private static String LeadboltAppTrackerID;
    static String UnityAdID;


    private static boolean AreIdsGet;
    private static ImageView AdCrossingButton;// We need this Variable if Someone Gives Us A Ad Cross in Place of Banner Add to call another Ad.
    /**
     * InitAdsAfterFileRead records an onCreate that arrived before the file was parsed.
     * TextFileRead tells onCreate it can start InitAds directly.
     */
    private static boolean InitAdsAfterFileRead, TextFileRead;




    private static String nullScreenNameforLogging; // this is the screen name which will be logged if the Analytics Object is Null.

    /* Ad Placement Variables*/

    //IMPORTANT: WE WILL USE THIS KEYWORD TO CALL ANOTHER ADD IF ONE ad FAILS. WHILE BUILDING THE JSON FILE THE DEVELOPER MUST HAVE A
    //BACKFILL AD TO AVOID EMPTY SPACE WHEN WE ARE CALLING AN ADD.
    static String backFillAdPlace = "BackFill";

    static String UserAdvertismentID; // will be used to log Ads


	/* this is the information we need for banner ads to be displayed. You may change this value
	 * according to your need. The adPlace is the identifier for fetching the Right Ad.
	 * and every Ad name should Have AdPlacement Name with it in the text file
	 * otherwise the Ad will not be displayed. 
	 * Its entirely up to developer to get creative with the texts. otherwise code will not work*/


    public static String BrandName = "";


    static AdView AdmobadView;
    static InterstitialAd Admobinterstitial;
    static ChartboostDelegate Chartboostdelegate;
    private static boolean logScreenDuetoNullAnalyticsObj; // Set to true when a screen is logged before the Google Analytics Object has been Initialized.
    static AlertDialog ExitDialog;

    /**
     * Set when getInterestitial is called before initialization finishes. InitAds consumes it
     * once.
     */
    public static boolean canCallIntersAfterLoading = false;

    private static boolean AdIdsSet = false;


    static String AdmobBannerID, AdmobBannerType = "Banner", AdmobInterID, ChartboostID, ChartboostSignature;

    // -------------------- Below are all the sdk , setup and logging methods.-------------//
// Google Analytics
    // the Google Analytics Tracker Manager.
    private static HashMap<TrackerName, Tracker> mTrackers;
    private static Tracker mainGoogleTracker;

    /**
     * Overwrites every network toggle at once. Global_BackFillEnabled and
     * GLOBAL_LBDDInterestitialEnable are not set here.
     */
    public static void enableAds(boolean mGLOBAL_HeyZapInterestitialEnable,boolean mGLOBAL_AdmobInterestitialEnable,boolean mGLOBAL_AdmobBannerEnable,
                                 boolean mGLOBAL_ChartboostEnable, boolean mLeadBoltEnable,boolean googleAnalyticsEanbled, boolean superSonicAdsEnabled, boolean mUnityEnable)
    {
        GLOBAL_HeyZapInterestitialEnable = mGLOBAL_HeyZapInterestitialEnable;
        GLOBAL_AdmobInterestitialEnable = mGLOBAL_AdmobInterestitialEnable;
        GLOBAL_AdmobBannerEnable = mGLOBAL_AdmobBannerEnable;
        GLOBAL_ChartboostEnable = mGLOBAL_ChartboostEnable;
        GLOBAL_LeadboltEnable = mLeadBoltEnable;
        GLOBAL_UnityEnable = mUnityEnable;
        GLOBAL_GoogleAnalyticsEnabled = googleAnalyticsEanbled;
        Global_SuperSonicEnabled= superSonicAdsEnabled;
    }

    private enum TrackerName {
        APP_TRACKER, // Tracker used only in this app.
        GLOBAL_TRACKER, // Tracker used by all the apps from a company. eg, roll-up tracking.
        ECOMMERCE_TRACKER, // Tracker used by all ecommerce transactions from a company.
    }


    public static void onExitApp()
    {
        // The null check lets a second call do nothing. Every other field is reset only inside
        // this block.
        if(mcxt!=null)
        {
            // kept so the Leadbolt session can still be closed after mcxt is cleared
            Context exitContext = mcxt;
            TextFileRead = false;
            InitAdsAfterFileRead = false;
            // Chartboost and HeyZap run in separate try blocks, so a failure in one still lets the
            // rest of the cleanup run.
            try {
                Chartboost.onStop(mAct);

                Chartboost.onDestroy(mAct);


            } catch (Exception e) {
                e.printStackTrace();
            }
            AdIdsSet = false;

            try {
                com.heyzap.sdk.ads.InterstitialAd.setOnStatusListener(null);
            } catch (Exception e) {
                e.printStackTrace();
            }


            Show_TestDialog = true;
            HaltEveryThing = false;


            mcxt = null;
            mData = null;
            mURL = null;
            mscScanner = null;
            mBuilder = null;



            mAdData = null;
            if(GLOBAL_AdmobBannerEnable && AdmobadView!=null){
                AdmobadView.destroy();
            }
            if(Admobinterstitial!=null)
            { Admobinterstitial.setAdListener(null);}

            Admobinterstitial = null;
            AdmobadView = null;




            bld = null;

            mInitAdsObj = null;


            mAct = null;



            canCallResume = false;


            Log("Destroying Tenlogix Ads");



            // Clearing AreIdsGet and mPrevAct lets the next initTenlogixAds and onCreate run the
            // full initialization again.
            AreIdsGet = false;


            AdCrossingButton = null;



            mPrevAct = null;
            try
            {
                // exitContext is used because mcxt has already been cleared above. With mcxt null,
                // isInternetOn returns false from this point on.
                AppTracker.closeSession(exitContext.getApplicationContext(), true);
            }
            catch(Exception e)
            {

            }

            Log("Exitting App --------------------------");
        }
    }

    /**
     * This checks only for null. decryptID returns an empty string rather than null for short
     * input.
     */
    private static void CheckIDsSet()
    {
        if(ChartboostID == null || AdmobBannerID == null || AdmobInterID == null ||  ChartboostSignature == null || heyZapPublisherID == null
                || AdmobInterID == null || LeadboltAppTrackerID == null || GoogleAnalyticsID == null)
        {
            throw new IllegalStateException("You have not set the IDs for Tenlogix Ads");
        }
    }

    public static void removeAllAds(){
        DynamicPrefs.removeAllAds();
    }

    public static boolean areAllAdsRemoved()
    {
        return DynamicPrefs.areAllAdsRemoved();
    }

    /* This Function will Inititalize all the Ads. Must be launched On MainActivity.*/
    public static void initTenlogixAds(Context cxt,String mBrandName, boolean mdebugEnable, int orientation)
    {

        CurrentScreenOrientation = orientation;
        DynamicPrefs.InitializePrefs(cxt);
        UserAdvertismentID = DynamicPrefs.getAdID("AdvertisementID");
        // The generated ID is stored in DynamicPrefs, so it is produced once and reused on later
        // launches.
        if(UserAdvertismentID == null)
        {
            UserAdvertismentID = getAdvertisemtnID();
        }
        DynamicPrefs.setAdID("AdvertisementID", UserAdvertismentID);
        Log("AdvertisementID:::" + UserAdvertismentID);

        // AreIdsGet is set before the fetch starts, so repeat calls skip reading the file. Only
        // onExitApp clears the flag again.
        if (!AreIdsGet) {


            BrandName = mBrandName;
            mcxt = cxt;
            Log("Looking for File: " + mcxt.getPackageName());
            StringBuilder sb = ReadFromfile(mcxt.getPackageName() + ".txt", mcxt);
            // ReadFromfile returns an empty builder for a missing asset, and that case is treated
            // as fatal. The bundled file is the only fallback when the online file can't be read.
            if (sb.toString().equalsIgnoreCase("")) {
                throw new IllegalStateException("Ad File Not Found in Assets. Please add the file. It very Important to add the ad text file otherwise in case if the server is down no ad will be displayed. File name must be " + mcxt.getPackageName() + ".txt");
            } else {


                debugEnable = mdebugEnable;


                mAdData = new ArrayList<>();

                AreIdsGet = true;
                getJson();
                initChartboostDelegate();
                Log.d(TAG,"ACME ADS VERSION:::" + CurrentVersion);
            }

        }
    }

    private static void getJson()
    {

        // When offline at start, TenlogixData never runs, so TextFileRead stays false and InitAds
        // never starts. HaltEveryThing also blocks every ad until onExitApp clears it.
        if (isInternetOn())
        {
            mData = new TenlogixData();
            mData.execute(new String[] { TextFileLink + mcxt.getPackageName() + ".txt" });
        }
        else {
            HaltEveryThing = true;
            Log("UNABLE TO CONNECT TO INTERNET. DONT EXPECT ANY ADS");
        }
    }








    private static void parseJson(String str)
    {
        Log("Starting to Parse Jason");

        JSONObject mJsonObject;
        try {
            mJsonObject = new JSONObject(str);

            Iterator<String> keys = mJsonObject.keys();
            String key, value;
            JSONObject mJsonSubObject;
            while (keys.hasNext()) {
                key = keys.next();
                value = mJsonObject.getString(key);

                // Each top-level value must itself be a JSON object. The first one that is not
                // ends the loop, but the entries already added are kept.
                mJsonSubObject = new JSONObject(value);
                // Entries are appended without clearing the list, so mAdData must be fresh for
                // each parse. initTenlogixAds creates it just before getJson.
                mAdData.add(new AdData(key, mJsonSubObject));

            }

            Log("JasonObjects are:" + mAdData.size());

        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    /* To view a interestitial ads, easy and fast just place the function where it is necessary..*/
    public static void getInterestitial(final String AdPlace, final Activity mact) {
        if (mact != null && !DynamicPrefs.areAllAdsRemoved()) {
            mact.runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    if (!HaltEveryThing && canCallResume && mAdData != null) {
                        // When offline, the backfill name falls through to the placement search
                        // below, like any other place.
                        if (AdPlace.equals(backFillAdPlace) && isInternetOn()) {
                            if (Global_BackFillEnabled) {
                                Log("Calling Cross Promotion..");

                                // Starts the house ad from mAct, the activity stored by onCreate,
                                // not from the mact argument.
                                Intent i = new Intent(mAct, HouseAdMain.class);
                                mAct.startActivity(i);
                                mAct.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                            } else {
                                Log("Back Filling is Disabled for Interestitial Ads.");
                            }
                        } else {
                            // below code is too much complicated.. but if veer used properly, might not be slow then we may have to use
                            // the hashmap / hashtable to loop over the array.
                            for (int i = 0; i < mAdData.size(); i++) {
                                Log("ADPLACS ARE::"+ mAdData.get(i).AdPlace);
                                // An entry matches only when both its key and one of its placement
                                // names equal AdPlace.
                                if (mAdData.get(i).AdPlace.equals(AdPlace))
                                {
                                    for (int ii = 0; ii < mAdData.get(i).mAdPlaces.size(); ii++)
                                    {
                                        if (mAdData.get(i).mAdPlaces.get(ii).getPlacementName().equals(AdPlace))
                                        {
                                            Log("AdPlace Found in AdPlacements: " + AdPlace + "___ADNAME IS__" + mAdData.get(i).mAdPlaces.get(ii).getAdName(intrestitial));

                                            // Networks are chosen by a substring test on the
                                            // configured name, tried in this order: heyzap, admob,
                                            // chart, leadbolt, unit. The first enabled match wins.
                                            if (mAdData.get(i).mAdPlaces.get(ii).getAdName(intrestitial).contains("heyzap") && GLOBAL_HeyZapInterestitialEnable) {
                                                showHeyZapInter(AdPlace, mact);
                                            }

                                            else if (mAdData.get(i).mAdPlaces.get(ii).getAdName(intrestitial).contains("admob") && GLOBAL_AdmobInterestitialEnable) {
                                                showAdmobInter(AdPlace, mact);
                                            }
                                            else if (mAdData.get(i).mAdPlaces.get(ii).getAdName(intrestitial).contains("chart") && GLOBAL_ChartboostEnable) {
                                                showChartboost(AdPlace, mact);
                                            }
                                            else if (mAdData.get(i).mAdPlaces.get(ii).getAdName(intrestitial).contains("leadbolt") && GLOBAL_LeadboltEnable) {
                                                Log("Leadbolt Inter App Will be Displayed " + AdPlace);
                                                DisplayLeadBoltInterestitial(mact);
                                            }
                                            else if (mAdData.get(i).mAdPlaces.get(ii).getAdName(intrestitial).contains("unit") && GLOBAL_UnityEnable) {
                                                Log("Unity Video Ad Will be displayed at " + AdPlace);
                                                // If Unity has nothing ready, the backfill
                                                // interstitial is requested instead.
                                                if (UnityAds.canShowAds()) {
                                                    UnityAds.show();
                                                } else {
                                                    Log("Unity Video Ad failed to display at " + AdPlace);
                                                    getInterestitial(backFillAdPlace, mact);
                                                }

                                            } else {
                                                Log("No Ad Enabled for :" + AdPlace);
                                            }
                                            // Only the first matching placement is served for each
                                            // call.
                                            return;
                                        }
                                    }
                                }



                            }

                        }

                    } else {
                        if (!canCallResume) {
                            Log("CantCall getInter Ads are being Initialized.......");
                            // The deferred call is later made by InitAds for mCurrentAdPlace, not
                            // for the AdPlace passed here.
                            canCallIntersAfterLoading = true;
                        }

                    }


                }
            });
        } else {
            Log("mact is null in getInterestitial or RemoveAd Funtion is Called." );

        }
    }

    private static void getBanner(String AdPlace,Activity mact)
    {
        if(DynamicPrefs.areAllAdsRemoved())
        {
            Log("All ads are removed. No Ad will be displayed.");
            return;
        }
        else {
            Log("Getting Banner");
            if (!HaltEveryThing && canCallResume && mAdData != null) {
                Log("Searching AdPlace: " + AdPlace);

                if (mBannerAddFramlayout != null)
                {
                    // Clears the previous banner so that repeated calls don't stack views in the
                    // frame.
                    mBannerAddFramlayout.removeAllViews();
                }

                if (AdPlace.equalsIgnoreCase(backFillAdPlace)) {
                    if (!Global_BackFillEnabled) {
                        Log("Back Filing is Disabled for Banner Ads");
                    } else {
                        Log("ADMOB banner WILL BE DISPLAYED as BackFill");
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // The backfill banner is always AdMob, and it uses AdmobadView as it
                        // stands.
                        AdmobadView.loadAd(adRequest);

                        mBannerAddFramlayout.addView(AdmobadView);
                        if (AdCrossingButton != null) {
                            // Added after the ad view and brought to front so the cross button
                            // sits on top of the banner.
                            mBannerAddFramlayout.addView(AdCrossingButton);
                            mBannerAddFramlayout.bringChildToFront(AdCrossingButton);
                            AdCrossingButton.setVisibility(View.VISIBLE);
                            Log("" + mBannerAddFramlayout.getChildCount());
                        } else {
                            Log("Adcrossing Button is Null");
                        }
                    }
                } else {

                    for (int i = 0; i < mAdData.size(); i++) {

                        if (mAdData.get(i).AdPlace.equals(AdPlace)) {
                            for (int ii = 0; ii < mAdData.get(i).mAdPlaces.size(); ii++) {

                                if (mAdData.get(i).mAdPlaces.get(ii).getPlacementName().equals(AdPlace)) {


                                    if (mAdData.get(i).mAdPlaces.get(ii).getAdName(banner).contains("admob") && GLOBAL_AdmobBannerEnable) {
                                        Log("ADMOB banner WILL BE DISPLAYED on " + AdPlace);

                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        AdmobadView.loadAd(adRequest);

                                        mBannerAddFramlayout.addView(AdmobadView);
                                        if (AdCrossingButton != null) {
                                            mBannerAddFramlayout.addView(AdCrossingButton);
                                            mBannerAddFramlayout.bringChildToFront(AdCrossingButton);
                                            AdCrossingButton.setVisibility(View.VISIBLE);
                                            Log("" + mBannerAddFramlayout.getChildCount());
                                        } else {
                                            Log("Adcrossing Button is Null");
                                        }

                                    } else {
                                        Log("No Banner Found FOR " + AdPlace);

                                    }

                                }
                            }
                        }
                    }

                }
            } else {
                Log("IN ELSE OF MAIN GET BANNER");
            }

        }


    }


    /* ------------------------ Super sonic Mediation -------------------------------*/
    public static void showRewardedVideoAd(IuserInIcentivizedCallback mIncentivizingUserCallBack)
    {
        if(mIncentivizingUserCallBack instanceof IuserInIcentivizedCallback)
        {
            incentivizingUserCallBack = mIncentivizingUserCallBack;
        }
        else {
            incentivizingUserCallBack = null;

        }
        // Uses mAct, so onCreate must have run first. The instanceof test above is false only for
        // null, which clears any earlier callback.
        mAct.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TenlogixAds.isVideoAdAvailable()) {
                    if(mSuperSonicMediationAgent!=null)
                    {
                        mSuperSonicMediationAgent.showRewardedVideo();
                    }
                } else {
                    Toast.makeText(mAct, "Video is not available at this time. Please try again later.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /* ------------------------ Exit Ad -------------------------------*/

    public static void getExitAd(String AdPlace,Activity mact)
    {

        if(DynamicPrefs.areAllAdsRemoved())
        {
            Log("All ads are removed. No Ad will be displayed.");
            try
            {
                // The exit dialog is still shown when ads are removed, so exiting keeps working.
                ExitDialog.show();
            }
            catch (Exception ee)
            {
                ee.printStackTrace();
            }
            return;
        }
        else {
            mact.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dialog is shown first and any exit ad then opens over it.
                    if(!mact.isFinishing())
                        ExitDialog.show();
                    if (!HaltEveryThing && canCallResume && mAdData != null) {// If HaltEverything is set to True. Dont SHOW ANY ADD
                        Log("Searching AdPlace: " + AdPlace);

                        for (int i = 0; i < mAdData.size(); i++) {

                            if (mAdData.get(i).AdPlace.equals(AdPlace)) {
                                for (int ii = 0; ii < mAdData.get(i).mAdPlaces.size(); ii++) {

                                    if (mAdData.get(i).mAdPlaces.get(ii).getPlacementName().equals(AdPlace)) {


                                        // The order here differs from getInterestitial: leadbolt
                                        // is tried before chart.
                                        if(mAdData.get(i).mAdPlaces.get(ii).getAdName(exitAd).contains("heyzap") && GLOBAL_HeyZapInterestitialEnable)
                                        {
                                            showHeyZapInter(AdPlace, mact);
                                        }
                                        else if(mAdData.get(i).mAdPlaces.get(ii).getAdName(exitAd).contains("admob") && GLOBAL_AdmobInterestitialEnable)
                                        {
                                            showAdmobInter(AdPlace, mact);
                                        }

                                        else if(mAdData.get(i).mAdPlaces.get(ii).getAdName(exitAd).contains("leadbolt") && GLOBAL_LeadboltEnable)
                                        {
                                            Log("Leadbolt Inter App Will be Displayed " +AdPlace);
                                            DisplayLeadBoltInterestitial(mact);
                                        }
                                        else if(mAdData.get(i).mAdPlaces.get(ii).getAdName(exitAd).contains("chart") && GLOBAL_ChartboostEnable)
                                        {
                                            showChartboost(AdPlace, mact);
                                        }


                                        else if(mAdData.get(i).mAdPlaces.get(ii).getAdName(exitAd).contains("unit") && GLOBAL_UnityEnable)
                                        {
                                            Log("Unity Video Ad Will be displayed at " +AdPlace);
                                            if (UnityAds.canShowAds())
                                            {
                                                UnityAds.show();
                                            }
                                            else
                                            {
                                                Log("Unity Video Ad failed to display at " + AdPlace);
                                                getInterestitial(backFillAdPlace ,mact);
                                            }

                                        }
                                        else
                                        {
                                            Log("No ExitAd Found for: " + " " + AdPlace);
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        // If ads are not ready, the dialog is shown again only when offline.
                        if (!isInternetOn()) {
                            ExitDialog.show();
                        }

                    }


                }
            });
        }
    }


    /* Make sure that this is called in the main Link.*/
    public static void onStartAsync(Activity act)
    {    	Log("onStartAsync Called");
        //as u can see onStartAsync do .. its most importent function of the class. without this no ad will ever be shown.
        if(act != null){
            act.runOnUiThread(new AdNetworkStarter(act));
        }//bcoz when activity will be null. the user is in the exit mode, dont care about the ads anymore, NULL POINTER EXCEPTION
        // will be generated when we call OnResume for example.

    }

    private static void DisplayLeadBoltInterestitial(Activity mact)
    {
        if(GLOBAL_LeadboltEnable) {
            // The cached flag is cleared after every attempt. A fresh onModuleCached is needed
            // before the next Leadbolt display.
            if (isLeadboltCached) {
                AppTracker.loadModule(mact.getApplicationContext(), "inapp");
            } else {
                Log("Leadbolt Failed to Load.Calling Backfill");
                // When nothing is cached, backfill covers this request and a new cache load starts
                // for the next one.
                getInterestitial(backFillAdPlace, mact);
                AppTracker.loadModuleToCache(mact.getApplicationContext(),"inapp");
            }
            isLeadboltCached = false;
        }
    }

    public static void dismissAll() {
        Log( "Dismissing All Ads...");
        if(isInternetOn()){
        }

    }

    private static void resume(){
        if(isInternetOn()) {
            if(GLOBAL_AdmobBannerEnable && AdmobadView != null)
                try
                {AdmobadView.resume();}
                catch(Exception e){}
        }
    }
    public static void onResume(Activity activity) {

        // canCallResume turns true only at the end of InitAds, so lifecycle calls made before
        // initialization do nothing.
        if (isInternetOn() && canCallResume) {


            try
            {
                UnityAds.changeActivity(activity);
            }
            catch (Exception e){}

            try
            {
                if(mSuperSonicMediationAgent!=null) {
                    mSuperSonicMediationAgent.onResume(activity);
                }
            }
            catch (Exception e){}

            try {
                if (GLOBAL_AdmobBannerEnable && AdmobadView != null)
                    AdmobadView.resume();

            } catch (Exception e) {
                e.printStackTrace();
            }

            if(GLOBAL_LBDDInterestitialEnable) {

                try
                {
                    // Uses mcxt and not the activity passed in. A null mcxt throws here, and the
                    // catch swallows it.
                    AppTracker.resume(mcxt.getApplicationContext());
                }
                catch (Exception e){}
            }

        }


    }


    public static void onPause(Activity activity) {


        if (isInternetOn() && canCallResume) {

            try
            {
                if(mSuperSonicMediationAgent!=null &&Global_SuperSonicEnabled) {
                    mSuperSonicMediationAgent.onPause(activity);
                }

            }
            catch (Exception all){}

            if (GLOBAL_AdmobBannerEnable && AdmobadView != null)
                AdmobadView.pause();




            if(GLOBAL_LBDDInterestitialEnable) {
                try {
                    AppTracker.pause(mcxt.getApplicationContext());
                } catch (final Exception e) {

                }
            }

        }
    }




    public static void initLeadboltSDK(final Activity mact)
    {

        Log( "Leadbolt SDK INIT CALLED");
        {
            leadboltListener = new AppModuleListener() {

                @Override
                public void onModuleLoaded(String location) {
                    Log( "Leadbolt Module Loaded");
                }

                @Override
                public void onModuleFailed(String location, String error, boolean isCache) {
                    Log( "Leadbolt Module Failed with Error: " + error);

                }

                @Override
                public void onModuleClosed(String location) {
                    Log( "Leadbolt Module Closed");
                    // Re-caches after close and click, so the next Leadbolt request can find a
                    // module ready.
                    AppTracker.loadModuleToCache(mact.getApplicationContext(),"inapp"); //If The user closes the ad then we will cache it again. LEGTS HOPE THAT ITS FOR REAL USER. THIS WILL DRASTICALLY AFFECT BACKFILLING IF THIS INTER AD
                    //DOESNT HAVE ANOTHER AD BEHIND IT.

                }

                @Override
                public void onModuleClicked(String location) {
                    Log( "Leadbolt Module Clicked");
                    AppTracker.loadModuleToCache(mact.getApplicationContext(),"inapp"); //If the User Clicked on the Leadbolt inter, than again cache the ad, LEGTS HOPE THAT ITS FOR REAL USER. THIS WILL DRASTICALLY AFFECT BACKFILLING IF THIS INTER AD
                    //DOESNT HAVE ANOTHER AD BEHIND IT.

                }

                @Override
                public void onModuleCached(String location) {
                    Log( "Leadbolt Module Cashed");
                    // This is the only place that sets the flag DisplayLeadBoltInterestitial
                    // checks.
                    isLeadboltCached = true;
                }

                @Override
                public void onMediaFinished(boolean viewCompleted) {
                    Log( "Leadbolt Module Finished");

                }
            };
            // The listener is registered before the session starts, so the caching callbacks from
            // the load below are received.
            AppTracker.setModuleListener(leadboltListener);
            AppTracker.startSession(mact.getApplicationContext(), LeadboltAppTrackerID);
        /*
         * load ad interstitial to Cache, and then we will show interstitial only
         * when ads has been loaded if we try to load if for this specific place
         * then user will face a little delay while the app tries to load up the
         * interstitial, plus in some poor countries it would not show
         * interstitial bcoz of time-taken problem
         */
            AppTracker.loadModuleToCache(mact.getApplicationContext(), "inapp");
        }

    }

    public static void onCreate(Activity act,FrameLayout bannerFrameLayout,String AdPlace, ImageView AdCrossButton)
    {
        Log("SDK ON CREATE CALLED");
        // The place is stored for InitAds, which uses it for the banner and for any deferred
        // interstitial.
        mCurrentAdPlace = AdPlace;
        mBannerAddFramlayout = bannerFrameLayout  ;
        AdCrossingButton = AdCrossButton;


        mAct = null;
        mAct = act;

        // A new task is needed for every onCreate because an AsyncTask instance can run only once.
        mInitAdsObj = new InitAds();

        /* Creating Exit Dialog. Its Simple.*/
        CreateExitDialog(act);
        /* First Read From File Than Proceed. If the file is not read yet, InitAds is executed after reading it.*/


        if(TextFileRead) {
            // If the ad file is already parsed, initialize now. Otherwise
            // TenlogixData.onPostExecute starts this task.
            mInitAdsObj.execute("");
        }
        else
        {
            InitAdsAfterFileRead = true;
        }









    }

    private static void CreateExitDialog(final Activity mAct)
    {
        mAct.runOnUiThread(new ExitDialogCreator(mAct));
    }

    private static void ShowDebugDialog(final Activity mAct)
    {
        mAct.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mAct, "TEST MODE ENABLED: DISABLE IT  BEFORE PUBLISHING APP..!!!", Toast.LENGTH_LONG).show();
            }
        });
    }

    public static void Log(String msg)
    {
        if(debugEnable)
        {
            Log.d(TAG,msg);
        }
    }








    //------------------------------------HELPER CLASSES-------------------------------------------//
    public static final boolean isInternetOn() {


        // Counts CONNECTING as online as well as CONNECTED.
        boolean haveInternetConnection = false;
        try
        {
            ConnectivityManager connec = (ConnectivityManager) mcxt.getSystemService(Context.CONNECTIVITY_SERVICE);

            android.net.NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            android.net.NetworkInfo wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            // ARE WE CONNECTED TO THE NET
            if (mobile != null && mobile.getState() == android.net.NetworkInfo.State.CONNECTED
                    || mobile != null && mobile.getState() == android.net.NetworkInfo.State.CONNECTING
                    || wifi != null && wifi.getState() == android.net.NetworkInfo.State.CONNECTING
                    || wifi != null && wifi.getState() == android.net.NetworkInfo.State.CONNECTED) {
                haveInternetConnection =  true;

            } else if (
                    mobile.getState() == android.net.NetworkInfo.State.DISCONNECTED || wifi.getState() == android.net.NetworkInfo.State.DISCONNECTED) {
                // This is reached only when neither network is connected or connecting. A null
                // NetworkInfo here throws and the catch returns false, as does a null mcxt.
                return false;
            }
        }
        catch(Exception e)
        {
          haveInternetConnection = false;
        }

        return haveInternetConnection;
    }

    /* Opens a market link; a device without an app store only logs it.*/
    static void openMarket(Activity activity, Uri url)
    {
        try {
            // ActivityNotFoundException is the only failure caught, so a device without a store
            // does not crash.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, url));
        } catch (ActivityNotFoundException e) {
            Log("No app store to open " + url);
        }
    }

    private static StringBuilder ReadFromfile(String fileName, Context context) {
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;

        StringBuilder returnString = new StringBuilder();

        try {
            inputStream = context.getResources().getAssets()
                    .open(fileName, AssetManager.ACCESS_RANDOM);
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            String line = "";

            while ((line = bufferedReader.readLine()) != null) {
                // Lines are joined with no newline between them.
                returnString.append(line);
            }
        } catch (Exception e) {
            Log("Exception:catch::" + e);

        } finally {
            try {

                // The reader is closed after the stream it wraps. Each close is inside the same
                // try, so the first failure skips the rest.
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (Exception e) {
                Log("ReadFromFile:Finally:::" + e);
            }
        }
        return returnString;
    }



    /* This will only show up when app will be rated once.*/
    public static boolean ShowRateDialog(final Activity mAct)
    {
        boolean isDialogShown = false;
        if(DynamicPrefs.isRated() || !isInternetOn())
        {
            //Do Nothing
        } else {
            //Show The Rate My App Diaog
            isDialogShown = true;
            // Returns true once the dialog is queued on the UI thread, before it is actually
            // displayed.
            mAct.runOnUiThread(new RateDialogLauncher(mAct));

        }
        return isDialogShown;

    }



    public static boolean isAppRatedByUser()
    {
        return DynamicPrefs.isRated();
    }

    /**
     * Both the entry key and a placement name must equal "IDs".
     */
    private static boolean checkFileHasIDsSpecified() {

        for(int i=0; i<mAdData.size(); i++)
        {
            if(mAdData.get(i).AdPlace.equals("IDs"))
            {
                for (int ii = 0; ii < mAdData.get(i).mAdPlaces.size(); ii++) {

                    if (mAdData.get(i).mAdPlaces.get(ii).getPlacementName().equals("IDs")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean checkFileHasCrossPromotion() {

        for(int i=0; i<mAdData.size(); i++)
        {
            if(mAdData.get(i).AdPlace.equals("CrossPromotionPackages"))
            {
                for (int ii = 0; ii < mAdData.get(i).mAdPlaces.size(); ii++) {

                    if (mAdData.get(i).mAdPlaces.get(ii).getPlacementName().equals("CrossPromotionPackages")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static void showAdmobInter(String AdPlace, Activity mact)
    {
        Log("ADMOB intrestitial WILL BE DISPLAYED on " + AdPlace);
        try{
            // If Admobinterstitial is still null, the exception is caught and printed, and no
            // backfill is requested.
            if(Admobinterstitial.isLoaded())
            {
                Admobinterstitial.show();
            }
            else
            {
                Log("Admob Failed to load, Calling backfill.");
                getInterestitial(backFillAdPlace, mact);
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    private static void showHeyZapInter(String AdPlace, Activity mact)
    {
        Log("HEYZAP intrestitial WILL BE DISPLAYED on " + AdPlace);
        com.heyzap.sdk.ads.InterstitialAd.display(mact);

    }

    private static void showChartboost(String AdPlace, Activity mact)
    {
        Log("Chartboost intrestitial WILL BE DISPLAYED on " + AdPlace);
        // Uses the "Default" location only. If nothing is cached there, backfill is requested.
        if (Chartboost.hasInterstitial("Default")) {
            Chartboost.showInterstitial("Default");
            Log("Chartboost Displayed at " + AdPlace);
        }
        else
        {
            //todo
            //Add maximum one time calling of the backfilling
            Log("Chartboost Failed to be Displayed at " + AdPlace + " Calling Backfill");
            getInterestitial(backFillAdPlace, mact);
        }
    }

    public static boolean isVideoAdAvailable()
    {
        if(mSuperSonicMediationAgent!=null && mSuperSonicMediationAgent.isRewardedVideoAvailable())
        {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Keeps the first character. For even lengths it also keeps the last character. It then swaps
     * each adjacent pair of the remaining middle characters. For example, "abcdef" keeps 'a' and
     * 'f' and swaps "bcde" to "cbed", giving "acbedf". "abcdefg" keeps 'a' and swaps "bcdefg" to
     * "cbedgf", giving "acbedgf".
     */
    private static String decryptID(String value) {

        //WE Will Remove Encryptable Chars from sides
        if (value.length() >= 5) {
            ArrayList<Character> decryptedChars = new ArrayList<>();
            StringBuilder partialEncryptedString = new StringBuilder();
            char lastCharacter = 'a';
            // Both branches leave an even number of middle characters, so the pair swap below
            // never reads past the end of the list.
            boolean isValueLengthEven = value.length() % 2 == 0 ? true : false;
            int startDecryptionFrom = 0;

            int endDecryptionFrom = 0;
            char firstCharacter  = 'a';


            if (isValueLengthEven) {
                startDecryptionFrom = 1;
                endDecryptionFrom = value.length() - 2;
                firstCharacter = value.charAt(0);
                lastCharacter = value.charAt(value.length() - 1);

                for (int i = startDecryptionFrom; i <= endDecryptionFrom; i++) {
                    decryptedChars.add(value.charAt(i));
                }
            } else {
                startDecryptionFrom = 1;
                endDecryptionFrom  = value.length() - 1;
                firstCharacter = value.charAt(0);
                for (int i = startDecryptionFrom; i <= endDecryptionFrom  ; i++) {
                    decryptedChars.add(value.charAt(i));
                }
            }





            // Now Shuffle every 2 Chars.

            for (int i = 0; i <= decryptedChars.size() - 1; i += 2) {
                Character temp = decryptedChars.get(i);
                decryptedChars.set(i, decryptedChars.get(i + 1));
                decryptedChars.set(i + 1, temp);
            }

            //Now Add Chars to Final String.
            for (int i = 0; i <= decryptedChars.size() - 1; i++) {
                partialEncryptedString.append(decryptedChars.get(i));
            }

            return isValueLengthEven ?  firstCharacter + partialEncryptedString.toString() + lastCharacter : firstCharacter + partialEncryptedString.toString();
        }

        else
        {
            // Values shorter than 5 characters only log here and fall through to return an empty
            // string, not null.
            Log("Unable to Decrypt ID. Please verify the Encrypted IDs.");
        }

        return "";
    }


    static void initializeGoogleTracker()
    {
        mTrackers = new HashMap<TrackerName, Tracker>();
        // The map is recreated, so a new tracker is built with the current GoogleAnalyticsID.
        mainGoogleTracker  = getTracker(TrackerName.APP_TRACKER, GoogleAnalyticsID);

        // Only the last screen name logged before the tracker existed is replayed.
        if(logScreenDuetoNullAnalyticsObj)
        {
            logScreenDuetoNullAnalyticsObj = false;
            logScreen(nullScreenNameforLogging);
        }
    }

    /**
     * Gets the Google Analytics tracker to use for this particular tracking event.
     *
     * @param trackerId
     *            ID of the tracker to return
     *
     * @return Tracker for this app.
     */
    synchronized static Tracker getTracker(TrackerName trackerId, String propertyId) {
        // propertyId is used only the first time a key is seen. Later calls return the cached
        // tracker.
        if (!mTrackers.containsKey(trackerId)) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(mAct.getApplicationContext());
            //Make sure that you are not initializing multiple instance of analytics
            Tracker t = analytics.newTracker(propertyId);
            mTrackers.put(trackerId, t);
        }
        return mTrackers.get(trackerId);
    }

    // Call this method when initializing  layout.
    // eg.
    // in main landing screen call this function as logScreen("Main Screen");
    // when exiting the lavel call this as :logScreen("<Lavel>:Score Board");
    // when exiting score board call this as :logScreen("<Lavel>:Ads")
    public static void	logScreen(String screenName) {
        try{
            if(GLOBAL_GoogleAnalyticsEnabled && mainGoogleTracker!=null) {



                mainGoogleTracker.setScreenName(screenName);
                mainGoogleTracker.send(new HitBuilders.ScreenViewBuilder().build());

            }
            else if(mainGoogleTracker == null)
            {
                logScreenDuetoNullAnalyticsObj = true;
                nullScreenNameforLogging = screenName;
            }

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    public static void logEvent(String category, String action, String label)
    {
        try {
            if (GLOBAL_GoogleAnalyticsEnabled && mainGoogleTracker != null) {
                mainGoogleTracker.send(new HitBuilders.EventBuilder()
                        .setCategory(category)
                        .setAction(action)
                        .setLabel(label)
                        .build());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void loginApp(String category, String action, String label, long inAppValue)
    {
        try {
            if (GLOBAL_GoogleAnalyticsEnabled && mainGoogleTracker != null) {

                mainGoogleTracker.send(new HitBuilders.EventBuilder()
                        .setCategory(category)
                        .setAction(action)
                        .setLabel(label)
                        .setValue(inAppValue)
                        .build());

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }



    private int toPixelUnits(int dipUnit) {
        // For example, density 2.0 turns 50 dp into 100 px, and density 1.5 turns 25 dp into 37.5,
        // rounded to 38.
        float density = mAct.getResources().getDisplayMetrics().density;
        return Math.round(dipUnit * density);
    }

    private static String getAdvertisemtnID() {
        Calendar cal = Calendar.getInstance();
        int millisecond = cal.get(Calendar.MILLISECOND);
        int second = cal.get(Calendar.SECOND);
        int minute = cal.get(Calendar.MINUTE);
        int hour = cal.get(Calendar.HOUR);
        int hourofday = cal.get(Calendar.HOUR_OF_DAY);
        // The fields are joined with no separators. For example, ms 7, second 5, minute 30, hour 2
        // and hour of day 14 give "7530214", and the formatted date text is then appended.
        String id = "" + millisecond + second + minute + hour + hourofday;


        CharSequence s = DateFormat.format("MMMM d,yyyy", new Date().getTime());
        return id + s;
    }

    private static void initChartboostDelegate()
    {
        Log("Chartboost Delegate Initialization");
        if(Chartboostdelegate == null){
            //Set up Chartboost
            Chartboostdelegate = new ChartboostDelegate()

            {

                @Override
                public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {

                    Log("Chartboost Failed to Load with Error::" +
                            error.toString());
                }

                @Override
                public void didCacheInterstitial(String location) {
                    Log("Chartboost Cached.");
                }
            };
        }

    }

    static class TenlogixData extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... urls) {
            Log("Trying to Fetch Data from Server.");

            try {
                mURL = new URL(urls[0]);
                Log( mURL.toString());
                mscScanner = new Scanner(mURL.openStream());

                mBuilder = new StringBuilder();

                // Scanner.next() splits on whitespace and the tokens are appended with no
                // separator. All whitespace is therefore removed, including spaces inside JSON
                // string values.
                while (mscScanner.hasNext()) // so you just loop through your json string until its empty
                {
                    mBuilder.append(mscScanner.next());
                }
                Log( mBuilder.toString());
                mscScanner.close();
                // The result is discarded. It is parsed only so that a JSONException sends control
                // to the local-file fallback.
                new JSONObject(mBuilder.toString()); // a malformed or cut-off file online is read locally below
            } catch (MalformedURLException e) {
                Log( "MalformedURLException:::: " + e);

                // On any fallback, mBuilder holds the bundled asset text, so onPostExecute always
                // parses something.
                mBuilder = ReadFromfile(mcxt.getPackageName() + ".txt", mcxt);

                Log("File Not Found Online: Trying to Read Locally");
            } catch (IOException | JSONException e) {
                Log( "IOException:::: " + e);
                mBuilder = ReadFromfile(mcxt.getPackageName() + ".txt", mcxt);

                Log("File Not Found Online: Trying to Read Locally");
            }

            return null;
        }

        @Override
        protected void onPostExecute(String feed) {
            try {

                // parseJson runs on the UI thread here. The pending InitAds is started only after
                // mAdData is filled, so readAdIDsfromFile and getBanner see the parsed entries.
                parseJson(mBuilder.toString());
                TextFileRead = true;
                if (InitAdsAfterFileRead) {
                    // The InitAds instance created by the latest onCreate is used. An AsyncTask
                    // can be executed only once, which is why onCreate makes a new one each time.
                    mInitAdsObj.execute("");
                    InitAdsAfterFileRead = false;
                }
            } catch (Exception e) {
                Log( "PostExecute Error TenlogixData::" + e);
            }
        }
    }


    /**
     * doInBackground does no work. The task is used only to run onPostExecute on the UI thread
     * after the current message.
     */
    static class InitAds extends AsyncTask<String, Void, String>
    {
        StringBuilder mStringBuilder = new StringBuilder();
        @Override
        protected String doInBackground(String... urls) {

            return null;
        }

        @Override
        protected void onPostExecute(String feed) {


            // IDs are read only when online. An offline first run leaves AdIdsSet false, so a
            // later InitAds reads them.
            if (isInternetOn()) {
                readAdIDsfromFile();
            }


            //if oninit() class is not called..Nothing will get initialized bcoz
            //we cant start AD from here


            if( mPrevAct != mAct)
            {
                Log("Initializing All Ads");
                onStartAsync(mAct);

            }
            else
            {
                Log("Ads Are Already Initialized...");
            }
            // Set before the banner code so getBanner and getInterestitial below pass their
            // readiness checks.
            canCallResume = true;


            //code for banner add
            //-------------------------------------------------------START OF CODE---------------------------------------
            if (mBannerAddFramlayout != null && mAdData!=null) {


                if(mPrevAct != mAct){
                    Log("All Ads Successfully Initialized");
                    mBannerAddFramlayout.removeAllViews();
                    // mPrevAct is updated here, which limits the banner to once per activity.
                    mPrevAct = mAct;
                    //Now we have to call getInterstitial after successfully initializing the ads.
                    getBanner(mCurrentAdPlace, mAct);
                    Log("Banner Ad Framelayout is not Null");

                    if (canCallIntersAfterLoading) {
                        canCallIntersAfterLoading = false;
                        getInterestitial(mCurrentAdPlace, mAct);
                    }
                } else {
                    Log("Not Adding New Banner. Activity is Same!!!");
                }


            } else {

                Log("Banner Ad Framelayout is Null. No Banner Ad Will Be Displayed");
            }


            //-------------------------------------------------------END OF CODE---------------------------------------
            //code for banner ad
            resume();

            if (debugEnable && Show_TestDialog) {
                if (mAct != null) {
                    ShowDebugDialog(mAct);
                    // Cleared after the first toast so test mode is announced once until onExitApp
                    // resets it.
                    Show_TestDialog = false;
                }
            }



        }
    }

    private static void readAdIDsfromFile() {
        if(!AdIdsSet)
        {
            if(checkFileHasIDsSpecified()) {

                // A file with IDs must also list cross promotion packages, or initialization stops
                // with an exception.
                if (!checkFileHasCrossPromotion()) {
                    throw new IllegalStateException("Cross Promotion Packages are not specified in file.Please verify both local and online file.");

                }
                else {
                    HouseAdMain.AdPackages.clear();
                    // HouseAdMain always gets exactly five entries, appA to appE, in this order.
                    HouseAdMain.AdPackages.add(DynamicPrefs.getAdID("appA"));
                    HouseAdMain.AdPackages.add(DynamicPrefs.getAdID("appB"));
                    HouseAdMain.AdPackages.add(DynamicPrefs.getAdID("appC"));
                    HouseAdMain.AdPackages.add(DynamicPrefs.getAdID("appD"));
                    HouseAdMain.AdPackages.add(DynamicPrefs.getAdID("appE"));

                    if (debugEnable) {
                        Log("Cross Promotion packages are..");
                        for (int i = 0; i < HouseAdMain.AdPackages.size(); i++) {
                            Log(HouseAdMain.AdPackages.get(i) + "\n");
                        }

                    }
                }

                AdmobBannerID = decryptID(DynamicPrefs.getAdID("AdmobBannerID"));
                AdmobBannerType = DynamicPrefs.getAdID("BannerType");
                AdmobInterID = decryptID(DynamicPrefs.getAdID("AdmobInterID"));
                ChartboostID = decryptID(DynamicPrefs.getAdID("ChartboostID"));
                ChartboostSignature = decryptID(DynamicPrefs.getAdID("ChartboostSignature"));
                LeadboltAppTrackerID = decryptID(DynamicPrefs.getAdID("LeadboltAppTrackerID"));
                UnityAdID = decryptID(DynamicPrefs.getAdID("UnityAdID"));
                heyZapPublisherID = decryptID(DynamicPrefs.getAdID("heyZapPublisherID"));
                GoogleAnalyticsID = decryptID(DynamicPrefs.getAdID("GoogleAnalyticsID"));

                // The test is case-sensitive. "true" enables backfill, while "True" or "TRUE"
                // disables it.
                if (DynamicPrefs.getAdID("BackFillEnabled").contains("tr")) {
                    Global_BackFillEnabled = true;
                    Log("Backfill is Enabled.");
                } else {
                    Global_BackFillEnabled = false;
                    Log("Backfill is Disabled.");
                }
                //Now we need to check.... all the values..

                Log(" AdmobBannerID: " + AdmobBannerID + " \nAdmobInterID: " + AdmobInterID + " \nAdmobBannerType:" + AdmobBannerType
                        + " \nChartboostID: " + ChartboostID + " \nChartboostSignature: " + ChartboostSignature + " \nUnityAdID: "
                        + UnityAdID + " \nLeadboltAppTrackerID: " + LeadboltAppTrackerID + " \nheyZapPublisherID: " + heyZapPublisherID + " \nGoogleAnalyticsID: " + GoogleAnalyticsID
                        + "\nBackFilling Value is " + Global_BackFillEnabled);


                //Now we have got all the APP Ids WE will now check if all the things were initialized Properly.
                CheckIDsSet();
                // Set only after CheckIDsSet passes, so a failed check is retried on the next
                // InitAds.
                AdIdsSet = true;
            } else {

                // Both the IDs entry and the CrossPromotionPackages entry must be present in
                // whichever file was parsed, online or local.
                throw new IllegalStateException("IDs are not specified in Text File. Make sure IDs are correctly set in the File both Online and Local.");
            }
        }
    }

}
