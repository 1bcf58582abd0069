/*
 * Builds RideAlertsPage objects. Each get() call takes one Context and one IntentLauncher from the
 * stored sources and passes them through newInstance to the page constructor.
 */
package dk.talromex.presenter.navigation;

import android.content.Context;

import l.a.a;

public final class RideAlertsPage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;

    /**
     * Keeps both sources unchecked. A null source is only noticed when get() dereferences it.
     */
    public RideAlertsPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
    }

    public static RideAlertsPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider) {
        return new RideAlertsPage_Factory(contextProvider, intentLauncherProvider);
    }

    public static RideAlertsPage newInstance(Context context, IntentLauncher intentLauncher) {
        return new RideAlertsPage(context, intentLauncher);
    }

    @Override // l.a.a
    public RideAlertsPage get() {
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get());
    }
}
