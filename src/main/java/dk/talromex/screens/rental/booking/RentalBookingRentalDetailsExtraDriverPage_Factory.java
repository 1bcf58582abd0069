/*
 * Supplies RentalBookingRentalDetailsExtraDriverPage instances for injection. Three providers held
 * in final fields yield a Context, an IntentLauncher and an ObjectMapper. get forwards these to
 * newInstance, which builds a new page each time.
 */
package dk.talromex.screens.rental.booking;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RentalBookingRentalDetailsExtraDriverPage_Factory implements Provider<RentalBookingRentalDetailsExtraDriverPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RentalBookingRentalDetailsExtraDriverPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalBookingRentalDetailsExtraDriverPage get() {
    // Values are fetched in the page constructor's parameter order. Nothing is stored, so repeated
    // calls never return the same page object.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalBookingRentalDetailsExtraDriverPage_Factory create(
      Provider<Context> contextProvider, Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // Unlike the dependency-free presenter factory, this create allocates a new factory per call.
    // It does not query the providers.
    return new RentalBookingRentalDetailsExtraDriverPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalBookingRentalDetailsExtraDriverPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalBookingRentalDetailsExtraDriverPage(context, intentLauncher, objectMapper);
  }
}
