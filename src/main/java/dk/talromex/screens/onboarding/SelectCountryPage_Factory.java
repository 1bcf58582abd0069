/*
 * Provides SelectCountryPage objects. Each get() call takes one value from each of three stored
 * sources and passes them to the page constructor through newInstance.
 */
package dk.talromex.screens.onboarding;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class SelectCountryPage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    /**
     * Stores the sources unchanged; a null argument is accepted and only fails when get()
     * dereferences it.
     */
    public SelectCountryPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static SelectCountryPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new SelectCountryPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    /**
     * Usable without a factory instance when the context, launcher and mapper are already at hand;
     * it always builds a new page.
     */
    public static SelectCountryPage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new SelectCountryPage(context, intentLauncher, objectMapper);
    }

    @Override
    public SelectCountryPage get() {
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
