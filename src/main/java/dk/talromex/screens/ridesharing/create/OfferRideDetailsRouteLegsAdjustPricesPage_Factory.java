/*
 * Builds OfferRideDetailsRouteLegsAdjustPricesPage objects from a Context, an IntentLauncher and
 * an ObjectMapper. newInstance takes these values directly, while get() first fetches each one
 * from the matching object stored by the constructor, so the values are obtained only when a page
 * is requested.
 */
package dk.talromex.screens.ridesharing.create;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class OfferRideDetailsRouteLegsAdjustPricesPage_Factory implements a<OfferRideDetailsRouteLegsAdjustPricesPage> {
    private final a<Context> contextProvider;

    private final a<IntentLauncher> intentLauncherProvider;

    private final a<ObjectMapper> objectMapperProvider;

    /**
     * Stores all three objects without calling them or checking them for null.
     */
    public OfferRideDetailsRouteLegsAdjustPricesPage_Factory(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static OfferRideDetailsRouteLegsAdjustPricesPage_Factory create(
            a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider,
            a<ObjectMapper> objectMapperProvider) {
        return new OfferRideDetailsRouteLegsAdjustPricesPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static OfferRideDetailsRouteLegsAdjustPricesPage newInstance(Context context,
            IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new OfferRideDetailsRouteLegsAdjustPricesPage(context, intentLauncher, objectMapper);
    }

    @Override
    public OfferRideDetailsRouteLegsAdjustPricesPage get() {
        // Evaluates context, launcher and mapper in that order and returns a fresh page; any null
        // stored object makes this throw NullPointerException.
        return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
    }
}
