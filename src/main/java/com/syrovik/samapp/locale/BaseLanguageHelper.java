package com.syrovik.samapp.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Chooses the locale for a language tag; setLocale applies it to the given context's resources.
 */
public abstract class BaseLanguageHelper {

    public abstract void applyLanguageTag(String languageTag, Context context);

    protected void setLocale(Locale locale, Context context) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
