/*
 * Helpers for zone screens that turn an upload timestamp into a relative label, map between stored
 * zone keys and localized names, pick zone info and warning texts, validate zone names and restart
 * the app. Zone names are lowercased before each comparison, so these checks ignore case.
 */
package com.syrovik.samapp.Misc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import be.telenet.safespot.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceZoneUtils {

    @SuppressLint("TimberArgCount")
    public static String formatUploadTime(Context context, long itemUploadDate) {
        // Elapsed time is split into units, and only the largest non-zero unit is shown; the
        // smaller ones are dropped. Example: 90,061,000 ms is 1 day 1 h 1 min 1 s, so week is 0,
        // day is 1, and the result uses label_day with "1".
        long millis = System.currentTimeMillis() - itemUploadDate;
        long second = (millis / 1000) % 60;
        long minute = (millis / (1000 * 60)) % 60;
        long hour = (millis / (1000 * 60 * 60)) % 24;
        long day = (millis / (1000 * 60 * 60 * 24)) % 7;
        long week = (millis / (1000 * 60 * 60 * 24 * 7));

        if (week != 0) {
            if (week == 1) {
                return context.getString(R.string.format_uploaded_time, String.valueOf(week), context.getString(R.string.label_week));
            } else {
                return context.getString(R.string.format_uploaded_time, String.valueOf(week), context.getString(R.string.label_weeks));
            }
        } else if (day != 0) {
            if (day == 1) {
                return context.getString(R.string.format_uploaded_time, String.valueOf(((int) day)), context.getString(R.string.label_day));
            } else {
                return context.getString(R.string.format_uploaded_time, String.valueOf(((int) day)), context.getString(R.string.label_days));
            }
        } else if (hour != 0) {
            if (hour == 1) {
                return context.getString(R.string.format_uploaded_time, String.valueOf(((int) hour)), context.getString(R.string.label_hour));
            } else {
                return context.getString(R.string.format_uploaded_time, String.valueOf(((int) hour)), context.getString(R.string.label_hours));
            }
        } else if (minute != 0) {
            if (minute == 1) {
                return context.getString(R.string.format_uploaded_time, String.valueOf(((int) minute)), context.getString(R.string.label_min));
            }else{
                return context.getString(R.string.format_uploaded_time, String.valueOf(((int) minute)), context.getString(R.string.label_mins));
            }
        } else {
            // Anything under one minute uses a single fixed string with no number.
            return context.getString(R.string.tv_upload_seconds_ago);
        }
    }

    public static String getCantMoveZoneMessage(String newZoneName, Context context) {
        // One fixed lowercase name selects its own message, and every other name gets the second
        // message.
        if (newZoneName.toLowerCase().equals("telenet")) {
            return context.getResources().getString(R.string.text_cant_move_devices_to_telenet_zone);
        } else {
            return context.getResources().getString(R.string.text_cant_move_devices_to_myISP_zone);
        }
    }

    public static String getZoneInfo(String zoneName, Resources res) {
        // Matches against the localized names from resources, so it expects display names as
        // produced by getZoneDisplayName, not stored keys. The first match wins, and an unknown
        // name yields an empty string.
        if (zoneName.toLowerCase().equals(res.getString(R.string.home).toLowerCase())) return res.getString(R.string.text_home_zone_info);
        if (zoneName.toLowerCase().equals(res.getString(R.string.iot_zone).toLowerCase())) return res.getString(R.string.text_iot_zone_info);
        if (zoneName.toLowerCase().equals(res.getString(R.string.zone_name_telenet).toLowerCase())) return res.getString(R.string.text_telenet_zone_info);
        if (zoneName.toLowerCase().equals(res.getString(R.string.zone_name_isp).toLowerCase())) return res.getString(R.string.text_isp_zone_info);
        if (zoneName.toLowerCase().equals(res.getString(R.string.guest).toLowerCase())) return res.getString(R.string.text_guest_zone_info);
        if (zoneName.toLowerCase().equals(res.getString(R.string.blocked_zone).toLowerCase())) return res.getString(R.string.text_blocked_zone_info);
        return "";
    }

    public static void restartApp(Context context) {
        // Builds a fresh task for the launcher activity and starts it before exit(0) ends the
        // current process; exiting first would never start it.
        Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Intent mainIntent = Intent.makeRestartActivityTask(mStartActivity.getComponent());
        context.startActivity(mainIntent);
        Runtime.getRuntime().exit(0);
    }

    public static boolean isNotReservedZone(String name) {
        // Case-insensitive check against two fixed reserved names; the set is rebuilt on every
        // call.
        Set<String> strings = new HashSet<>(Arrays.asList("telenet", "myisp"));
        return !strings.contains(name.toLowerCase());
    }

    public static boolean containsSpecialChars(String str) {
        // The character class matches any of = " < > # % { } | \ ^ ~ [ ] ; and find() succeeds if
        // one appears anywhere, so "a;b" gives true and an empty string gives false.
        Pattern p = Pattern.compile("[=\"<>#%{}|\\\\^~\\[\\];]");
        Matcher m = p.matcher(str);

        return m.find();
    }

    public static String getZoneDisplayName(String strDefaultLabel, Context context) {
        // Maps six stored keys case-insensitively to localized names, e.g. "IoT" to
        // R.string.iot_zone; any other label, such as a user-made zone, is returned unchanged.
        if (strDefaultLabel.toLowerCase().equals("home"))
            return context.getResources().getString(R.string.home);
        if (strDefaultLabel.toLowerCase().equals("iot"))
            return context.getResources().getString(R.string.iot_zone);
        if (strDefaultLabel.toLowerCase().equals("telenet"))
            return context.getResources().getString(R.string.zone_name_telenet);
        if (strDefaultLabel.toLowerCase().equals("myisp"))
            return context.getResources().getString(R.string.zone_name_isp);
        if (strDefaultLabel.toLowerCase().equals("guest"))
            return context.getResources().getString(R.string.guest);
        if (strDefaultLabel.toLowerCase().equals("blocked"))
            return context.getResources().getString(R.string.blocked_zone);
        return strDefaultLabel;
    }
}
