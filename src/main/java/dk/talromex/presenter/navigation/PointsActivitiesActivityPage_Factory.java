/*
 * Builds PointsActivitiesActivityPage objects. On each get() call, a stored Activity source and an
 * IntentLauncher source are each asked for a value, and newInstance passes the pair to the page
 * constructor.
 */
package dk.talromex.presenter.navigation;

import android.app.Activity;

import l.a.a;

public final class PointsActivitiesActivityPage_Factory implements a {
    /**
     * The page needs an Activity rather than any Context. This factory can therefore only be given
     * a source that supplies an Activity.
     */
    private final a<Activity> activityProvider;
    private final a<IntentLauncher> intentLauncherProvider;

    public PointsActivitiesActivityPage_Factory(a<Activity> activityProvider, a<IntentLauncher> intentLauncherProvider) {
        this.activityProvider = activityProvider;
        this.intentLauncherProvider = intentLauncherProvider;
    }

    public static PointsActivitiesActivityPage_Factory create(a<Activity> activityProvider, a<IntentLauncher> intentLauncherProvider) {
        return new PointsActivitiesActivityPage_Factory(activityProvider, intentLauncherProvider);
    }

    public static PointsActivitiesActivityPage newInstance(Activity activity, IntentLauncher intentLauncher) {
        return new PointsActivitiesActivityPage(activity, intentLauncher);
    }

    @Override // l.a.a
    public PointsActivitiesActivityPage get() {
        return newInstance(this.activityProvider.get(), this.intentLauncherProvider.get());
    }
}
