/*
 * Builds PostMessageModalPage objects from three sources: an Activity, an IntentLauncher and a
 * Jackson ObjectMapper. The constructor stores the sources, get() resolves one value from each,
 * and newInstance forwards them to the page constructor in that order.
 */
package dk.talromex.presenter.navigation;

import android.app.Activity;

import com.fasterxml.jackson.databind.ObjectMapper;

import l.a.a;

public final class PostMessageModalPage_Factory implements a {
    private final a<Activity> activityProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    public PostMessageModalPage_Factory(a<Activity> activityProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.activityProvider = activityProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static PostMessageModalPage_Factory create(a<Activity> activityProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new PostMessageModalPage_Factory(activityProvider, intentLauncherProvider, objectMapperProvider);
    }

    public static PostMessageModalPage newInstance(Activity activity, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new PostMessageModalPage(activity, intentLauncher, objectMapper);
    }

    @Override // l.a.a
    public PostMessageModalPage get() {
        // Asks the sources in argument order (activity, intent launcher, object mapper) on every
        // call and builds a new page each time. An exception from an earlier source means the
        // later ones are never asked.
        return newInstance(this.activityProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
