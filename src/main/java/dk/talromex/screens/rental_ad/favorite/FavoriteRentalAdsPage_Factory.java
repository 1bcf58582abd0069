/*
 * Builds FavoriteRentalAdsPage objects from a Context, an IntentLauncher and an ObjectMapper, each
 * obtained through get() on a stored `a`. The constructor or create() stores the three `a` values
 * without calling them. Each get() call then fetches all three, in that order, and passes them to
 * newInstance(), which calls the page constructor and so returns a new page every time.
 */
package dk.talromex.screens.rental_ad.favorite;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class FavoriteRentalAdsPage_Factory implements a<FavoriteRentalAdsPage> {
    private final a<Context> contextProvider;

    private final a<IntentLauncher> intentLauncherProvider;

    private final a<ObjectMapper> objectMapperProvider;

    public FavoriteRentalAdsPage_Factory(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static FavoriteRentalAdsPage_Factory create(a<Context> context,
            a<IntentLauncher> intentLauncher, a<ObjectMapper> objectMapper) {
        return new FavoriteRentalAdsPage_Factory(context, intentLauncher, objectMapper);
    }

    /**
     * Code that already holds the three objects can build a page here without any factory
     * instance.
     */
    public static FavoriteRentalAdsPage newInstance(Context context, IntentLauncher intentLauncher,
            ObjectMapper objectMapper) {
        return new FavoriteRentalAdsPage(context, intentLauncher, objectMapper);
    }

    @Override
    public FavoriteRentalAdsPage get() {
        return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
    }
}
