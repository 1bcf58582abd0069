/*
 * Produces NotificationPreferencesPage objects by pulling a Context, an IntentLauncher and an
 * ObjectMapper from its three stored sources and passing them, in that order, to the page
 * constructor.
 */
package dk.talromex.screens.notificationpreferences;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class NotificationPreferencesPage_Factory implements a {
    private final a<Context> contextProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    /**
     * No argument is checked here, so a null source is accepted and the failure only appears as a
     * NullPointerException on the next get().
     */
    public NotificationPreferencesPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static NotificationPreferencesPage_Factory create(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new NotificationPreferencesPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static NotificationPreferencesPage newInstance(Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new NotificationPreferencesPage(context, intentLauncher, objectMapper);
    }

    @Override
    public NotificationPreferencesPage get() {
        // Each call goes through newInstance, which always uses new, so two calls never return the
        // same page object.
        return newInstance(this.contextProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
