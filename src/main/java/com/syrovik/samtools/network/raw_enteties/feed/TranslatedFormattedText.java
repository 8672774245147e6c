package com.syrovik.samtools.network.raw_enteties.feed;

import android.util.Log;

import com.syrovik.samtools.Objects.ResultItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;

/**
 * Feed title, subtitle, text and action label after their %s placeholders are filled. The fields
 * start as "", so the getters return "" until a fill or setter supplies a value.
 */
public class TranslatedFormattedText {
    private String title = "";
    private String subtitle = "";
    private String text = "";

    private String actionLabel = "";


    // Each %s takes the param's value, or the translation of its key when the value is null.
    private String formatSubTitle(String subtitle, HashMap<String, String> translations, FeedParams feedParams) {
        try {
            // Params fill placeholders strictly left to right. A null value whose key has no
            // translation leaves its %s in place, so the next param takes it. For example, "%s of
            // %s" with [{a:null}, {b:"5"}] and no "a" translation gives "5 of %s".
            for (int i = 0; i < feedParams.getSubtitleParams().size(); i++) {
                Iterator<String> values = feedParams.getSubtitleParams().get(i).values().iterator();
                String item = values.hasNext() ? values.next() : null;
                if (item == null) {
                    // Only the first key of each param map is read. An empty map throws here, and
                    // the subtitle comes back with the replacements made before that param.
                    String objName = new ArrayList<String>(feedParams.getSubtitleParams().get(i).keySet()).get(0);
                    if (null != translations.get(objName)) {
                        subtitle = subtitle.replaceFirst("%s", Matcher.quoteReplacement(translations.get(objName)));
                    }
                }else {
                    subtitle = subtitle.replaceFirst("%s", Matcher.quoteReplacement(item));
                }
            }
        } catch (Exception e) {
            Log.e("TranslatedFormatedFeed", "formatSubTitle : " + e.getMessage());
        }
        return subtitle;
    }


    /**
     * Same substitution as formatSubTitle. Here exceptions, such as one from an empty param map,
     * reach setTranslatedFormattedText instead of being caught.
     */
    private String formatText(String text, HashMap<String, String> translations, FeedParams feedParams) {
        for (int i = 0; i < feedParams.getTextParams().size(); i++) {
            Iterator<String> values = feedParams.getTextParams().get(i).values().iterator();
            String item = values.hasNext() ? values.next() : null;
            if (item == null) {
                String objName = new ArrayList<String>(feedParams.getTextParams().get(i).keySet()).get(0);
                if (null != translations.get(objName)) {
                    text = text.replaceFirst("%s", Matcher.quoteReplacement(translations.get(objName)));
                }
            }else {
                text = text.replaceFirst("%s", Matcher.quoteReplacement(item));

            }
        }
        return text;
    }


    private String formatTitle(String title, HashMap<String, String> translations, FeedParams feedParams) {
        for (int i = 0; i < feedParams.getTitleParams().size(); i++) {
            Iterator<String> values = feedParams.getTitleParams().get(i).values().iterator();
            String item = values.hasNext() ? values.next() : null;
            if (item == null) {
                String objName = new ArrayList<String>(feedParams.getTitleParams().get(i).keySet()).get(0);
                if (null != translations.get(objName)) {
                    title = title.replaceFirst("%s", Matcher.quoteReplacement(translations.get(objName)));
                }
            } else {
                title = title.replaceFirst("%s", Matcher.quoteReplacement(item));
            }
        }
        return title;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public String getSubtitle() {
        return      subtitle        ;
    }

    public String getText()        {
        return text;
    }

    public String getTitle()       {
        return title;
    }

    public void setActionLabel(String actionLabel) {
         this.actionLabel = actionLabel;
    }

    public void setSubtitle(String subtitle) {
         this.subtitle = subtitle;
    }

    public void setText(String text) {
         this.text = text;
    }

    public void setTitle(String title) {
         this.title = title;
    }


    /**
     * With null translations nothing changes and the previous values stay. Fields are set in the
     * order title, subtitle, text, action label. An exception stops the sequence, so later fields
     * keep their old values while earlier ones are already replaced.
     */
    public void setTranslatedFormattedText(ResultItem resultItem, FeedParams feedParams , HashMap<String, String> translations) {
        if (translations != null) {

            try {
                title = formatTitle(resultItem.getFeed().getTitle(), translations, feedParams);
                subtitle = formatSubTitle(resultItem.getFeed().getSubtitle(), translations, feedParams);
                text = formatText(resultItem.getFeed().getText(), translations, feedParams);
                actionLabel = resultItem.getFeed().getActionLabel();
            } catch (Exception e) {
                    Log.e("TranslatedFormattedText" ,"setTranslatedFormattedText : " +e.getMessage());
                    e.printStackTrace();
            }
        }

    }
}
