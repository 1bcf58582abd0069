/*
 * Builds RentalBookingOrderSummaryPage objects from three injected providers. Each time get is
 * called it asks every provider for its value (Context, IntentLauncher, ObjectMapper) and
 * constructs the page through newInstance.
 */
package dk.talromex.screens.rental.booking;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RentalBookingOrderSummaryPage_Factory implements Provider<RentalBookingOrderSummaryPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RentalBookingOrderSummaryPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalBookingOrderSummaryPage get() {
    // No caching: two calls give two pages. Any sharing of the Context or ObjectMapper between
    // them comes from the providers, not from this class.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalBookingOrderSummaryPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // Returns a new factory on each call; the providers are kept but not queried yet.
    return new RentalBookingOrderSummaryPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalBookingOrderSummaryPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalBookingOrderSummaryPage(context, intentLauncher, objectMapper);
  }
}
