/*
 * Runs a full-screen interstitial ad inside MyTargetActivity. create picks a concrete engine by
 * the banner's runtime type. show stores this engine in the activity's static field and then
 * starts the activity. The activity's lifecycle callbacks then set up the window, remember the
 * activity weakly, and report display and dismissal to the listener. isOpen blocks a second show
 * until the activity is destroyed or closeActivity is called.
 */
package com.my.target;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.target.common.MyTargetActivity;

import java.lang.ref.WeakReference;

public abstract class InterstitialAdEngine implements AdEngine, MyTargetActivity.ActivityEngine
{
    boolean isShown;

    boolean isLoaded;

    @NonNull
    final Listener listener;

    @Nullable
    private WeakReference<MyTargetActivity> activityRef;

    private boolean isOpen;

    InterstitialAdEngine(@NonNull Listener listener)
    {
        this.listener = listener;
    }

    /**
     * The type checks run in order and the first match wins. Any banner that matches none of them
     * gives null, so callers must handle a missing engine.
     */
    @Nullable
    public static InterstitialAdEngine create(@NonNull AdBanner adBanner, @NonNull AdConfig config, boolean enableClose, @NonNull Listener listener)
    {
        if (adBanner instanceof BannerData)
        {
            return VideoEngine.create((BannerData) adBanner, config, enableClose, listener);
        }
        else if (adBanner instanceof BannerAdData)
        {
            return BannerEngine.create((BannerAdData) adBanner, config, listener);
        }
        else if (adBanner instanceof ImageAdData)
        {
            return ImageEngine.create((ImageAdData) adBanner, listener);
        }
        return null;
    }

    protected abstract boolean isAdReady();

    @Override
    public final boolean onActivityBackPressed()
    {
        // Back presses are answered by the subclass's readiness check.
        return isAdReady();
    }

    @Override
    public void onActivityPause()
    {

    }

    @Override
    public void onActivityResume()
    {

    }

    @Override
    public boolean onActivityOptionsItemSelected(MenuItem item)
    {
        return false;
    }

    @Override
    public void destroy()
    {
        closeActivity();
    }

    @Override
    public void show(@NonNull Context context)
    {
        if (isOpen)
        {
            Logger.log("Unable to open Interstitial Ad twice, please dismiss currently showing ad first");
            return;
        }

        isOpen = true;

        // Assigned before startActivity, so the static engine is already set when the activity is
        // launched.
        MyTargetActivity.activityEngine = this;

        Intent intent = new Intent(context, MyTargetActivity.class);
        // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK
        // on Android.
        if (!(context instanceof Activity))
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onActivityDestroy()
    {
        // Resetting isOpen here allows show to be called again after the user dismisses the ad.
        isOpen = false;
        activityRef = null;
        listener.onDismiss();
    }

    @Override
    public void onActivityCreate(@NonNull MyTargetActivity activity, @NonNull Intent intent, @NonNull FrameLayout frameLayout)
    {
        // A weak reference lets the destroyed activity be collected even while this engine lives
        // on.
        activityRef = new WeakReference<MyTargetActivity>(activity);

        activity.setTheme(android.R.style.Theme_NoTitleBar);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        listener.onDisplay();
    }

    /**
     * Clears isOpen right away, even before the activity finishes. It finishes the activity only
     * if the weak reference still holds it, so calling it with no activity shown is harmless.
     */
    public void closeActivity()
    {
        isOpen = false;

        MyTargetActivity activity = activityRef == null ? null : activityRef.get();

        if (activity != null)
        {
            activity.finish();
        }
    }
}
