/*
 * Creates RideBookingCompletionPage objects from providers of a Context, an IntentLauncher and an
 * ObjectMapper. The providers are held in final fields. Each get() resolves the three values and
 * passes them to newInstance, which calls the page constructor.
 */
package dk.talromex.screens.ridesharing.booking;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RideBookingCompletionPage_Factory implements Provider<RideBookingCompletionPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until the first get().
   */
  public RideBookingCompletionPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Never reuses an earlier page; each call builds one anew, asking the context provider first.
   */
  @Override
  public RideBookingCompletionPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RideBookingCompletionPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RideBookingCompletionPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RideBookingCompletionPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new RideBookingCompletionPage(context, intentLauncher, objectMapper);
  }
}
