/*
 * Once registered as lifecycle callbacks, it mirrors creation, resumption and destruction into one
 * list. getTopActivity then returns whichever activity was last created or resumed, or null when
 * none is alive.
 */
package com.talvania.basic.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Keeps the app's live activities in start order; the last one is on top. */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    /**
     * One shared instance, created when the class loads.
     */
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity currentActivity() {
        return getTopActivity();
    }

    /** Finishes every activity; the process itself is left to the system. */
    public void appExit(Boolean isBackground) {
        // The loop runs over a copy, so entries removed by lifecycle callbacks cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Remove then add moves an existing entry to the end without duplicating it; with [A, B],
        // resuming A gives [B, A] and A becomes top.
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
