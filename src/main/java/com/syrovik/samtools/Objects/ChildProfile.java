/*
 * Holds one child's parental-control settings and converts them to and from the server's profile
 * JSON. parseCategoryIds fills a name-to-id map that setCategorySchoolDayLimits and
 * setCategoryWeekendLimits read when they create a new category override, so that map should be
 * loaded before those setters run. parseProfile reads a whole profile and replaces each list field
 * with a freshly built list, and toJson writes the same shape back from the current fields. Each
 * of the three catches JSONException and prints it without rethrowing, so bad input leaves the
 * object partly updated instead of failing.
 */
package com.syrovik.samtools.Objects;

import com.syrovik.samtools.network.entities.TimeLimitObject;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"ALL"})
public class ChildProfile implements Serializable {

	// category names
	public final static String SOCIAL_NETWORKING = "social networking";
	public final static String VIOLENCE = "violence";
	public final static String GAMBLING = "gambling";
	public final static String WEAPONS = "weapons";
	public final static String ADULT_CONTENT = "adult content";
	public final static String ALCOHOL_TOBACCO_NARCOTICS = "alcohol tobacco and narcotics";
	public final static String RELIGIOUS_ASSOCIATIONS = "religious associations";
	public final static String ELECTRONIC_COMMERCE = "electronic commerce";
	public final static String GAMING_CONTENT = "gaming content";
	public final static String MEDIA_STREAMING = "media streaming";
	public final static String SOCIAL_MEDIA = "social media";

	private String imageUrl = "";
	private String extraInfo;
	private String phoneNumber = "";
	private String name = "";
	private boolean safeSearchEnabled = false;
	private boolean trackBrowsingHistory = false;
	private boolean adBlockingEnabled = false;
	private boolean bullyGuardEnabled = false;

	// Stays -1 until a constructor or parseProfile sets it.
	private int id = -1;
	// Null until a setter runs. formatBirthDate needs it set.
	private Date birthDate;

	// Maps a category name to its server id. parseCategoryIds fills it, and the category limit
	// setters read it when they append a new override.
	private HashMap<String, Integer> categoryIds = new HashMap<String, Integer>() {};
	private ArrayList<String> devices = new ArrayList<>();
	private ArrayList<Integer> policies = new ArrayList<>();
	// Profile-wide off-time windows, kept apart from the per-category windows held inside
	// categoryOverrides. Start and end stay as the text strings read from the JSON.
	private ArrayList<TimeLimitObject> weekdayOffTimes = new ArrayList<>();
	private ArrayList<TimeLimitObject> weekendOffTimes = new ArrayList<>();
	private ArrayList<GeoFenceLocation> geoFencingLocations = new ArrayList<>();
	private ArrayList<OverrideAttribute> categoryOverrides = new ArrayList<>();
	private ArrayList<OverrideAttribute> applicationOverrides = new ArrayList<>();
	private ArrayList<OverrideAttribute> urlOverrides = new ArrayList<>();
	private boolean parentalControlEnabled = false;

	public ChildProfile(int id, String name, boolean parentalControlEnabled) {
		this.name = name;
		this.id = id;
		this.parentalControlEnabled = parentalControlEnabled;
	}

	// Linear search by exact, case-sensitive name that returns the first match, or null when no
	// override has that name.
	private OverrideAttribute findOverride(String catName) {
		for (int i = 0; i < this.categoryOverrides.size(); i++) {
			if (this.categoryOverrides.get(i).getName().equals(catName))
				return this.categoryOverrides.get(i);
		}
		return null;
	}

	// Same search as findOverride, but returns the position so the caller can update the entry in
	// place. It returns -1 when the name is absent.
	private int indexOfOverride(String catName) {
		for (int i = 0; i < this.categoryOverrides.size(); i++) {
			if (this.categoryOverrides.get(i).getName().equals(catName))
				return i;
		}
		return -1;
	}

