/*
 * Downloads a text list on a background thread and builds a map from MAC-style prefix to a short
 * name, which is handed to the listener from inside doInBackground, still off the main thread.
 * Nothing is fetched unless setListener was called before the task runs.
 */
package com.syrovik.samtools.Misc;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ManufDownloader extends AsyncTask<Void, Void, Void> {

	HashMap<String,String> vendors = new HashMap<>();
	ManufListener listener;
	String url = "https://code.wireshark.org/review/gitweb?p=wireshark.git;a=blob_plain;f=manuf;hb=HEAD";
	
	
	@Override
	protected Void doInBackground(Void... voids) {
		if (listener!=null) {
			InputStream is = null;
			try {
				is = new URL(url).openStream();
				BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			
				String line;
				while ((line = reader.readLine())!=null) {
					// A line like "AA:BB:CC\tShortName Long Name" splits on runs of spaces into
					// "AA:BB:CC\tShortName" and the rest, then on the tab into prefix and short
					// name; lines without a space are skipped.
					String[] data = line.split(" +");
					if (data.length<2) {
						continue;
					}
					String data0 = data[0];
					String data1 = data[1];
					if (data0!=null && data1!=null) {
						String[] lineData = data0.split("\t");
						if (lineData[0]!=null) {
							Pattern pattern = Pattern.compile("..:..:..:..:..:..|..:..:..");
							Matcher matcher = pattern.matcher(lineData[0]);
							if (matcher.find()) {
								String mac = matcher.group(0);
								vendors.put(mac,lineData[1]);
							}
						}
					}
				}
				reader.close();
				listener.onManufLoaded(vendors);
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return null;
	}

	public void setListener(ManufListener listener) {
		this.listener = listener;
	}

	public interface ManufListener {
		public void onManufLoaded(HashMap<String, String> vendors);
	}
}
