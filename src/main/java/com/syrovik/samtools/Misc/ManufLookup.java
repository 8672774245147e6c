/*
 * Loads a JSON object of MAC prefixes to vendor names from a classpath resource once, in the
 * singleton's constructor, and answers lookups from that map. Any read or parse failure is printed
 * and leaves the map holding whatever entries were added before it.
 */
package com.syrovik.samtools.Misc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class ManufLookup {
    
	private static ManufLookup instance = null;
	private HashMap<String,String> vendors = new HashMap<String,String>();
	
	private ManufLookup() {
		// parse manuf_json
		BufferedReader reader = null;
		try {
			InputStream is = getClass().getClassLoader().getResourceAsStream("res/raw/manuf_json.json");
			reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			String line = null;
			StringBuilder sb = new StringBuilder();
			while ((line = reader.readLine()) != null) {
				sb.append(line);
				
			}
			String json = sb.toString();
			JSONObject jObj = new JSONObject(json);
			Iterator<String> keys = jObj.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				vendors.put(key, (String)jObj.get(key));
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	public static ManufLookup getInstance() {
		if (instance==null) {
			instance = new ManufLookup();
		}
		return instance;
	}

    public String lookupVendor(String mac)
    {
    	// Keys are matched in upper case, first on the whole address and then on its first eight
    	// characters, so "aa:bb:cc:dd:ee:ff" falls back to "AA:BB:CC"; an address shorter than
    	// eight characters throws.
    	mac = mac.toUpperCase();
    	String shortMac = mac.substring(0,8).toUpperCase();
		if (vendors.containsKey(mac)) {
			return vendors.get(mac);
		} else if (vendors.containsKey(shortMac)) {
			return vendors.get(shortMac);
		}
		return "Unknown";
    }
}
