/*
 * Builds AddRidesharingCarPage objects from a Context, an IntentLauncher and an ObjectMapper,
 * either directly through newInstance or through get(), which first takes each of the three values
 * from the objects kept since construction.
 */
package dk.talromex.screens.ridesharing.car;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class AddRidesharingCarPage_Factory implements a<AddRidesharingCarPage> {
    private final a<Context> contextProvider;

    private final a<IntentLauncher> intentLauncherProvider;

    private final a<ObjectMapper> objectMapperProvider;

    public AddRidesharingCarPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * Works like the constructor: it keeps the three given objects without calling anything on
     * them, so nothing is fetched until get() runs.
     */
    public static AddRidesharingCarPage_Factory create(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new AddRidesharingCarPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static AddRidesharingCarPage newInstance(Context context, IntentLauncher intentLauncher,
            ObjectMapper objectMapper) {
        return new AddRidesharingCarPage(context, intentLauncher, objectMapper);
    }

    @Override
    public AddRidesharingCarPage get() {
        // Each call fetches all three values again, in argument order, and returns a new page; all
        // three kept objects must be non-null.
        return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
    }
}
