/*
 * Base activity that applies the language tag stored in SamApplication on every create, then logs
 * the concrete subclass name through Timber.
 */
package com.syrovik.samapp.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syrovik.samapp.SamApplication;
import com.syrovik.samapp.locale.LanguageSelector;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {

    private void applyLocale() {
        final LanguageSelector languageSelector = new LanguageSelector();
        final String activeLanguageTag = SamApplication.languageTag;
        languageSelector.applyLanguageTag(activeLanguageTag, this);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate but before subclasses inflate their layouts in their own
        // onCreate.
        applyLocale();
        timber.log.Timber.d("View created, BaseActivity onCreate called for : %s", getClass().getSimpleName());

    }
}
