package com.syrovik.samtools.Objects;

/**
 * The router's internet state.
 */
public class Router {
    public boolean isConnected;
    public String publicIP;
}
