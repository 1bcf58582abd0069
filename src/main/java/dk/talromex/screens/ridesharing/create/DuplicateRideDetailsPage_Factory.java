/*
 * Creates DuplicateRideDetailsPage instances; get() asks each of its three stored objects for a
 * Context, an IntentLauncher and an ObjectMapper and hands them to newInstance, which simply calls
 * the page constructor.
 */
package dk.talromex.screens.ridesharing.create;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class DuplicateRideDetailsPage_Factory implements a<DuplicateRideDetailsPage> {
    private final a<Context> contextProvider;

    private final a<IntentLauncher> intentLauncherProvider;

    private final a<ObjectMapper> objectMapperProvider;

    /**
     * Stores the three objects as given, with no checks; get() later needs all of them to be
     * non-null.
     */
    public DuplicateRideDetailsPage_Factory(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static DuplicateRideDetailsPage_Factory create(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new DuplicateRideDetailsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static DuplicateRideDetailsPage newInstance(Context context, IntentLauncher intentLauncher,
            ObjectMapper objectMapper) {
        return new DuplicateRideDetailsPage(context, intentLauncher, objectMapper);
    }

    @Override
    public DuplicateRideDetailsPage get() {
        // Values are fetched anew on every call, so two calls give two distinct page objects, each
        // built from freshly fetched arguments.
        return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
    }
}
