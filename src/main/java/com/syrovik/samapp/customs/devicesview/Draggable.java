package com.syrovik.samapp.customs.devicesview;

/**
 * Marker type for views the zone drag listener may move between zones.
 */
interface Draggable {
    //Empty interface for interface validation and drag / drop listener
}
