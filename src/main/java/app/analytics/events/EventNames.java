/*
 * Formats numbered event names with US-locale %d and tests names against the ad-interstitial and
 * session-start patterns.
 */
package app.analytics.events;

import java.util.Locale;
import java.util.regex.Pattern;

public final class EventNames {
    private static final Pattern ADS_INTER_PATTERN = Pattern.compile("ad_performed_inter_[\\d]+");
    private static final Pattern SESSION_START_PATTERN = Pattern.compile("sessions_start_[\\d]+");

    static {
        Pattern.compile("onboarding_boarding_[\\d]+");
    }

    public static String adPerformedInterName(int counter) {
        return String.format(Locale.US, "ad_performed_inter_%d", counter);
    }

    public static String onboardingBoardingName(int position) {
        return String.format(Locale.US, "onboarding_boarding_%d", position);
    }

    /**
     * A negative number keeps its minus sign, e.g. -1 gives "sessions_start_-1", which
     * isSessionStart rejects because the pattern allows only digits.
     */
    public static String sessionStartName(int sessionNumber) {
        return String.format(Locale.US, "sessions_start_%d", sessionNumber);
    }

    public static boolean isAdPerformedInter(String name) {
        // matches() needs the whole name to fit, so "ad_performed_inter_5" passes but
        // "ad_performed_inter_5x" and "ad_performed_inter_" do not.
        return ADS_INTER_PATTERN.matcher(name).matches();
    }

    public static boolean isSessionStart(String name) {
        return SESSION_START_PATTERN.matcher(name).matches();
    }
}
