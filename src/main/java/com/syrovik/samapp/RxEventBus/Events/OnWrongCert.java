package com.syrovik.samapp.RxEventBus.Events;

/**
 * Posted when the router's certificate does not match the paired one.
 */
public class OnWrongCert {
}
