/*
 * Makes CreateProfilePage objects on demand: get() reads the three held sources and forwards their
 * values to newInstance, which calls the page constructor.
 */
package dk.talromex.screens.onboarding;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class CreateProfilePage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    public CreateProfilePage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * Equivalent to the public constructor; callers may use either, and both store the source
     * references without copying or checking them.
     */
    public static CreateProfilePage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new CreateProfilePage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    /**
     * Lets code that already has a context, launcher and mapper build the page directly, with no
     * held sources involved.
     */
    public static CreateProfilePage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new CreateProfilePage(context, intentLauncher, objectMapper);
    }

    @Override
    public CreateProfilePage get() {
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
