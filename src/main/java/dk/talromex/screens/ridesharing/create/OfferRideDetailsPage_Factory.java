/*
 * Constructs OfferRideDetailsPage objects. An instance, built by create or the constructor, keeps
 * three objects and, on each get() call, takes a Context, an IntentLauncher and an ObjectMapper
 * from them and passes these through newInstance to the page constructor.
 */
package dk.talromex.screens.ridesharing.create;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class OfferRideDetailsPage_Factory implements a<OfferRideDetailsPage> {
    private final a<Context> contextProvider;

    private final a<IntentLauncher> intentLauncherProvider;

    private final a<ObjectMapper> objectMapperProvider;

    public OfferRideDetailsPage_Factory(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * Static counterpart of the constructor; it returns a new factory on every call and performs
     * no checks.
     */
    public static OfferRideDetailsPage_Factory create(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new OfferRideDetailsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static OfferRideDetailsPage newInstance(Context context, IntentLauncher intentLauncher,
            ObjectMapper objectMapper) {
        // Arguments reach the page constructor unchanged and in the same order.
        return new OfferRideDetailsPage(context, intentLauncher, objectMapper);
    }

    @Override
    public OfferRideDetailsPage get() {
        return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
    }
}