	public boolean isSafeSearchEnabled() {
		return safeSearchEnabled;
	}

	public boolean isTrackBrowsingHistory() {
		return trackBrowsingHistory;
	}

	/**
	 * This method assumes a response in JSON format that looks like this:
	 *
	 * <pre>
	 * {
	 *    "categories":
	 *    [
	 *       {
	 *          "id":1,
	 *          "name":"social media",
	 *          ...
	 *       },
	 *       ...
	 *    ]
	 * }
	 * </pre>
	 *
	 * Each entry's name and id are added to the category id map.
	 *
	 * @param responseText the JSON response holding the categories
	 */
	public void parseCategoryIds(String responseText) {
		try {
			// The map is not cleared first, so ids from an earlier call stay. A name that repeats
			// keeps the id of its last entry.
			JSONObject root_obj = new JSONObject(responseText);
			JSONArray cats_arr = root_obj.getJSONArray("categories");

			if (cats_arr != null) {

				for (int i = 0; i < cats_arr.length(); i++) {
					JSONObject cat_entry = cats_arr.getJSONObject(i);
					categoryIds.put(cat_entry.getString("name"), cat_entry.getInt("id"));

				}
			}
		} catch (JSONException e) {
			// A bad entry ends the loop here. Entries put before it stay in the map, and the
			// caller is not told.
			e.printStackTrace();
		}
	}

