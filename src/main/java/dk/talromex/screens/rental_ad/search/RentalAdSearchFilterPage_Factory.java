/*
 * Builds a RentalAdSearchFilterPage the same way, except that the first dependency is an Activity
 * rather than a plain Context. get reads the three stored sources and passes their values to
 * newInstance, which calls the page constructor.
 */
package dk.talromex.screens.rental_ad.search;

import android.app.Activity;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalAdSearchFilterPage_Factory implements a<RentalAdSearchFilterPage> {
    private final a<Activity> activityProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    public RentalAdSearchFilterPage_Factory(a<Activity> activityProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.activityProvider = activityProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static RentalAdSearchFilterPage_Factory create(a<Activity> activityProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new RentalAdSearchFilterPage_Factory(activityProvider, intentLauncherProvider, objectMapperProvider);
    }

    /**
     * This can be called directly with objects that already exist, which skips the stored sources
     * entirely.
     */
    public static RentalAdSearchFilterPage newInstance(Activity activity, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new RentalAdSearchFilterPage(activity, intentLauncher, objectMapper);
    }

    @Override // l.a.a
    public RentalAdSearchFilterPage get() {
        // A new page is built on each call. Whether the Activity and the mapper are shared between
        // pages depends on what the sources return.
        RentalAdSearchFilterPage newInstance = newInstance(this.activityProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
        return newInstance;
    }
}
