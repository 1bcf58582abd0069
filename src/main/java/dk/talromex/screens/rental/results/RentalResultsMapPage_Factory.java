/*
 * Produces RentalResultsMapPage objects the same way the list page factory produces list pages.
 * Three final a fields for Context, IntentLauncher and ObjectMapper are set once, and get() reads
 * one value from each and builds the page through newInstance.
 */
package dk.talromex.screens.rental.results;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalResultsMapPage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    public RentalResultsMapPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * Only forwards its arguments to the constructor, so create and new give equal factories.
     */
    public static RentalResultsMapPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new RentalResultsMapPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static RentalResultsMapPage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new RentalResultsMapPage(context, intentLauncher, objectMapper);
    }

    @Override // l.a.a
    public RentalResultsMapPage get() {
        // Nothing is cached: every call asks all three sources again and constructs a fresh page,
        // so a source that returns a new value each time yields pages with separate dependencies.
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
