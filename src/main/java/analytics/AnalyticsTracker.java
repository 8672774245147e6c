package analytics;

import android.app.Activity;

import java.util.Collections;

import app.state.ErrorReason;
import app.state.ScreenName;

/**
 * Reports the screen the user is on and the errors shown, through Analytics.
 */
public class AnalyticsTracker {

    private static AnalyticsTracker instance;
    private String screenName = ScreenName.Unknown.getLabel();

    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    /**
     * Reports the activity as the screen shown until a page reports its own name.
     */
    public void register(Activity activity) {
        screenName = activity.getClass().getSimpleName();
        Analytics.INSTANCE.logEventWithParams("screen_view", Collections.singletonMap("screen", screenName));
    }

    public void setScreenName(ScreenName screen) {
        screenName = screen.getLabel();
        Analytics.INSTANCE.logEventWithParams("screen_view", Collections.singletonMap("screen", screenName));
    }

    public void trackError(ErrorReason reason) {
        Analytics.INSTANCE.logEventWithParams("error", Collections.singletonMap(screenName, reason.getLabel()));
    }
}
