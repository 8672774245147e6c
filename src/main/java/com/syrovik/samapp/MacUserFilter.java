/*
 * Keeps two selection sets, MAC strings and integer user ids, each stored as a ConcurrentHashMap
 * that maps a value to itself, and uses them to narrow a Feed list. filterFeeds returns the input
 * list unchanged when both sets are empty. Otherwise it keeps a feed if its MAC is selected
 * directly, or if a selected user in the supplied ChildProfile list owns that MAC. The add, remove
 * and clear calls change the selection in place, and clone copies both maps.
 */
package com.syrovik.samapp;

import com.syrovik.samtools.Objects.Feed;
import com.syrovik.samtools.Objects.ChildProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Filters feeds by selected MAC addresses and user ids; clone() returns an independent copy.
 */
public class MacUserFilter {
    /**
     * Key and value are the same MAC, so the map works as a concurrent set; containsMac tests
     * values, which matches a key test only because of this pairing.
     */
    private ConcurrentHashMap<String, String> macsMap = new ConcurrentHashMap<>();
    private ConcurrentHashMap<Integer, Integer> usersMap = new ConcurrentHashMap<>();

    /**
     * Keeps the profiles whose id is selected, in input order; a null list gives an empty list, so
     * filterFeeds never loops over null.
     */
    private List<ChildProfile> filterAllowedUsers(List<ChildProfile> allUsers) {
        if (allUsers == null) {
            return new ArrayList<>();
        }
        List<ChildProfile> userFiltered = new ArrayList<>();
        for (ChildProfile tmpUser : allUsers) {
            if (containsUser(tmpUser.getId())) {
                userFiltered.add(tmpUser);
            }
        }
        return userFiltered;
    }

    private ConcurrentHashMap<String, String> getMacsMap() {
        return macsMap;
    }

    private ConcurrentHashMap<Integer, Integer> getUsersMap() {
        return usersMap;
    }

    /**
     * Linear scan that returns true as soon as one profile's device list contains macId; an empty
     * profile list gives false.
     */
    private boolean userOwnsMac(List<ChildProfile> filteredUsers, String macId) {
        for (ChildProfile tmpUser : filteredUsers) {
            if (tmpUser.getDevices().contains(macId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the whole map; these private setters are used only by clone, to install fresh
     * copies.
     */
    private void setMacsMap(ConcurrentHashMap<String, String> macsMap) {
        this.macsMap = macsMap;
    }

    private void setUsersMap(ConcurrentHashMap<Integer, Integer> usersMap) {
        this.usersMap = usersMap;
    }

    public void addMac(String mac) {
        macsMap.put(mac, mac);
    }

    /**
     * The id is autoboxed and stored as both key and value; adding the same id twice still leaves
     * one entry.
     */
    public void addUser(int id) {
        usersMap.put(id, id);
    }

    public void clearMacs() {
        macsMap.clear();
    }

    public void clearUsers() {
        usersMap.clear();
    }

    @Override
    public MacUserFilter clone() {
        MacUserFilter clonedFilter = new MacUserFilter();
        // Built with the ConcurrentHashMap copy constructor, so later add or remove calls on
        // either filter leave the other filter's maps unchanged.
        clonedFilter.setMacsMap(new ConcurrentHashMap<>(getMacsMap()));
        clonedFilter.setUsersMap(new ConcurrentHashMap<>(getUsersMap()));
        return clonedFilter;
    }

    /*
    the function filter the feeds list based on current filters if there are any and on the given usersList
     */
    public List<Feed> filterFeeds(List<Feed> feeds, List<ChildProfile> usersList) {
        // With both sets empty, the caller's own list object is returned rather than a copy, so
        // changing the result changes the input.
        if (usersMap.size() == 0 && macsMap.size() == 0) {
            return feeds;
        } else {
            // Computed once before the loop, so each feed scans only the narrowed profiles.
            // Example: users {7} and macs {AA} are selected; a feed with MAC AA is kept directly,
            // and a feed with MAC BB is kept only if profile 7's devices contain BB.
            List<ChildProfile> filteredUsers = filterAllowedUsers(usersList);
            List<Feed> filteredFeeds = new ArrayList<>();

            for (int ii = 0; ii < feeds.size(); ii++) {
                Feed feedToAnalyze = feeds.get(ii);
                // A directly selected MAC is enough; the owner check runs only when this test
                // fails.
                if (containsMac(feedToAnalyze.getMacID())) {
                    filteredFeeds.add(feedToAnalyze);
                } else {
                    if (userOwnsMac(filteredUsers, feedToAnalyze.getMacID())) {
                        filteredFeeds.add(feedToAnalyze);
                    }
                }
            }
            return filteredFeeds;
        }
    }

    public boolean containsMac(String mac) {
        // ConcurrentHashMap.contains tests values, not keys; because each value equals its key,
        // the result is the same as a key lookup.
        return macsMap.contains(mac);
    }

    public boolean containsUser(int id) {
        return usersMap.contains(id);
    }

    public void removeMac(String mac) {
        // The two-argument remove deletes the entry only if the key maps to that same value, which
        // always holds here; removing an absent MAC does nothing.
        macsMap.remove(mac, mac);
    }

    public void removeUser(int id) {
        // Same rule as removeMac; an id that is not present is ignored.
        usersMap.remove(id, id);
    }
}
