/*
 * Initializes every ad and analytics SDK whose enable flag is set, reading all IDs and flags from
 * static fields on TenlogixAds and writing the objects it creates back there. Nothing runs unless
 * TenlogixAds.isInternetOn() is true, so those fields must be set before this task runs. The
 * Supersonic agent and the AdMob interstitial are created only while their TenlogixAds fields are
 * null, so running again reuses them. The AdMob banner view is rebuilt on every run. A Heyzap show
 * failure falls back to TenlogixAds.getInterestitial on the UI thread.
 */
package com.ralmero.dynamicads;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.InterstitialAd;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.sdk.RewardedVideoListener;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;
import com.unity3d.ads.android.UnityAds;

class AdNetworkStarter implements Runnable
    {
	/**
	 * Context passed to most SDK initializers; the Chartboost, Leadbolt and Heyzap backfill calls
	 * use TenlogixAds.mAct instead.
	 */
	private final Activity activity;
		 AdNetworkStarter(Activity activity)
		    {
		        this.activity = activity;
		    }
	public void run()
		{
	    	// When offline the whole method does nothing, and no flag or shared field is changed.
	    	if(TenlogixAds.isInternetOn())
	    	{
	        	if(TenlogixAds.GLOBAL_UnityEnable)
	    		{
	        		UnityAds.init(activity, TenlogixAds.UnityAdID, null);
	        		if(TenlogixAds.debugEnable) 
	        		{
	        			 UnityAds.setDebugMode(true);
	        			 UnityAds.setTestMode(true);
	        		}
	    		}
	        	// Supersonic needs the user advertising ID; without one it is skipped and its
	        	// enable flag is turned off below.
	        	if(TenlogixAds.UserAdvertismentID!=null)
	        	{
	        		 if(TenlogixAds.Global_SuperSonicEnabled)
	        	    	{
	        	    		// The null check makes the listener setup and both init calls happen
	        	    		// once per process; later runs keep the existing agent.
	        	    		if(TenlogixAds.mSuperSonicMediationAgent==null)
	        	    		{
	        	    			TenlogixAds.Log("SuperSonic SDK Listener and GetInstance Called.");
	        	    			TenlogixAds.mSuperSonicMediationAgent=SupersonicFactory.getInstance();
	        	    			TenlogixAds.mSuperSonicMediationAgent.setRewardedVideoListener(new RewardedVideoListener()
	        	    			{

	        						@Override
	        						public void onVideoStart() {
	        							TenlogixAds.Log("SuperSonic Ads onVideoStart");
	        						}
	        						@Override
	        						public void onVideoEnd() {
	        							TenlogixAds.Log("SuperSonic Ads onVideoEnd");
	        						}
	        						@Override
	        						public void onVideoAvailabilityChanged(boolean isAvailable) {
	        							TenlogixAds.Log("SuperSonic Ads onVideoAvailabilityChanged");
	        						}
	        						@Override
	        						public void onRewardedVideoInitSuccess() {
	        							TenlogixAds.Log("SuperSonic Ads onRewardedVideoInitSuccess");
	        						}
	        						@Override
	        						public void onRewardedVideoInitFail(SupersonicError error) {
	        							TenlogixAds.Log("SuperSonic Ads onRewardedVideoInitFail");
	        						}
	        						@Override
	        						public void onRewardedVideoAdRewarded(int rewardAmount) {
	        							TenlogixAds.Log("SuperSonic Ads onRewardedVideoAdRewarded");
	        							// The reward is passed on only when the app has registered
	        							// a callback; otherwise it is just logged.
	        							if(TenlogixAds.incentivizingUserCallBack!=null)
	        							TenlogixAds.incentivizingUserCallBack.incentivizeUsers();
	        						}
	        						@Override
	        						public void onRewardedVideoAdOpened() {
	        							TenlogixAds.Log("SuperSonic Ads onRewardedVideoAdOpened");
	        						}
	        						@Override
	        						public void onRewardedVideoAdClosed() {
	        							TenlogixAds.Log("SuperSonic Ads onRewardedVideoAdClosed");
	        						}
	        	    				
	        					});
	        	    			// Interstitial and rewarded video are both initialized with the
	        	    			// same user advertising ID, after the listener is attached.
	        	    			TenlogixAds.mSuperSonicMediationAgent.initInterstitial(activity, TenlogixAds.UserAdvertismentID);
	        	    			TenlogixAds.mSuperSonicMediationAgent.initRewardedVideo(activity, TenlogixAds.UserAdvertismentID);
	        	    		}
	        	    	}
	        	}
	        	else if(TenlogixAds.UserAdvertismentID==null)
	        	{
	        		// Flag is cleared so Supersonic stays off until something sets it again.
	        		TenlogixAds.Global_SuperSonicEnabled=false;
					TenlogixAds.Log("Unable to Get User ID. Video Ads Cannot be shown.");
	        	}
	        	if(TenlogixAds.GLOBAL_GoogleAnalyticsEnabled)
	    		{
	    			TenlogixAds.initializeGoogleTracker();
	    		}
	    		if(TenlogixAds.GLOBAL_HeyZapInterestitialEnable)
	    		{
	    			HeyzapAds.start(TenlogixAds.heyZapPublisherID, activity);
	    			// Of this listener's callbacks, only onFailedToShow does any work; the rest
	    			// are empty.
	    			InterstitialAd.setOnStatusListener(new HeyzapAds.OnStatusListener() 
	        		{
	        		  public void onShow(String tag) 
	        		  	{
	        		    
	        		  	}

	        		  public void onHide(String tag) 
	        		  	{
	        		    
	        		  	}

	        		  public void onClick(String tag) 
	        		  	{
	        		    
	        		  	}
			        	

	        				@Override
	        				public void onFailedToShow(String tag)
	        				{
	        					TenlogixAds.Log("HeyZap Ads Failed to Show with Tag:" + tag + " Trying to Backfill HeyZap");
	        					// The fallback ad is shown from the UI thread, and any exception
	        					// it throws is caught and logged so a failed backfill does not
	        					// crash the callback.
	        					activity.runOnUiThread(new Runnable() /****************************Ads will show on UI Thread*********************/
		       		     		{
		       		       		public void run() 
		       		       			{
		       		       				TenlogixAds.Log("HeyZap Failed to Load. Now BackFilling");
		       		       				try
				     	     	     		{
		       		       				TenlogixAds.getInterestitial(TenlogixAds.backFillAdPlace, TenlogixAds.mAct);
				     	     	     		}catch(Exception e)
				     	     	     		{
				     	     	     			TenlogixAds.Log("HeyZap BackFilled Back with Error:  " +  e.toString());
				     	     	     		}
		       		       			};
		       		       		});
	        				}
	        				

	        				@Override
	        				public void onAvailable(String tag) {
	        					
	        				}

	        				@Override
	        				public void onAudioStarted() {
	        					
	        				}

	        				@Override
	        				public void onAudioFinished() {
	        					
	        				}

	        				@Override
	        				public void onFailedToFetch(String tag) {
	        					
	        				}
	        				
	        		});
	    		}
	        	
	        	if(TenlogixAds.GLOBAL_AdmobInterestitialEnable)
	    		{
	    			// Created and loaded only once; the listener below keeps it loaded after each
	    			// close.
	    			if(TenlogixAds.Admobinterstitial==null)
	    			{
	    				TenlogixAds.Admobinterstitial = new com.google.android.gms.ads.InterstitialAd(activity);		        	
	    				TenlogixAds.Admobinterstitial.setAdUnitId(TenlogixAds.AdmobInterID);
	    				TenlogixAds.Admobinterstitial.setAdListener(null);
	        	        TenlogixAds.Admobinterstitial.setAdListener(new com.google.android.gms.ads.AdListener() 
	        	        {
	        	            @Override
	        	            public void onAdClosed() 
	        	            {
	        	                // A closed interstitial is used up, so a new request is started at
	        	                // once to have the next one ready.
	        	                AdRequest adRequest = new AdRequest.Builder()
	        	                        .build();
	        	                TenlogixAds.Admobinterstitial.loadAd(adRequest);
	        	            }
	        	            @Override
	        	            public void onAdFailedToLoad(int errorCode)
	        	            {
	        	            	TenlogixAds.Log("Admob Inter Failed to Load with error code: " + errorCode);
	        	            }


	        	        });
	        	        // First load, started right after the listener is attached so its failures
	        	        // are logged.
	        	        AdRequest adRequest = new AdRequest.Builder().build();
	        	        TenlogixAds.Admobinterstitial.loadAd(adRequest);
	    			}
	    			
	    		}
	        	
	        	if(TenlogixAds.GLOBAL_AdmobBannerEnable)
	    		{
	    			// Only the unit ID and size are set here; no ad request is made on this view.
	    			TenlogixAds.AdmobadView = new AdView(activity);
	    			TenlogixAds.AdmobadView.setAdUnitId(TenlogixAds.AdmobBannerID);
	    			// Case-sensitive match: "SmartBanner" gives SMART_BANNER, while "smart" or an
	    			// empty string gives BANNER.
	    			if(TenlogixAds.AdmobBannerType.contains("Smart"))
	    			{
	    				TenlogixAds.AdmobadView.setAdSize(AdSize.SMART_BANNER);
	    				TenlogixAds.Log("Admob Banner Type will be SMART.");
	    			}
	    			else
	    			{
	    				TenlogixAds.AdmobadView.setAdSize(AdSize.BANNER);
	    				TenlogixAds.Log("Admob Banner Type will be BANNER.");
	    			}
	    		}
	        			
	        	if(TenlogixAds.GLOBAL_ChartboostEnable)
	    		{

	    			// Chartboost steps keep this order: clear the delegate, start with ID and
	    			// signature, set the delegate, then the lifecycle calls onCreate and onStart,
	    			// and only then cache the "Default" interstitial.
	    			Chartboost.setDelegate(null);
	    			Chartboost.startWithAppId(TenlogixAds.mAct, TenlogixAds.ChartboostID,TenlogixAds.ChartboostSignature);
	    			Chartboost.setDelegate(TenlogixAds.Chartboostdelegate);
	    			Chartboost.onCreate(TenlogixAds.mAct);
	    			if(TenlogixAds.debugEnable)
	    			{
	    				Chartboost.setLoggingLevel(CBLogging.Level.ALL);
	    			}
	    			Chartboost.onStart(TenlogixAds.mAct);
	    			Chartboost.cacheInterstitial("Default");
	    		
	    		}
	    		if(TenlogixAds.GLOBAL_LeadboltEnable)
	    		{
	    			// A failing Leadbolt init is caught and logged, so the method still returns
	    			// normally.
	    			try
	    			{
	    				TenlogixAds.initLeadboltSDK(TenlogixAds.mAct);
	    			}catch(Exception e)
	    			{
	    				TenlogixAds.Log("Error Initializing Leadbolt:::" + e.toString());
	    			}
	    		}
	    	}
	    	
		};
		
	 

     }
