/*
 * Builds RentalBookingRentalDetailsPage objects. The constructor records providers for a Context,
 * an IntentLauncher and an ObjectMapper. get draws one value from each and passes them to
 * newInstance, which calls the page constructor.
 */
package dk.talromex.screens.rental.booking;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RentalBookingRentalDetailsPage_Factory implements Provider<RentalBookingRentalDetailsPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RentalBookingRentalDetailsPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalBookingRentalDetailsPage get() {
    // Each call returns a distinct page. The providers decide whether the Context and ObjectMapper
    // inside are shared across pages.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalBookingRentalDetailsPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RentalBookingRentalDetailsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalBookingRentalDetailsPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    // Static and independent of the stored providers, so it can be called with dependencies
    // obtained elsewhere.
    return new RentalBookingRentalDetailsPage(context, intentLauncher, objectMapper);
  }
}
