/*
 * Chooses the locale for a language tag: with the English preference on it loads English,
 * otherwise French only records the tag and any other tag loads "NL".
 */
package com.syrovik.samapp.locale;

import android.content.Context;

import com.syrovik.samapp.SamApplication;
import com.syrovik.samapp.core.utils.PreferenceUtils;

import java.util.Locale;

public class LanguageSelector extends BaseLanguageHelper {



    @Override
    public void applyLanguageTag(String languageTag, Context context) {

        // Null counts as "en", so the equals calls below never see null.
        if( languageTag == null)
            languageTag = "en";

        if(PreferenceUtils.getBoolean("KEY__IS_ENGLISH_ENABLED", context, false)) {
            String languageToLoad  = "en";
            // Both branches yield "en", so this path always loads English.
            if( !languageTag.equals("en") )
            {
                languageToLoad  =  "en";
            }
            else
            {
                languageToLoad = languageTag;
            }

            Locale locale = Locale.forLanguageTag(languageToLoad);
            setLocale(locale, context);
        }
        else
        {
            if (languageTag.toLowerCase().equals("FR".toLowerCase())) {
                // French keeps the current locale; only the tag is recorded
                SamApplication.languageTag = languageTag;
             }
            else
            {
                // Also reached by "en" or "de" when the preference is off.
                String languageToLoad = "NL";

                Locale locale = Locale.forLanguageTag(languageToLoad);
                setLocale(locale, context);
            }
        }

    }
}
