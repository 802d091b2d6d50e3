package com.ralmero.dynamicads;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdPlace {
	private String placementName;
	private LinkedHashMap<String, String> mAdNames = new LinkedHashMap<String, String>(); // ad type -> enabled network

	public AdPlace(String placementName)
	{
		this.placementName = placementName;
	}
	public String getPlacementName()
	{
		return placementName;
	}
	/**
	 * Records the enabled network for one ad type of this place.
	 */
	public void AdAdType(String adType, String adName)
	{
		mAdNames.put(adType, adName);
	}
	public boolean getAdsAdded()
	{
		return !mAdNames.isEmpty();
	}
	/**
	 * Names the place again for its next ad type; the types already recorded stay.
	 */
	public void reset(String placementName)
	{
		this.placementName = placementName;
	}
	public String getAdName(String adType)
	{
		String adName = mAdNames.get(adType);
		return adName == null ? "" : adName;
	}
	public void printEnabledAdTypes()
	{
		for (Map.Entry<String, String> entry : mAdNames.entrySet())
		{
			TenlogixAds.Log("AdPlace " + placementName + ": " + entry.getKey() + " = " + entry.getValue());
		}
	}
}
