/*
 * Builds OnboardingPage instances by reading a Context, an IntentLauncher and an ObjectMapper from
 * three held objects each time get() runs.
 */
package dk.talromex.screens.onboarding;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class OnboardingPage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    public OnboardingPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * Static route to the constructor with the same argument order of context, launcher and
     * mapper. The compiler rejects swapped arguments because all three declared types differ.
     */
    public static OnboardingPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new OnboardingPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static OnboardingPage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new OnboardingPage(context, intentLauncher, objectMapper);
    }

    @Override
    public OnboardingPage get() {
        // Sources are queried left to right on every call, and the result is always a freshly
        // constructed page.
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
