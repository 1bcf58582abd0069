/*
 * Provides RentalBookingPaymentApplyCouponPage instances. The factory keeps providers for a
 * Context, an IntentLauncher and an ObjectMapper. On each get it takes one value from every
 * provider and builds a fresh page via newInstance.
 */
package dk.talromex.screens.rental.booking;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

/**
 * Final class with only final fields, so its state never changes after construction.
 */
public final class RentalBookingPaymentApplyCouponPage_Factory implements Provider<RentalBookingPaymentApplyCouponPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RentalBookingPaymentApplyCouponPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalBookingPaymentApplyCouponPage get() {
    // Dependencies are looked up here, not at factory creation. A page therefore receives whatever
    // the providers return at the moment of the call.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalBookingPaymentApplyCouponPage_Factory create(
      Provider<Context> contextProvider, Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RentalBookingPaymentApplyCouponPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalBookingPaymentApplyCouponPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalBookingPaymentApplyCouponPage(context, intentLauncher, objectMapper);
  }
}
