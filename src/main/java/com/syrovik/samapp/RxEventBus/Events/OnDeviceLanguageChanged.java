/*
 * Empty marker event; subscribers match it by its class alone.
 */
package com.syrovik.samapp.RxEventBus.Events;

public class OnDeviceLanguageChanged {}
