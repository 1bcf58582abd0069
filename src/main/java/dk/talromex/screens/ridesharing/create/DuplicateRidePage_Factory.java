/*
 * Produces DuplicateRidePage objects. The static newInstance builds one from ready values, while
 * an instance, made with create or the constructor, holds three source objects and builds a page
 * from their get() results whenever its own get() runs.
 */
package dk.talromex.screens.ridesharing.create;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class DuplicateRidePage_Factory implements a<DuplicateRidePage> {
    private final a<Context> contextProvider;

    private final a<IntentLauncher> intentLauncherProvider;

    private final a<ObjectMapper> objectMapperProvider;

    public DuplicateRidePage_Factory(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * Equivalent to calling the constructor; each call returns a new factory.
     */
    public static DuplicateRidePage_Factory create(a<Context> contextProvider,
            a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new DuplicateRidePage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static DuplicateRidePage newInstance(Context context, IntentLauncher intentLauncher,
            ObjectMapper objectMapper) {
        return new DuplicateRidePage(context, intentLauncher, objectMapper);
    }

    @Override
    public DuplicateRidePage get() {
        // Arguments are evaluated left to right, so the context is fetched before the launcher and
        // the mapper; a fresh page is returned each time.
        return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
    }
}