	/**
	 * Reads a profile JSON object and stores its settings, info, devices,
	 * geo fencing locations, overrides and policies in this object.
	 *
	 * @param responseText the JSON text of one profile
	 */
	public void parseProfile(String responseText) {
		try {

			// Every get* call throws JSONException when its key is missing or has the wrong type.
			// The catch below then stops parsing, so fields set before that point keep their new
			// values and later fields keep their old ones.
			JSONObject root_obj = new JSONObject(responseText);

			/*
			 * update the fields from root obj
			 */
			this.setTrackBrowsingHistory(root_obj.getBoolean("track_browsing_history"));
			this.setAdBlockingEnabled(root_obj.getBoolean("ad_blocking_enabled"));
			this.setSafeSearchEnabled(root_obj.getBoolean("safe_search_enabled"));
			this.setBullyGuardEnabled(root_obj.getBoolean("bully_guard_enabled"));

			JSONObject info_obj = root_obj.getJSONObject("info");

			/*
			 * update the fields from info obj
			 */
			this.setPhoneNumber(info_obj.getString("phone_number"));
			this.setName(info_obj.getString("name"));
			this.setId(info_obj.getInt("id"));
			this.setImageUrl(info_obj.getString("image_url"));
			// An unreadable date does not abort parsing, because setBirthDateText falls back to
			// the current time.
			this.setBirthDateText(info_obj.getString("date_of_birth"));
			this.setParentalControlEnabled(info_obj.getBoolean("parental_control_enabled"));

			/*
			 * then update devices arraylist
			 */
			JSONArray devices_arr = root_obj.getJSONArray("devices");
			// A new list is built and swapped in, so any list a caller got earlier from getDevices
			// is left unchanged.
			ArrayList<String> new_devices = new ArrayList<>();
			for (int i = 0; i < devices_arr.length(); i++) {
				new_devices.add(devices_arr.getString(i));
			}
			this.setDevices(new_devices);

			/*
			 * geo fencing
			 */
			JSONObject geo_arr = root_obj.getJSONObject("geo_fencing");
			JSONArray arr = geo_arr.getJSONArray("locations");
			ArrayList<GeoFenceLocation> new_geofence = new ArrayList<>();
			for (int i = 0; i < arr.length(); i++) {
				JSONObject obj = arr.getJSONObject(i);
				GeoFenceLocation item = new GeoFenceLocation();

				item.setId(obj.getString("id"));
				item.setEnabled(obj.getBoolean("enabled"));
				item.setLocationName(obj.getString("location_name"));
				// Creates a new GeoPoint from the two numbers instead of reusing an existing
				// point.
				item.setLocationCoordinates(obj.getDouble("lat"), obj.getDouble("lon"));
				new_geofence.add(item);

			}
			this.setGeoFencingLocations(new_geofence);

			/*
			 * overrides
			 */
			JSONObject overrides_obj = root_obj.getJSONObject("overrides");

			/*
			 * global offTimes for our profile
			 */
			JSONArray wday_globals_arr = overrides_obj.getJSONObject("off_time").getJSONArray("weekday");

			// These are the profile-wide windows. The per-category windows are read further down.
			ArrayList<TimeLimitObject> tmp_globals = new ArrayList<>();
			for (int i = 0; i < wday_globals_arr.length(); i++) {
				JSONObject obj = wday_globals_arr.getJSONObject(i);
				TimeLimitObject item = new TimeLimitObject();
				item.endOffTime = obj.getString("end_time");
				item.startOffTime = obj.getString("start_time");
				tmp_globals.add(item);
			}
			this.setWeekdayOffTimes(tmp_globals);

			JSONArray wend_globals_arr = overrides_obj.getJSONObject("off_time").getJSONArray("weekend");

			tmp_globals = new ArrayList<>();
			for (int i = 0; i < wend_globals_arr.length(); i++) {
				JSONObject obj = wend_globals_arr.getJSONObject(i);
				TimeLimitObject item = new TimeLimitObject();
				item.endOffTime = obj.getString("end_time");
				item.startOffTime = obj.getString("start_time");
				tmp_globals.add(item);
			}
			this.setWeekendOffTimes(tmp_globals);

			/*
			 * urls
			 */
			JSONArray url_arr = overrides_obj.getJSONArray("urls");
			ArrayList<OverrideAttribute> new_urls = new ArrayList<>();
			for (int i = 0; i < url_arr.length(); i++) {
				JSONObject obj = url_arr.getJSONObject(i);
				OverrideAttribute item = new OverrideAttribute();
				item.setName(obj.getString("name"));
				item.setEnabled(obj.getBoolean("enabled"));
				new_urls.add(item);
			}
			this.setUrlOverrides(new_urls);

			/*
			 * applications
			 */
			JSONArray app_arr = overrides_obj.getJSONArray("applications");
			ArrayList<OverrideAttribute> new_apps = new ArrayList<>();
			for (int i = 0; i < app_arr.length(); i++) {
				JSONObject obj = app_arr.getJSONObject(i);
				OverrideAttribute item = new OverrideAttribute();
				item.setId(obj.getInt("id"));
				item.setName(obj.getString("name"));
				item.setEnabled(obj.getBoolean("enabled"));
				new_apps.add(item);
			}
			this.setApplicationOverrides(new_apps);

			/*
			 * categories
			 */
			JSONArray cat_arr = overrides_obj.getJSONArray("categories");
			ArrayList<OverrideAttribute> new_cats = new ArrayList<>();

			for (int i = 0; i < cat_arr.length(); i++) {
				JSONObject obj = cat_arr.getJSONObject(i);
				OverrideAttribute item = new OverrideAttribute();
				item.setId(obj.getInt("id"));
				item.setName(obj.getString("name"));
				item.setEnabled(obj.getBoolean("enabled"));
				// Screen time values are stored as given. The example in toJson's documentation
				// shows -1 for both.
				item.setScreenTimeWeekday(obj.getInt("screen_time_weekday"));
				item.setScreenTimeWeekEnd(obj.getInt("screen_time_weekend"));

				/*
				 * the json is
				 * "cat": {
				 *  "off_time": { "weekday": [ { "end_time": "12:12", "start_time": "18:12" }, { "end_time": "12:13", "start_time": "18:13" } ], ...
				 *     "weekend": []
				 *  },
				 *
				 *    ... } },
				 */
				item.setWeekendTimeLimits(obj.getJSONObject("off_time").getJSONArray("weekend"));
				// The raw JSONArray is passed on as read, and OverrideAttribute turns it into its
				// own limit list.
				item.setSchoolDayTimeLimits(obj.getJSONObject("off_time").getJSONArray("weekday"));

				new_cats.add(item);
			}

			// Replacing the list discards any override added earlier through
			// setCategorySchoolDayLimits or setCategoryWeekendLimits.
			this.setCategoryOverrides(new_cats);

			/*
			 * policies are at the same level as overrides/info/devices
			 */
			JSONArray policies_arr = root_obj.getJSONArray("policies");
			ArrayList<Integer> new_policies = new ArrayList<>();
			for (int i = 0; i < policies_arr.length(); i++) {
				// getInt throws on a value that is not a number, and that ends the parse at this
				// last step.
				new_policies.add(policies_arr.getInt(i));
			}
			this.setPolicies(new_policies);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The json looks like this:
	 *
	 * <pre>
	 * {
	 *  "bully_guard_enabled": false, "safe_search_enabled": false, "track_browsing_history": true, "ad_blocking_enabled": true,
	 *  "info": {
	 *    "id": 1,
	 *    "image_url": "image_url",
	 *    "phone_number": "phone_number",
	 *    "date_of_birth": "2017-01-01",
	 *    "parental_control_enabled": true,
	 *    "name": "name"
	 *  },
	 *
	 * 	"devices": [
	 * 	  "device_mac"
	 * 	],
	 *
	 * 	"geo_fencing": {
	 * 	    "locations": [ {
	 * 	        "id": "1",
	 * 	        "enabled": true,
	 * 	        "location_name": "name",
	 * 	        "lat": 50.85,
	 * 	        "lon": 4.35
	 * 	      }, ...
	 * 	    ]
	 * 	},
	 *
	 * 	"overrides": {
	 * 	    "off_time": {
	 * 	      "weekday": [
	 * 	        {
	 * 	          "start_time": "21:59",
	 * 	          "end_time": "18:59"
	 * 	        },
	 * 	        ...
	 * 	      ],
	 * 	      "weekend": [
	 * 	        ...
	 * 	      ]
	 * 	    },
	 * 	    "categories": [
	 * 	      {
	 * 	        "id": 23,
	 * 	        "enabled": true,
	 * 	        "name": "social networking",
	 * 	        "screen_time_weekday": -1,
	 * 	        "screen_time_weekend": -1,
	 * 	        "off_time": {
	 * 	          "weekday": [ ... ],
	 * 	          "weekend": [ ... ]
	 * 	        }
	 * 	      },
	 * 	      ...
	 * 	    ],
	 * 	    "applications": [],
	 * 	    "urls": []
	 * 	  },
	 *
	 * 	  "policies": [
	 * 	    23
	 * 	  ]
	 * }
	 * </pre>
	 *
	 * @return the profile as a JSON string
	 */
	public String toJson() {
		// A new tree is built on every call, so the output always reflects the fields as they are
		// at call time.
		JSONObject root = new JSONObject();

		JSONArray categories = new JSONArray();
		JSONArray policies = new JSONArray();
		JSONArray devices = new JSONArray();
		JSONArray geo_fence_locations_arr = new JSONArray();
		JSONArray url_overrides_arr = new JSONArray();
		JSONArray apps_overrides_arr = new JSONArray();
		JSONArray wday_global_limits = new JSONArray();
		JSONArray wend_global_limits = new JSONArray();
		JSONObject global_limits = new JSONObject();

		try {
			root.put("bully_guard_enabled", this.bullyGuardEnabled);
			root.put("safe_search_enabled", this.safeSearchEnabled);
			root.put("track_browsing_history", this.trackBrowsingHistory);
			root.put("ad_blocking_enabled", this.adBlockingEnabled);

			// formatBirthDate runs here only when birthDate is set; otherwise the date is written as null.
			JSONObject info = new JSONObject().put("id", this.id).put("image_url", this.imageUrl).put("phone_number", this.phoneNumber).put("date_of_birth", this.birthDate == null ? JSONObject.NULL : this.formatBirthDate()).put("parental_control_enabled", this.parentalControlEnabled).put("name", this.name);
			root.put("info", info);

			for (int i = 0; i < urlOverrides.size(); i++) {
				// URL entries also carry id and off_time, although parseProfile reads only name
				// and enabled for them.
				JSONObject url = new JSONObject().put("id", urlOverrides.get(i).getId()).put("enabled", urlOverrides.get(i).getEnabled()).put("name", urlOverrides.get(i).getName()).put("off_time", urlOverrides.get(i).parseOffTimeToJSONObject());
				url_overrides_arr.put(url);
			}

			for (int i = 0; i < applicationOverrides.size(); i++) {
				JSONObject apps = new JSONObject().put("id", applicationOverrides.get(i).getId()).put("enabled", applicationOverrides.get(i).getEnabled()).put("name", applicationOverrides.get(i).getName()).put("off_time", applicationOverrides.get(i).parseOffTimeToJSONObject());
				apps_overrides_arr.put(apps);
			}

			for (int i = 0; i < categoryOverrides.size(); i++) {
				// A category override is written only if it has at least one weekend or weekday
				// limit. One with neither is left out even when it is disabled.
				if (categoryOverrides.get(i).getWeekendTimeLimits().size() != 0 || categoryOverrides.get(i).getSchoolDayTimeLimits().size() != 0) {
					JSONObject category = new JSONObject().put("id", categoryOverrides.get(i).getIdByCatName()).put("enabled", categoryOverrides.get(i).getEnabled()).put("name", categoryOverrides.get(i).getName()).put("screen_time_weekday", categoryOverrides.get(i).getScreenTimeWeekday()).put("screen_time_weekend", categoryOverrides.get(i).getScreenTimeWeekEnd()).put("off_time", categoryOverrides.get(i).parseOffTimeToJSONObject());
					categories.put(category);
				}
			}

			// Each window is written with start_time and end_time exactly as stored, without
			// checking the format.
			for (int i = 0; i < this.weekdayOffTimes.size(); i++) {
				JSONObject offtime = new JSONObject().put("start_time", this.weekdayOffTimes.get(i).startOffTime).put("end_time", this.weekdayOffTimes.get(i).endOffTime);
				wday_global_limits.put(offtime);
			}

			for (int i = 0; i < this.weekendOffTimes.size(); i++) {
				JSONObject offtime = new JSONObject().put("start_time", this.weekendOffTimes.get(i).startOffTime).put("end_time", this.weekendOffTimes.get(i).endOffTime);
				wend_global_limits.put(offtime);
			}

			global_limits.put("weekday", wday_global_limits).put("weekend", wend_global_limits);

			// Global off times, categories, applications and URLs all go under the one overrides
			// object, matching what parseProfile expects.
			JSONObject overrides = new JSONObject().put("off_time", global_limits).put("categories", categories).put("applications", apps_overrides_arr).put("urls", url_overrides_arr);
			root.put("overrides", overrides);

			for (int i = 0; i < this.policies.size(); i++) {
				policies.put(this.policies.get(i));
			}

			root.put("policies", policies);

			for (int i = 0; i < this.devices.size(); i++) {
				devices.put(this.devices.get(i));
			}

			root.put("devices", devices);

			for (int i = 0; i < geoFencingLocations.size(); i++) {
				JSONObject location_item = new JSONObject().put("id", geoFencingLocations.get(i).getId()).put("enabled", geoFencingLocations.get(i).isEnabled()).put("location_name", geoFencingLocations.get(i).getLocationName()).put("lat", geoFencingLocations.get(i).getLocation().lat).put("lon", geoFencingLocations.get(i).getLocation().lon);
				geo_fence_locations_arr.put(location_item);
			}

			JSONObject geo_fencing = new JSONObject().put("locations", geo_fence_locations_arr);
			root.put("geo_fencing", geo_fencing);

		} catch (JSONException e) {
			// On a JSONException the method still returns whatever was put before the failure,
			// which can be incomplete JSON.
			e.printStackTrace();
		}

		return root.toString();
	}

	public void setAdBlockingEnabled(boolean adBlockingEnabled) {
		this.adBlockingEnabled = adBlockingEnabled;
	}

	// Stores the given list itself, not a copy. This holds for every list setter here, so later
	// changes by the caller show up in this profile.
	public void setApplicationOverrides(ArrayList<OverrideAttribute> applicationOverrides) {
		this.applicationOverrides = applicationOverrides;
	}

	public void setBirthDateText(String date) {
		// Starts at the current time, which is the value kept if parsing fails.
		Date result = new Date();
		// SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over into
		// the following month or year instead of raising ParseException.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			result = sdf.parse(date);
			System.out.println(result);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		this.birthDate = result;
	}

	public void setBirthDate(Date date) {
		this.birthDate = date;
	}

	public void setBullyGuardEnabled(boolean bullyGuardEnabled) {
		this.bullyGuardEnabled = bullyGuardEnabled;
	}

	public void setCategoryOverrides(ArrayList<OverrideAttribute> categoryOverrides) {
		this.categoryOverrides = categoryOverrides;
	}

	public void setCategoryIds(HashMap<String, Integer> categoryIds) {
		this.categoryIds = categoryIds;
	}

	public void setDevices(ArrayList<String> devices) {
		this.devices = devices;
	}

	public void setGeoFencingLocations(ArrayList<GeoFenceLocation> geoFencingLocations) {
		this.geoFencingLocations = geoFencingLocations;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParentalControlEnabled(boolean parentalControlEnabled) {
		this.parentalControlEnabled = parentalControlEnabled;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setPolicies(ArrayList<Integer> policies) {
		this.policies = policies;
	}

	public void setSafeSearchEnabled(boolean safeSearchEnabled) {
		this.safeSearchEnabled = safeSearchEnabled;
	}

	// Sets a category's weekday limits. It updates the existing override by that name, or appends
	// a new one.
	public void setCategorySchoolDayLimits(String catName, ArrayList<TimeLimitObject> l) {
		int index = indexOfOverride(catName);

		// An existing override takes l even when l is null or empty. toJson then leaves that
		// override out once its weekend list is empty too.
		if (index != -1)
			this.categoryOverrides.get(index).setSchoolDayTimeLimits(l);
		else {
			// No override is created for a null or empty list. For example, an unknown name with
			// an empty list changes nothing, while the same name with two windows appends a new
			// enabled override holding them.
			if (l != null && l.size() != 0) {
				OverrideAttribute tmp = new OverrideAttribute();
				tmp.setName(catName);
				tmp.setSchoolDayTimeLimits(l);
				// The id comes from categoryIds, so the name should already be in that map from
				// parseCategoryIds or setCategoryIds.
				tmp.setId(categoryIds.get(catName));
				tmp.setEnabled(true); // true by default
				this.categoryOverrides.add(tmp);
			}
		}
	}

	public void setWeekdayOffTimes(ArrayList<TimeLimitObject> weekdayOffTimes) {
		this.weekdayOffTimes = weekdayOffTimes;
	}

	public void setWeekendOffTimes(ArrayList<TimeLimitObject> weekendOffTimes) {
		this.weekendOffTimes = weekendOffTimes;
	}

	public void setTrackBrowsingHistory(boolean trackBrowsingHistory) {
		this.trackBrowsingHistory = trackBrowsingHistory;
	}

	public void setUrlOverrides(ArrayList<OverrideAttribute> urlOverrides) {
		this.urlOverrides = urlOverrides;
	}

	public ArrayList<OverrideAttribute> getApplicationOverrides() {
		return applicationOverrides;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public ArrayList<OverrideAttribute> getCategoryOverrides() {
		return categoryOverrides;
	}

	// Weekend counterpart of setCategorySchoolDayLimits, with the same rules for existing
	// overrides, empty lists and id lookup.
	public void setCategoryWeekendLimits(String catName, ArrayList<TimeLimitObject> l) {
		int index = indexOfOverride(catName);

		if (index != -1)
			this.categoryOverrides.get(index).setWeekendTimeLimits(l);
		else {

			if (l != null && l.size() != 0) {
				OverrideAttribute tmp = new OverrideAttribute();
				tmp.setName(catName);
				tmp.setWeekendTimeLimits(l);
				tmp.setId(categoryIds.get(catName));
				tmp.setEnabled(true); // true by default
				this.categoryOverrides.add(tmp);
			}
		}
	}

	public HashMap<String, Integer> getCategoryIds() {
		return categoryIds;
	}

	public Date getBirthDate() {
		return this.birthDate;
	}

	// Uses Android's DateFormat, so it needs the Android runtime. The day is zero-padded, so day 7
	// gives "07".
	public String getBirthDay() {
		return (String) android.text.format.DateFormat.format("dd", this.birthDate);
	}

	public String getBirthMonth() {
		return (String) android.text.format.DateFormat.format("MM", this.birthDate);
	}

	public String getBirthYear() {
		return (String) android.text.format.DateFormat.format("yyyy", this.birthDate);
	}

	public ArrayList<String> getDevices() {
		return this.devices;
	}

	public ArrayList<GeoFenceLocation> getGeoFencingLocations() {
		return this.geoFencingLocations;
	}

	public int getId() {
		return this.id;
	}

	public String getImageUrl() {
		return this.imageUrl;
	}

	public String getName() {
		return this.name;
	}

	public String getPhoneNumber() {
		return this.phoneNumber;
	}

	public ArrayList<Integer> getPolicies() {
		return this.policies;
	}

	// Returns null when no override has this name, which differs from an existing override whose
	// list is empty.
	public ArrayList<TimeLimitObject> getCategorySchoolDayLimits(String catName) {
		OverrideAttribute result = this.findOverride(catName);
		if (result == null) {
			return null;
		} else {
			return result.getSchoolDayTimeLimits();
		}
	}

	// Uses the same pattern as setBirthDateText, so the result parses back to the same day.
	public String formatBirthDate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(this.birthDate);

	}

	public ArrayList<TimeLimitObject> getWeekdayOffTimes() {
		return this.weekdayOffTimes;
	}

	public ArrayList<TimeLimitObject> getWeekendOffTimes() {
		return this.weekendOffTimes;
	}

	@Override
	public String toString() {
		// Prints only the id, so two profiles with equal ids show the same text.
		return String.valueOf(this.id);
	}

	public ArrayList<OverrideAttribute> getUrlOverrides() {
		return this.urlOverrides;
	}

	public String getExtraInfo() {
		return this.extraInfo;
	}

	public ArrayList<TimeLimitObject> getCategoryWeekendLimits(String catName) {
		OverrideAttribute result = this.findOverride(catName);
		if (result == null) {
			return null;
		} else {
			return result.getWeekendTimeLimits();
		}
	}

	public boolean isAdBlockingEnabled() {
		return this.adBlockingEnabled;
	}

	public boolean isBullyGuardEnabled() {
		return this.bullyGuardEnabled;
	}

	public boolean isParentalControlEnabled() {
		return this.parentalControlEnabled;
	}

	// parentalControlEnabled keeps its default of false.
	public ChildProfile(int id, String name) {
		this.name = name;
		this.id = id;
	}

	// Leaves all defaults in place: id is -1, the strings are empty, and extraInfo and birthDate
	// are null.
	public ChildProfile() {
	}
}
