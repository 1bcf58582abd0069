/*
 * Creates RentalBookingPaymentPage objects on demand. Each time get is called, it combines the
 * current values of three stored providers (a Context, an IntentLauncher and an ObjectMapper) into
 * a new page.
 */
package dk.talromex.screens.rental.booking;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RentalBookingPaymentPage_Factory implements Provider<RentalBookingPaymentPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Accepts the providers without checks; a null one goes unnoticed until get dereferences it.
   */
  public RentalBookingPaymentPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalBookingPaymentPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalBookingPaymentPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RentalBookingPaymentPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalBookingPaymentPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    // The single place where the page constructor is called; get and any direct caller both go
    // through it.
    return new RentalBookingPaymentPage(context, intentLauncher, objectMapper);
  }
}
