/*
 * Builds RentalAdEditInstantBookingEnablePage objects from an Android Context, an IntentLauncher
 * and a Jackson ObjectMapper. The factory stores a Provider for each one. Each get() resolves all
 * three and delegates to newInstance, which invokes the page constructor with them in that order.
 * create wraps providers into a factory, and newInstance accepts ready values directly.
 */
package dk.talromex.screens.rental_ad.edit;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RentalAdEditInstantBookingEnablePage_Factory implements Provider<RentalAdEditInstantBookingEnablePage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RentalAdEditInstantBookingEnablePage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Constructs a separate page on every call. A failure in any provider's get() propagates and no
   * page is returned.
   */
  @Override
  public RentalAdEditInstantBookingEnablePage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalAdEditInstantBookingEnablePage_Factory create(
      Provider<Context> contextProvider, Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RentalAdEditInstantBookingEnablePage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalAdEditInstantBookingEnablePage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalAdEditInstantBookingEnablePage(context, intentLauncher, objectMapper);
  }
}
