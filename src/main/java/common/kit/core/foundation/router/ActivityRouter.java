/*
 * Tracks the application's activities through lifecycle callbacks and starts screens by route
 * name. init registers the router with an Application and must run before start, which falls back
 * to that application when no activity is alive. The list grows in onActivityCreated and shrinks
 * in onActivityDestroyed, so its last entry is the newest living activity and serves as the launch
 * point. Only creation and destruction matter; the other callbacks do nothing.
 */
package common.kit.core.foundation.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens screens by route name and keeps the live activities, oldest first. A route such as
 * ".activity.main.Main" names com.calviria.slimetime.activity.main.MainActivity.
 */
public class ActivityRouter implements Application.ActivityLifecycleCallbacks {

    private static final String PACKAGE = "com.calviria.slimetime";
    private static ActivityRouter instance;

    public final List<Activity> activities = new ArrayList<>();
    private Application application;

    /**
     * Created on the first call; synchronized so concurrent first calls share one router.
     */
    public static synchronized ActivityRouter getInstance() {
        if (instance == null) {
            instance = new ActivityRouter();
        }
        return instance;
    }

    public void init(Application application) {
        // A second init moves registration to the new application and empties the list, so
        // activities of the old one are no longer counted.
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(this);
        }
        activities.clear();
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Starts the route's activity from the top activity; for a result when requestCode >= 0.
     */
    public void start(String name, Intent intent, int requestCode) {
        Intent target = intent == null ? new Intent() : intent;
        Activity top = getTopActivity();
        Context from = top != null ? top : application;
        // The class name is the package prefix, the route and the suffix "Activity", so
        // ".activity.settings.Text" names TextActivity in that package.
        target.setClassName(from, PACKAGE + name + "Activity");
        // With no activity alive the start must come from the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK; the request code is then ignored.
        if (top == null) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(target);
        } else if (requestCode >= 0) {
            top.startActivityForResult(target, requestCode);
        } else {
            top.startActivity(target);
        }
    }

    public Activity getTopActivity() {
        // Returns null on an empty list, which sends start down the application path.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
    public void onActivityResumed(Activity activity) {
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
