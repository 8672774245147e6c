/*
 * Holds one geofence entry: a string id, an enabled flag, a display name and a point whose
 * coordinates sit in the inner GeoPoint class.
 */
package com.syrovik.samtools.Objects;

public class GeoFenceLocation {
	public String id;
	public boolean enabled;


	public GeoPoint location;
	public String locationName;

	public GeoFenceLocation() {
	}


	public String getId() {
		return id;
	}

	public GeoPoint getLocation() {
		return location;
	}

	public String getLocationName() {
		return locationName;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Replaces the point rather than changing it, so a GeoPoint taken earlier from getLocation
	 * keeps its old coordinates.
	 */
	public void setLocationCoordinates(double lat, double lon) {
		this.location = new GeoPoint(lat, lon);
	}


	public void setLocation(GeoPoint locationName) {
		this.location = locationName;
	}

	public void setLocationName(String s) {
		this.locationName = s;
	}

	/**
	 * GeoPoint is a non-static inner class, so creating one needs an enclosing GeoFenceLocation,
	 * as setLocationCoordinates uses.
	 */
	public class GeoPoint {

		public double lat;
		public double lon;

		public GeoPoint(double lat, double lon) {
			this.lat = lat;
			this.lon = lon;
		}


	}

}
