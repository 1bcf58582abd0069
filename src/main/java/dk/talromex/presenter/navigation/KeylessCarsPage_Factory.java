/*
 * Builds KeylessCarsPage objects by asking a stored Context source and IntentLauncher source for
 * one value each per get() call. The values go to the KeylessCarsPage constructor through
 * newInstance.
 */
package dk.talromex.presenter.navigation;

import android.content.Context;

import l.a.a;

public final class KeylessCarsPage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;

    public KeylessCarsPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
    }

    public static KeylessCarsPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider) {
        return new KeylessCarsPage_Factory(contextProvider, intentLauncherProvider);
    }

    /**
     * Skips the sources and calls the constructor directly, in Context-then-IntentLauncher order,
     * for a caller that already holds both values.
     */
    public static KeylessCarsPage newInstance(Context context, IntentLauncher intentLauncher) {
        return new KeylessCarsPage(context, intentLauncher);
    }

    @Override // l.a.a
    public KeylessCarsPage get() {
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get());
    }
}
