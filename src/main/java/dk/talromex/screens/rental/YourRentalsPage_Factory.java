/*
 * Creates YourRentalsPage instances for injection. It holds providers for a Context, an
 * IntentLauncher and an ObjectMapper, and combines one value from each into a new page whenever
 * get is called.
 */
package dk.talromex.screens.rental;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class YourRentalsPage_Factory implements Provider<YourRentalsPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public YourRentalsPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public YourRentalsPage get() {
    // Resolution is deferred to this point. create and the constructor only store providers, so
    // dependencies are fetched per page, in constructor order.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static YourRentalsPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new YourRentalsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Static, so it takes ready dependencies and needs neither a factory instance nor providers.
   */
  public static YourRentalsPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new YourRentalsPage(context, intentLauncher, objectMapper);
  }
}
