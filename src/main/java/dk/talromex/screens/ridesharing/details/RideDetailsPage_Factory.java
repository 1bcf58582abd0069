/*
 * Creates RideDetailsPage objects; in this class the page constructor is called only from
 * newInstance, which get() uses after fetching a Context, an IntentLauncher and an ObjectMapper
 * from the three objects passed in at construction.
 */
package dk.talromex.screens.ridesharing.details;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RideDetailsPage_Factory implements a<RideDetailsPage> {
    private final a<Context> contextProvider;

    private final a<IntentLauncher> intentLauncherProvider;

    private final a<ObjectMapper> objectMapperProvider;

    /**
     * Keeps the three given objects unchanged for the factory's lifetime; they are fetched from
     * only when get() runs.
     */
    public RideDetailsPage_Factory(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static RideDetailsPage_Factory create(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new RideDetailsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static RideDetailsPage newInstance(Context context, IntentLauncher intentLauncher,
            ObjectMapper objectMapper) {
        return new RideDetailsPage(context, intentLauncher, objectMapper);
    }

    @Override
    public RideDetailsPage get() {
        // Each call yields a distinct RideDetailsPage, even when the fetched arguments are the
        // same objects as before.
        return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
    }
}
