/*
 * Builds RideSearchFilterPage objects for Dagger, resolving an Activity, an IntentLauncher and an
 * ObjectMapper from its providers on each get call and passing them to the page constructor via
 * newInstance. The page constructor takes an Activity here rather than a plain Context, so the
 * first provider must supply one.
 */
package dk.talromex.screens.ridesharing.search;

import android.app.Activity;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RideSearchFilterPage_Factory implements Factory<RideSearchFilterPage> {
  private final Provider<Activity> activityProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RideSearchFilterPage_Factory(
      Provider<Activity> activityProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RideSearchFilterPage get() {
    return newInstance(
        activityProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static RideSearchFilterPage_Factory create(
      Provider<Activity> activityProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RideSearchFilterPage_Factory(
        activityProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Constructs the page from values that are already resolved, so no provider is consulted, and
   * each call makes a new instance.
   */
  public static RideSearchFilterPage newInstance(
      Activity activity, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RideSearchFilterPage(activity, intentLauncher, objectMapper);
  }
}
