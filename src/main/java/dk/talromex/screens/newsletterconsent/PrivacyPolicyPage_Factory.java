/*
 * Creates a PrivacyPolicyPage per get() call, taking its Context, IntentLauncher and ObjectMapper
 * from three objects fixed at construction.
 */
package dk.talromex.screens.newsletterconsent;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class PrivacyPolicyPage_Factory implements a {
    /**
     * These final fields never change after the constructor, so every page built here draws from
     * the same three objects, though what each of their get() calls returns is up to them.
     */
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    public PrivacyPolicyPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static PrivacyPolicyPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new PrivacyPolicyPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static PrivacyPolicyPage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new PrivacyPolicyPage(context, intentLauncher, objectMapper);
    }

    @Override
    public PrivacyPolicyPage get() {
        // Reads the sources in argument order, context first and mapper last, before the page is
        // constructed.
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
