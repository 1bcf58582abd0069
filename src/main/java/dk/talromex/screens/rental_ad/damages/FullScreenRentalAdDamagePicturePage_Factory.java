/*
 * Builds FullScreenRentalAdDamagePicturePage objects from three sources fixed at construction, for
 * Context, IntentLauncher and ObjectMapper. get() reads one value from each and calls the page
 * constructor through newInstance, which also works alone when the values are already at hand.
 */
package dk.talromex.screens.rental_ad.damages;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class FullScreenRentalAdDamagePicturePage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    public FullScreenRentalAdDamagePicturePage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * Same effect as the public constructor; the sources are kept in the order passed.
     */
    public static FullScreenRentalAdDamagePicturePage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new FullScreenRentalAdDamagePicturePage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static FullScreenRentalAdDamagePicturePage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new FullScreenRentalAdDamagePicturePage(context, intentLauncher, objectMapper);
    }

    @Override // l.a.a
    public FullScreenRentalAdDamagePicturePage get() {
        // No page is cached, so each call builds a new one; Java evaluates the three get() calls
        // left to right, context source first.
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
