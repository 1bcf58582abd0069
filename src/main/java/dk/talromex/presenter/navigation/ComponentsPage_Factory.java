/*
 * Builds ComponentsPage objects. On each get() call, the stored Context source and IntentLauncher
 * source are each asked for a value, and newInstance passes both to the ComponentsPage
 * constructor.
 */
package dk.talromex.presenter.navigation;

import android.content.Context;

import l.a.a;

public final class ComponentsPage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;

    public ComponentsPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
    }

    public static ComponentsPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider) {
        return new ComponentsPage_Factory(contextProvider, intentLauncherProvider);
    }

    public static ComponentsPage newInstance(Context context, IntentLauncher intentLauncher) {
        return new ComponentsPage(context, intentLauncher);
    }

    @Override // l.a.a
    public ComponentsPage get() {
        // Both sources are asked on every call and nothing is cached, so each call returns a new
        // ComponentsPage.
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get());
    }
}
