package com.syrovik.samapp;

/**
 * An empty class that exists only to carry this annotation.
 */
@androidx.databinding.e_2
public class DataBindingHost {
}
