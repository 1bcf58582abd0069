/*
 * Builds OfferRidePage instances from two fields of type a, one yielding a Context and one an
 * IntentLauncher. get() resolves both and passes them to newInstance, which calls the
 * OfferRidePage constructor, while create is a static shortcut for this class's constructor.
 */
package dk.talromex.presenter.navigation.offerride;

import android.content.Context;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class OfferRidePage_Factory implements a<OfferRidePage> {
    private final a<Context> contextProvider;

    private final a<IntentLauncher> intentLauncherProvider;

    public OfferRidePage_Factory(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
    }

    @Override
    public OfferRidePage get() {
        // Context is resolved before IntentLauncher, matching the newInstance parameter order, and
        // each call makes a new page.
        return newInstance(contextProvider.get(), intentLauncherProvider.get());
    }

    public static OfferRidePage_Factory create(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider) {
        return new OfferRidePage_Factory(contextProvider, intentLauncherProvider);
    }

    public static OfferRidePage newInstance(Context context, IntentLauncher intentLauncher) {
        return new OfferRidePage(context, intentLauncher);
    }
}
