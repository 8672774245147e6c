package com.syrovik.samapp;

import android.content.Context;

import com.syrovik.samapp.RxEventBus.EventBus;
import com.syrovik.samapp.RxEventBus.Events.Connection;
import com.syrovik.samapp.RxEventBus.Events.OnBandwidthDataArrived;
import com.syrovik.samapp.RxEventBus.Events.OnDeviceDataChanged;
import com.syrovik.samapp.RxEventBus.Events.OnWrongCert;
import com.syrovik.samtools.Objects.BandwidthEntry;
import com.syrovik.samtools.Objects.Device;
import com.syrovik.samtools.Objects.SamError;
import com.syrovik.samtools.Sam;
import com.syrovik.samtools.SamCloud.PushManager;
import com.syrovik.samtools.WebSocket.SamWebSocket;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * A Singleton class used for communication management between Sam-APP and
 * SAM-Clients
 */
public class SamManager implements Sam.Listeners.Events {
    /**
     * Created on the first getInstance call and reused for the rest of the process.
     */
    private static SamManager instance;
    public final EventBus eventBus;
    public final Sam sam;
    public SamWebSocket.SamState state;
    public Context context;

    /**
     * The constructor registers the instance with sam, so the single instance receives every sam
     * event from then on.
     */
    private SamManager() {
        sam = Sam.getInstance();
        eventBus = new EventBus();
        // Reports Close until the first connection callback arrives.
        state = SamWebSocket.SamState.Close;

        // we set the SamManager as a listener to sam
        sam.addListener(this);
    }

    /**
     * Get the singleton instance of the SamManager
     * @return the singleton instance of the SamManager
     */
    public static SamManager getInstance() {
        if (instance == null) {
            instance = new SamManager();
        }
        return instance;
    }

    /**
     * Connect Sam
     */
    public void connect() {
        sam.connect();
    }

    /**
     * Disconnect Sam
     */
    public void disconnect() {
        sam.disconnect();
    }

    @Override
    public void connection(SamWebSocket.SamState state, SamError samError) {
        // The state is stored even when null; only the logging is guarded against null.
        this.state = state;
         if(state != null) {
            Timber.d("connection: state: %s", state.name());
        }

        // post the connection event
        eventBus.post(new Connection(state, samError));
    }

    public void validate(final String phone, final String pincode, final SamWebSocket.Listeners.Validate listener) {
        sam.validate(phone, pincode, listener);
    }

    public void unPair() {
        sam.unPair();
    }

    public void sendSmsForRegistration(final SamWebSocket.Listeners.OnRegistrationSMSSent listener) {
        sam.sendSMSForRegistration(listener);
    }

    public void updateToken(final String tokenToUpdate, final PushManager.Listeners.UpdateTokenUsingUUID listener) {
        sam.updateTokenUsingUUID(tokenToUpdate, listener);
    }

    /**
     * Device data listeners
     */

    // implement device connected/disconnected
    @Override
    public void onDeviceConnected(final Device device, final SamError samError) {
    }

    @Override
    public void onDeviceDisconnected(final String mac, final SamError samError) {
    }

    // implement device changed
    @Override
    public void onDeviceChanged(final Device device, final SamError samError) {
        OnDeviceDataChanged event = new OnDeviceDataChanged(device, samError);
        event.oldDeviceData = device;

        // broadcast the event
        eventBus.post(event);

        // Both log lines dereference device, so a null device throws only after the event has
        // already been posted.
        Timber.d("onDeviceChanged: " + device + " zone: " + device.zone);
        Timber.d("onDeviceChanged: " + device + " av status: " + device.isEndpointProtectionEnabled);
    }

    // implement router internet connection change
    @Override
    public void onRouterInternetConnectionChange(final Boolean isConnected, final SamError samError) {
    }

    // implement on wrong cert
    @Override
    public void onWrongCert() {
        // The event carries no data; subscribers only learn that it happened.
        eventBus.post(new OnWrongCert());
    }

    /**
     * appends a total entry (converted to megabits) to the bandwidth entries and posts them
     * @param bandwidthEntries the list of bandwidth entries
     * @param samError the sam error of the listener
     */
    @Override
    public void onBandwidthDataArrived(final ArrayList<BandwidthEntry> bandwidthEntries, SamError samError) {
        Timber.d("onBandwidthDataArrived: %s", bandwidthEntries);

        // The total is marked by the mac "total_bw" so receivers can tell it apart from real
        // devices.
        BandwidthEntry totalBandwidth = new BandwidthEntry();
        totalBandwidth.mac = "total_bw";

        // An empty list produces a total of zero for both directions.
        for (BandwidthEntry entry: bandwidthEntries) {
            totalBandwidth.download += entry.download;
            totalBandwidth.upload += entry.upload;
        }

        // Divides twice by 1024, then multiplies by 8: a sum of 2,097,152 gives 2, then 16. If
        // these fields are integers, the division drops the remainder before the multiply, so
        // 1,572,864 gives 8, not 12.
        totalBandwidth.download = totalBandwidth.download / 1024 / 1024 * 8;
        totalBandwidth.upload = totalBandwidth.upload / 1024 / 1024 * 8;

        // Added after the loop, so the total is not counted in itself. The caller's list is
        // changed in place and must be modifiable. Receivers see the total as its last entry.
        bandwidthEntries.add(totalBandwidth);

        // notify who needs it
        OnBandwidthDataArrived event = new OnBandwidthDataArrived();
        event.data = bandwidthEntries;

        eventBus.post(event);
    }
}
