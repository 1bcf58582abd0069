/*
 * Builds RideResultsPage objects for Dagger by holding one provider per constructor argument and,
 * on each get call, resolving all three and handing them to newInstance. Callers can also skip the
 * providers and pass ready values to newInstance directly.
 */
package dk.talromex.screens.ridesharing.search;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RideResultsPage_Factory implements Factory<RideResultsPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RideResultsPage_Factory(
      Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // Providers are stored as given, without a null check, so a null one fails with a
    // NullPointerException only when get runs.
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RideResultsPage get() {
    // Arguments resolve left to right: context first, then intent launcher, then object mapper.
    // Each call yields a new page.
    return newInstance(
        contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RideResultsPage_Factory create(
      Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RideResultsPage_Factory(
        contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RideResultsPage newInstance(
      Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RideResultsPage(context, intentLauncher, objectMapper);
  }
}
