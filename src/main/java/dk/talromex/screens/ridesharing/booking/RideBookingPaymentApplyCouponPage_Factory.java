/*
 * Supplies RideBookingPaymentApplyCouponPage instances by resolving a Context, an IntentLauncher
 * and an ObjectMapper from providers set at construction. create mirrors the constructor, and
 * get() draws the three values in that order. newInstance is the only place that invokes the page
 * constructor.
 */
package dk.talromex.screens.ridesharing.booking;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RideBookingPaymentApplyCouponPage_Factory implements Provider<RideBookingPaymentApplyCouponPage> {
  /**
   * These final fields are assigned once in the constructor, so the same providers serve every
   * later get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RideBookingPaymentApplyCouponPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RideBookingPaymentApplyCouponPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RideBookingPaymentApplyCouponPage_Factory create(
      Provider<Context> contextProvider, Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RideBookingPaymentApplyCouponPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build a page without a factory
   * object.
   */
  public static RideBookingPaymentApplyCouponPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RideBookingPaymentApplyCouponPage(context, intentLauncher, objectMapper);
  }
}
