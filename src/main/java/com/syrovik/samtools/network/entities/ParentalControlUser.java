/*
 * Parental control profile for one user, read and written by Gson, with id, name, flags, avatar,
 * categories and a list of DeviceMac entries. The helper methods scan that device list, matching
 * MAC strings without regard to letter case, to count devices, collect their MACs, report block
 * status or change one device's flag in place. Equality rests on the user id alone. categories and
 * weeklyBlockedCategoriesById have no SerializedName, so Gson uses the Java field names as their
 * keys.
 */
package com.syrovik.samtools.network.entities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import annotations.Nullable;

public class ParentalControlUser {
    @SerializedName(value = "id")
    private Integer userId = -1;

    @SerializedName(value = "PC_enabled")
    private boolean pcEnabled = true;

    @SerializedName(value = "name")
    private String userName;

    @SerializedName(value = "off_time_enabled")
    public boolean offTimeEnabled = true;

    @SerializedName(value = "usage_limit_enabled")
    private boolean usageLimitEnabled = true;

    @SerializedName("devices")
    private List<DeviceMac> devices;

    private List<ParentalControlContentCategory> categories;

    private List<Integer> weeklyBlockedCategoriesById;

    @SerializedName("avatar")
    public int avatar = -1;

    @SerializedName("safe_search")
    private boolean safeSearch;

    /**
     * Boxed so it stays null when the default_user key is absent, apart from an explicit false.
     */
    @SerializedName("default_user")
    private Boolean isDefaultUser = null;

    public ParentalControlUser() {
    }

    public ParentalControlUser(String userName) {
        this.userName = userName;
    }

    public ParentalControlUser(Integer userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Only userId is compared, so two objects for one user with different names or devices are
        // equal.
        if (obj instanceof ParentalControlUser)
            return (this.userId.equals(((ParentalControlUser) obj).userId));
        return false;
    }

    public List<ParentalControlContentCategory> getCategories() {
        return categories;
    }

    public List<DeviceMac> getDevices() {
        return devices;
    }

    /**
     * helper
     *
     * @return user device number
     */
    public int getDevicesCount() {
        // A null list counts as zero devices.
        if (devices == null || devices.size() < 1) {
            return 0;
        }
        return devices.size();
    }

    /**
     * helper
     *
     * @return mac addresses of the user's devices
     */
    public List<String> getDevicesMac() {
        // Builds a new list on each call in device order; a null device list gives an empty list.
        List<String> macList = new ArrayList<>();

        if (this.devices == null) {
            return macList;
        }
        for (DeviceMac deviceMac : this.devices) {
            macList.add(deviceMac.getMac());
        }
        return macList;
    }

    /**
     * @return boolean true if user is default user
     */
    @Nullable
    public Boolean getIsDefaultUser() {
        return isDefaultUser;
    }

    public boolean getSafeSearch() {
        return safeSearch;
    }

    /**
     * @return unique user Id
     */
    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public List<Integer> getWeeklyBlockedCategoriesById() {
        return weeklyBlockedCategoriesById;
    }

    /**
     * helper method
     *
     * @return true if the user has devices and all of them are blocked
     */
    boolean isUserBlocked() {
        // A user with no devices is never reported as blocked.
        if (devices == null || devices.size() <= 0) return false;

        boolean result = true;
        // Stops at the first unblocked device, e.g. blocked, unblocked, blocked returns false
        // after two checks.
        for (DeviceMac device : devices) {
            if (!device.isBlock_device()) {
                result = false;
                break;
            }
        }

        return result;
    }

    /**
     * helper
     *
     * @return true if mac is blocked
     */
    public boolean isUserDeviceBlocked(String mac) {
        boolean result = false;

        if (devices != null && devices.size() > 0) {
            // Scans the whole list; when a MAC appears more than once in any letter case, any one
            // blocked copy makes the result true.
            for (DeviceMac device : devices) {
                if (device.getMac().equalsIgnoreCase(mac)) {
                    if (device.isBlock_device()) result = true;
                }
            }
        }

        return result;
    }

    /**
     * helper
     *
     * @return true if mac exist
     */
    public boolean isUserDeviceExist(String mac) {
        boolean result = false;

        if (devices != null && devices.size() > 0) {
            // Case is ignored, so upper- and lower-case forms of one MAC both count as present.
            for (DeviceMac device : devices) {
                if (device.getMac().equalsIgnoreCase(mac)) {
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * helper
     *
     * @return true if at least one of the user's devices is not blocked
     */
    public boolean isUserHasAtLeastOneDeviceUnBlocked() {
        boolean result = false;
        if (devices != null && devices.size() > 0) {
            // A null or empty list gives false, so this is not simply the negation of
            // isUserBlocked, which is also false there.
            for (DeviceMac device : devices) {
                if (!device.isBlock_device()) {
                    result = true;
                }
            }
        }

        return result;
    }

    public void setCategories(List<ParentalControlContentCategory> categories) {
        this.categories = categories;
    }

    public void setDevices(List<DeviceMac> devices) {
        this.devices = devices;
    }

    public void setIsDefaultUser(Boolean isDefaultUser) {
        this.isDefaultUser = isDefaultUser;
    }

    public void setSafeSearch(boolean safeSearch) {
        this.safeSearch = safeSearch;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWeeklyBlockedCategoriesById(List<Integer> weeklyBlockedCategoriesById) {
        this.weeklyBlockedCategoriesById = weeklyBlockedCategoriesById;
    }

    /**
     * @param mac           mac address
     * @param isBlocked     is mac blocked
     * <p>
     * helper
     * Update mac blocked status
     */
    public void updateDeviceStatus(String mac, boolean isBlocked) {

        // Changes the DeviceMac objects in place, so a list obtained earlier from getDevices sees
        // it; every entry matching the MAC in any case is updated, and an unknown MAC changes
        // nothing.
        if (devices != null && devices.size() > 0) {
            for (DeviceMac device : devices) {
                if (device.getMac().equalsIgnoreCase(mac)) {
                    device.setBlocked(isBlocked);
                }
            }
        }
    }
}
