/*
 * Plain holder for a device-type record from the server: icon id, name, type id and icon URL.
 * toString prints all of them except the URL. The no-argument constructor leaves name empty and
 * the rest at defaults.
 */
package com.syrovik.samtools.Objects;

public class ServerDeviceTypeObject {
    public int icon_id;
    public String name = "";
    public int device_type_id;
    public String icon_url;

    public String toString(){
        return "icon: " + icon_id + " name: " + name + " id: " + device_type_id;
    }

    public ServerDeviceTypeObject(int icon_id, String name, int device_type_id, String icon_url){
        this.icon_id = icon_id;
        this.name = name;
        this.device_type_id = device_type_id;
        this.icon_url = icon_url;
    }

    public ServerDeviceTypeObject(){}
}
