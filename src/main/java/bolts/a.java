package bolts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.dradario.gdpr.android.controller.ScreenOrientation;

/**
 * Small activity and window helpers of the app's libraries.
 */
public final class a {
    private static final String EXTRA_SCREEN_ORIENTATION = "screen_orientation";

    private a() {
    }

    /** The android.resource address of a raw resource, as sounds are given to notifications. */
    public static android.net.Uri o(android.content.Context context, int rawRes) {
        return android.net.Uri.parse("android.resource://" + context.getPackageName() + "/" + rawRes);
    }

    /** Hides the system bars of the window. */
    public static void q(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Puts the orientation the started activity must take into its intent. */
    public static void v(Intent intent, ScreenOrientation orientation) {
        if (orientation instanceof ScreenOrientation.DefinedOrientation) {
            intent.putExtra(EXTRA_SCREEN_ORIENTATION,
                    ((ScreenOrientation.DefinedOrientation) orientation).getActivityOrientation());
        }
    }

    /** Applies the orientation that the activity's intent asks for, if any. */
    public static void y(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent != null && intent.hasExtra(EXTRA_SCREEN_ORIENTATION)) {
            activity.setRequestedOrientation(intent.getIntExtra(EXTRA_SCREEN_ORIENTATION, 0));
        }
    }
}
