/*
 * Turns one ad place's JSON settings into a list of AdPlace objects. Each top-level value is
 * parsed as a nested JSON object whose entries are ad types, and each entry whose value contains
 * true is enabled on the current last AdPlace. For the IDs and CrossPromotionPackages places, the
 * nested values are also saved through DynamicPrefs, so DynamicPrefs must be initialized first.
 */
package com.ralmero.dynamicads;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AdData {
	String AdPlace;
	String AdType;
	ArrayList<AdPlace> mAdPlaces;
	JSONObject mobj;

	/**
	 * Reads the ad settings of one ad place from the given JSON object and
	 * collects the enabled ad types.
	 */
	public AdData(String adplace,JSONObject mJobj)
	{
		
		AdPlace = adplace;
		mobj = mJobj;
		mAdPlaces = new ArrayList<AdPlace>();
		Iterator<String> iterator = mobj.keys();
		while (iterator.hasNext())
		{
			try
			{
				String key = iterator.next();
				String value =  mobj.getString(key);
				JSONObject AdTypeJson = new JSONObject(value);
				Iterator<String> AdNameKey = AdTypeJson.keys();
				if(mAdPlaces.size() > 0)
				{
					if(!mAdPlaces.get(mAdPlaces.size()-1).getAdsAdded())
					{
						mAdPlaces.add(new AdPlace(adplace));
					}
					else
					{
						mAdPlaces.get(mAdPlaces.size()-1).reset(adplace);
						
					}
				}
				else
				{
					mAdPlaces.add(new AdPlace(adplace));
				}
				
				while (AdNameKey.hasNext())
				{
					String key2 = AdNameKey.next();
					String value2 =  AdTypeJson.getString(key2);
					// Empty values are stored as null, which removes the key, so
					// DynamicPrefs.getAdID returns null for that name.
					if(adplace.equals("IDs")||adplace.equals("CrossPromotionPackages"))
					{
						
						if(value2!=null&&!value2.equalsIgnoreCase(""))
						{
							DynamicPrefs.setAdID(key2, value2);
						}	
						else
						{
							DynamicPrefs.setAdID(key2, null);
						}
					}
					if(value2.contains("true"))
					{
					
					mAdPlaces.get(mAdPlaces.size()-1).AdAdType(key,key2);
					}
				}
				for (int i = 0; i < mAdPlaces.size(); i++) {
					mAdPlaces.get(i).printEnabledAdTypes();
				}
					
			}
			catch (JSONException e)
			{
				// A malformed entry is skipped, and the loop goes on with the next key because it
				// was already consumed.
				e.printStackTrace();
			}
		}
	}
	public ArrayList<AdPlace> getAllAdPlaces()
	{
		return mAdPlaces;
	}
}
