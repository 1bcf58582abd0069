/*
 * Builds RidePickDatesPage objects by asking a stored Activity source and an IntentLauncher source
 * for one value each per get() call. The result is the RidePickDatesPage type that
 * OfferRidePresenter_Factory expects from one of its sources.
 */
package dk.talromex.presenter.navigation;

import android.app.Activity;

import l.a.a;

public final class RidePickDatesPage_Factory implements a {
    private final a<Activity> activityProvider;
    private final a<IntentLauncher> intentLauncherProvider;

    public RidePickDatesPage_Factory(a<Activity> activityProvider, a<IntentLauncher> intentLauncherProvider) {
        this.activityProvider = activityProvider;
        this.intentLauncherProvider = intentLauncherProvider;
    }

    public static RidePickDatesPage_Factory create(a<Activity> activityProvider, a<IntentLauncher> intentLauncherProvider) {
        return new RidePickDatesPage_Factory(activityProvider, intentLauncherProvider);
    }

    public static RidePickDatesPage newInstance(Activity activity, IntentLauncher intentLauncher) {
        return new RidePickDatesPage(activity, intentLauncher);
    }

    @Override // l.a.a
    public RidePickDatesPage get() {
        // Resolves both sources and creates a new page on every call, with nothing cached between
        // calls.
        return newInstance(this.activityProvider.get(), this.intentLauncherProvider.get());
    }
}
