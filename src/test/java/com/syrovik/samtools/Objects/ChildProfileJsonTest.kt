/*
 * Fills a ChildProfile with one geofence location and one gambling category override, writes it
 * with toJson, and parses the JSON into a blank ChildProfile. Of the override, only the weekday
 * and weekend screen time are checked after parsing.
 */
package com.syrovik.samtools.Objects

import com.syrovik.samtools.network.entities.TimeLimitObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** A profile written by toJson reads back through parseProfile. */
class ChildProfileJsonTest {
    @Test
    fun geofenceLocationsAndCategoryScreenTimeReadBack() {
        val profile = ChildProfile(1, "Emma")
        profile.setGeoFencingLocations(arrayListOf(GeoFenceLocation().apply {
            setId("1"); setEnabled(true); setLocationName("school"); setLocationCoordinates(50.85, 4.35)
        }))
        profile.setCategoryOverrides(arrayListOf(OverrideAttribute().apply {
            setName(ChildProfile.GAMBLING); setEnabled(true); setScreenTimeWeekday(90); setScreenTimeWeekEnd(120)
            setSchoolDayTimeLimits(arrayListOf(TimeLimitObject("21:00", "07:00")))
        }))

        // parseProfile fills the receiver in place, and apply returns that filled profile.
        val read = ChildProfile().apply { parseProfile(profile.toJson()) }

        val location = read.geoFencingLocations.single()
        assertEquals("school", location.locationName)
        // A delta of 0.0 requires the coordinates to come back exactly equal.
        assertEquals(50.85, location.location.lat, 0.0)
        assertEquals(4.35, location.location.lon, 0.0)
        assertEquals(90, read.categoryOverrides.single().screenTimeWeekday)
        assertEquals(120, read.categoryOverrides.single().screenTimeWeekEnd)
    }
}
