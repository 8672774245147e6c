/*
 * Keeps the app's list of zone names, loaded through the API client, as observable LiveData. Each
 * fetch, including the one the constructor starts, hands its result to handleZonesResult. That
 * method reorders the names with sortZones, posts them and then tells an optional callback. On
 * failure only the callback hears of it, with the error's description. Callers either observe
 * getZones or take a copy with getZonesSnapshot, and one shared instance is kept in a static
 * field, created on first use by Companion.obtain.
 */
package com.syrovik.samapp.core.data.repos;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syrovik.samapp.core.ResultCallback;
import com.syrovik.samtools.Objects.RequestError;

import service.api.client.ApiClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ZonesRepository implements LifecycleObserver {
    public static final Companion companion = new Companion();
    private static ZonesRepository instance;

    private final ApiClient sam;
    private final MutableLiveData<List<String>> mutableZones;
    private final LiveData<List<String>> zones;

    public static final ZonesRepository getInstance() {
        return instance;
    }

    public static final void setInstance(ZonesRepository zonesRepository) {
        instance = zonesRepository;
    }

    public ZonesRepository(ApiClient samApi) {
        this.sam = samApi;
        mutableZones = new MutableLiveData<>();
        // Same object as mutableZones, exposed under the read-only LiveData type.
        zones = mutableZones;
        // The first load has no callback, so its result reaches callers only through the LiveData.
        fetchZones(null);
    }
    private static final void handleZonesResult(ZonesRepository this$0, ResultCallback<List<String>> callback, ArrayList list, RequestError error) {
        if(list != null) {
            MutableLiveData mutableZones = this$0.mutableZones;
            this$0.sortZones(list);
            // postValue may be called from any thread; observers get the sorted list on the main
            // thread.
            mutableZones.postValue(list);
            if (callback != null) {
                callback.onSuccess(list);
            }
            return;
        }
        if (callback != null) {
            String description = error.description;
            callback.onError(description);
        }
    }

    // Puts the known zones in a fixed order: Home, Guest (or else Restricted), IoT, Telenet; Blocked goes last.
    private final List<String> sortZones(ArrayList<String> zones) {
        if(zones.contains("Home")) {
            zones.remove(zones.indexOf("Home"));
            zones.add(0, "Home");
        }
        if(zones.contains("Guest")) {
            zones.remove(zones.indexOf("Guest"));
            // Math.min keeps the index in range when fewer zones remain. For ["IoT","Guest"],
            // Guest is removed and reinserted at min(1,1)=1, then IoT is removed and reinserted at
            // min(2,1)=1, giving ["Guest","IoT"].
            zones.add(Math.min(1, zones.size()), "Guest");
        } else if(zones.contains("Restricted")){
            zones.remove(zones.indexOf("Restricted"));
            zones.add(Math.min(1, zones.size()), "Restricted");
        }
        if(zones.contains("IoT")) {
            zones.remove(zones.indexOf("IoT"));
            zones.add(Math.min(2, zones.size()), "IoT");
        }
        if(zones.contains("Telenet")) {
            zones.remove(zones.indexOf("Telenet"));
            zones.add(Math.min(3, zones.size()), "Telenet");
        }
        if(zones.contains("Blocked")) {
            zones.remove(zones.indexOf("Blocked"));
            zones.add("Blocked");
        }
        return zones;

    }

    public final void fetchZones(ResultCallback<List<String>> callback) {
        this.sam.fetchZones(  (list, error) ->  {
            ZonesRepository.handleZonesResult(this, callback, list, error);
        });
    }

    public final LiveData<List<String>> getZones() {
        return zones;
    }

    /**
     * Returns a new list, so callers can change it without touching the list held by the LiveData.
     */
    public final ArrayList<String> getZonesSnapshot() {
        if(zones.getValue() == null) {
            return new ArrayList();
        } else {
            Collection value = zones.getValue();
            return new ArrayList(value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * After the first call the samApi argument is ignored and the existing instance is
         * returned.
         */
        public final ZonesRepository obtain(ApiClient samApi) {
            if (ZonesRepository.getInstance() == null) {
                ZonesRepository.setInstance(new ZonesRepository(samApi));
            }
            ZonesRepository instance = ZonesRepository.getInstance();
            return instance;
        }
    }
}
