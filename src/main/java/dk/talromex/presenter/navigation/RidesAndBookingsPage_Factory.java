/*
 * Builds RidesAndBookingsPage objects. Each get() call takes one Context and one IntentLauncher
 * from the stored sources and passes them in that order to the page constructor through
 * newInstance.
 */
package dk.talromex.presenter.navigation;

import android.content.Context;

import l.a.a;

public final class RidesAndBookingsPage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;

    public RidesAndBookingsPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
    }

    public static RidesAndBookingsPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider) {
        return new RidesAndBookingsPage_Factory(contextProvider, intentLauncherProvider);
    }

    public static RidesAndBookingsPage newInstance(Context context, IntentLauncher intentLauncher) {
        return new RidesAndBookingsPage(context, intentLauncher);
    }

    @Override // l.a.a
    public RidesAndBookingsPage get() {
        // Both sources are asked on every call, Context first. If the first throws, the second is
        // never asked and no page is built.
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get());
    }
}
