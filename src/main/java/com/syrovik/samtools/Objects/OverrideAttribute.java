/*
 * Per-category override with an id, a name, an enabled flag, weekday and weekend screen-time
 * values, and two lists of off-time windows. JSON arrays of {start_time, end_time} objects are
 * read by the JSONArray setters. parseOffTimeToJSONObject writes them back as {"weekday": [...],
 * "weekend": [...]}. equals compares every field except isEditingWebsiteRestriction.
 * getIdByCatName maps a category name to a fixed numeric id.
 */
package com.syrovik.samtools.Objects;

import android.text.TextUtils;
import android.util.Log;

import com.syrovik.samtools.network.entities.TimeLimitObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import annotations.FallbackValue;

public class OverrideAttribute {

    private int id;
    private String name;
    private boolean enabled;
    /**
     * Both screen-time values start at -1 until a setter assigns them.
     */
    private int screenTimeWeekday = -1;
    private int screenTimeWeekEnd = -1;
    private ArrayList<TimeLimitObject> schoolDayTimeLimits = new ArrayList<TimeLimitObject>();
    private ArrayList<TimeLimitObject> weekendTimeLimits = new ArrayList<TimeLimitObject>();

    public boolean isEditingWebsiteRestriction = false;

    /**
     * Both null counts as equal, and only actual being null counts as unequal. Otherwise
     * List.equals decides, which compares elements pairwise with TimeLimitObject.equals, so the
     * order of windows matters.
     */
    private boolean isTimeLimitsEquals(List<TimeLimitObject> actual, List<TimeLimitObject> expected) {

        if(actual == null && expected == null)
            return true;
        if(actual == null)
            return false;

        return actual.equals(expected);
    }

    @Override
    public boolean equals(@FallbackValue Object obj) {
        if(obj == null)
            return false;

        OverrideAttribute t = (OverrideAttribute)obj;

        if(this.id != t.id)
            return false;
        if(!TextUtils.equals(this.name, t.name))
            return false;
        if(this.enabled != t.enabled)
            return false;
        if(this.screenTimeWeekday != t.screenTimeWeekday)
            return false;
        if(this.screenTimeWeekEnd != t.screenTimeWeekEnd)
            return false;

        if(!isTimeLimitsEquals(this.schoolDayTimeLimits, t.schoolDayTimeLimits))
            return false;

        if(!isTimeLimitsEquals(this.weekendTimeLimits, t.weekendTimeLimits))
            return false;

        return true;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Exact, case-sensitive match on the lowercase names listed, and any other name yields 1. name
     * must be set, since switching on a null String throws NullPointerException.
     */
    public int getIdByCatName() {
        switch (this.name) {
            case "social networking":
                return 7;
            case "media streaming":
                return 11;
            case "gambling":
                return 8;
            case "religious associations":
                return 3;
            case "adult content":
                return 5;
            case "alcohol tobacco and narcotics":
                return 4;
            case "electronic commerce":
                return 2;
            case "social media":
                return 10;
            case "weapons":
                return 6;
            case "violence":
                return 9;
            case "gaming content":
                return 12;
            default:
                return 1;
        }

    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this object.
     */
    public ArrayList<TimeLimitObject> getSchoolDayTimeLimits() {
        return this.schoolDayTimeLimits;
    }


    public int getScreenTimeWeekEnd() {
        return this.screenTimeWeekEnd;
    }

    public int getScreenTimeWeekday() {
        return this.screenTimeWeekday;
    }

    public ArrayList<TimeLimitObject> getWeekendTimeLimits() {
        return this.weekendTimeLimits;
    }

    /**
     * Example: one school-day window with start s and end e and no weekend windows give
     * {"weekday":[{"start_time":s,"end_time":e}],"weekend":[]}. Both lists must be non-null. A
     * JSONException is printed and null is returned, so callers must handle null.
     */
    public JSONObject parseOffTimeToJSONObject(){
        JSONArray daysOff = new JSONArray();
        JSONArray weekEndsOff = new JSONArray();

        try{
            for(int i = 0; i < this.schoolDayTimeLimits.size() ; i ++) {
                JSONObject _s = new JSONObject().put("start_time",this.schoolDayTimeLimits.get(i).startOffTime).put("end_time",this.schoolDayTimeLimits.get(i).endOffTime);
                daysOff.put(_s);
            }

            for(int i = 0; i < this.weekendTimeLimits.size() ; i ++) {
                JSONObject _s = new JSONObject().put("start_time",this.weekendTimeLimits.get(i).startOffTime).put("end_time",this.weekendTimeLimits.get(i).endOffTime);
                weekEndsOff.put(_s);
            }


            JSONObject timeLimitsObject =
                    new JSONObject()
                            .put("weekday", daysOff)
                            .put("weekend", weekEndsOff);

            return timeLimitsObject;
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        return null;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSchoolDayTimeLimits(ArrayList<TimeLimitObject> schoolDayTimeLimits) {
        this.schoolDayTimeLimits = schoolDayTimeLimits;
    }

    public void setScreenTimeWeekEnd(int screenTimeWeekEnd) {
        this.screenTimeWeekEnd = screenTimeWeekEnd;
    }

    public void setScreenTimeWeekday(int screenTimeWeekday) {
        this.screenTimeWeekday = screenTimeWeekday;
    }

    public void setWeekendTimeLimits(ArrayList<TimeLimitObject> weekendTimeLimits) {
        this.weekendTimeLimits = weekendTimeLimits;
    }

    /**
     * The field is replaced only after every element parses. If any entry lacks "start_time" or
     * "end_time", the exception is logged and the earlier list stays in place, with the partly
     * built list discarded.
     */
    public void setSchoolDayTimeLimits(JSONArray ja) {
        ArrayList<TimeLimitObject> tl = new ArrayList<>();
        try {
            for (int i = 0; i < ja.length(); i++) {
                JSONObject jo = ja.getJSONObject(i);
                TimeLimitObject o = new TimeLimitObject();
                o.endOffTime = jo.getString("end_time");
                o.startOffTime = jo.getString("start_time");
                tl.add(o);
            }
            this.setSchoolDayTimeLimits(tl);
        } catch (Exception e) {
            Log.e("overideattribute", e.getMessage());
        }
    }

    /**
     * Same parse-then-replace order as the school-day setter, applied to the weekend list.
     */
    public void setWeekendTimeLimits(JSONArray ja) {
        ArrayList<TimeLimitObject> tl = new ArrayList<>();
        try {
            for (int i = 0; i < ja.length(); i++) {
                JSONObject jo = ja.getJSONObject(i);
                TimeLimitObject o = new TimeLimitObject();
                o.endOffTime = jo.getString("end_time");
                o.startOffTime = jo.getString("start_time");
                tl.add(o);
            }
            this.setWeekendTimeLimits(tl);
        } catch (Exception e) {
            Log.e("overideattribute", e.getMessage());
        }
    }

}
