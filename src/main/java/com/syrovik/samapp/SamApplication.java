package com.syrovik.samapp;

import android.app.Application;

import com.syrovik.samapp.core.utils.PreferenceUtils;
import com.syrovik.samtools.SamTools;

import java.util.Locale;

/**
 * Initialises the SDK and the app's preferences before the first screen is created.
 */
public class SamApplication extends Application {

    public static SamApplication instance;

    /**
     * The device's language at start; BaseActivity applies it to every screen created afterwards.
     */
    public static String languageTag;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        languageTag = Locale.getDefault().getLanguage();
        PreferenceUtils.init(this);
        SamTools.init(this);
    }
}
