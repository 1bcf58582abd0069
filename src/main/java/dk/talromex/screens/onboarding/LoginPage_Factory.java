/*
 * Creates a LoginPage whenever get() is called, filling its three constructor arguments from a
 * Context source, an IntentLauncher source and an ObjectMapper source kept in final fields.
 */
package dk.talromex.screens.onboarding;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class LoginPage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    /**
     * Keeps the references as passed and validates nothing, so a null source throws
     * NullPointerException only at the first get().
     */
    public LoginPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static LoginPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new LoginPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static LoginPage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new LoginPage(context, intentLauncher, objectMapper);
    }

    @Override
    public LoginPage get() {
        // Returns a new LoginPage on every call, since newInstance always uses new.
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
