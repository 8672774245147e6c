/*
 * Empty class carrying the data binding build-info annotation.
 */
package com.syrovik.samapp;

@androidx.databinding.BindingBuildInfo
public class DataBindingHost {
}
