/*
 * Creates RentalAdAvailabilityPage objects. Unlike the Context-based page factories here, its
 * first source holds an Activity, which the page constructor receives directly. The three sources
 * are stored once, and get() reads each and calls the constructor through newInstance.
 */
package dk.talromex.screens.rental_ad.calendar;

import android.app.Activity;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalAdAvailabilityPage_Factory implements a {
    private final a<Activity> activityProvider;
    private final a<IntentLauncher> intentLauncherProvider;
    private final a<ObjectMapper> objectMapperProvider;

    public RentalAdAvailabilityPage_Factory(a<Activity> activityProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        this.activityProvider = activityProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static RentalAdAvailabilityPage_Factory create(a<Activity> activityProvider, a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
        return new RentalAdAvailabilityPage_Factory(activityProvider, intentLauncherProvider, objectMapperProvider);
    }

    /**
     * The activity, launcher and mapper go to the page constructor in that same order; no value is
     * checked here, so a null from a source reaches the page unchanged.
     */
    public static RentalAdAvailabilityPage newInstance(Activity activity, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new RentalAdAvailabilityPage(activity, intentLauncher, objectMapper);
    }

    @Override // l.a.a
    public RentalAdAvailabilityPage get() {
        return newInstance(this.activityProvider.get(), this.intentLauncherProvider.get(), this.objectMapperProvider.get());
    }
}
