/*
 * Groups the callback interfaces through which device operations report their results. Each
 * callback passes a success flag or result payload together with a SamError, so a caller receives
 * outcome, data and error in a single invocation; the enclosing class holds no state or methods of
 * its own.
 */
package com.syrovik.samtools.SamCloud;

import com.syrovik.samtools.Objects.SamError;
import com.syrovik.samtools.Objects.ServerDeviceTypeObject;
import com.syrovik.samtools.network.raw_enteties.registered_devices.RegisteredDevice;

import java.util.ArrayList;
import java.util.List;

import n7.ChildDeviceStatus;

public class DeviceManager {

    /**
     * Callback types are nested here so SamCloud.Listeners.Device can inherit all of them through
     * one extends clause.
     */
    public interface Listeners {

        interface GetChildAppVerificationCode {
            void onGetChildAppVerificationCode(boolean success, String childAppVerificationCode, SamError error);
        }

        interface GetAllZones {
            void onGetAllZones(ArrayList<String> zones, SamError error);
        }
        interface UpdateDeviceZone {
            void onUpdateDeviceZone(boolean success, SamError error);
        }
        interface GetChildUnpairCode {
            void onGetChildUnpairCode(boolean success, String unpairCode, SamError error);
        }

        interface UpdateCyberProtection {
            void onUpdateCyberProtection(boolean success, SamError error);
        }

        interface GetRegisteredDevice {
            void onRegisteredDevicesFetched(boolean success, List<RegisteredDevice> devices, SamError error);
        }

        interface UpdateDisplayName {
            void onDisplayNameUpdate(boolean success, String deviceID, SamError error);
        }

        interface UpdateDeviceType {
            /**
             * Passes both the ID and a RegisteredDevice object, letting a listener tie the result
             * to the device it asked about.
             */
            void onDeviceTypeUpdate(boolean success, String deviceID, RegisteredDevice device, SamError error);
        }

        interface SetAvEnforce {
            /**
             * Unlike the others, also carries an integer response code alongside the success flag.
             */
            void onSetAvEnforce(boolean success, int responseCode, SamError error);
        }

        interface DeleteDeviceByID {
            void onDeleteDevice(boolean success, SamError error);
        }

        interface GetDeviceTypesList {
            void onGetDeviceTypesList(boolean success, List<ServerDeviceTypeObject> devicesTypesList, SamError error);
        }

        interface EditChildDeviceStatus {
            void onEditChildDeviceStatus(boolean success, SamError error);
        }

        interface GetChildDeviceStatus {
            void onGetChildDeviceStatus(boolean success, ChildDeviceStatus childDeviceStatus, SamError error);
        }

        interface UnpairEndPointApp {
            void onUnpairEndPointApp(boolean success, SamError error);
        }

    }

}
