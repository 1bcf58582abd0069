/*
 * Builds a MapPage on each get() call from a Context, an IntentLauncher and an ObjectMapper read
 * out of the three objects held in its fields.
 */
package dk.talromex.screens.map;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class MapPage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    /**
     * Stores the sources as given without null checks, so a null one shows up as a
     * NullPointerException only when get() reads it.
     */
    public MapPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static MapPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new MapPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static MapPage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new MapPage(context, intentLauncher, objectMapper);
    }

    @Override
    public MapPage get() {
        // Arguments are read left to right (context, launcher, mapper), and newInstance always
        // calls new, so repeated calls return distinct pages.
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
