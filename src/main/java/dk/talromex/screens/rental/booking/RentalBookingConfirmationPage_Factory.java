/*
 * Supplies RentalBookingConfirmationPage objects. create or the constructor records three
 * providers. get turns them into a Context, an IntentLauncher and an ObjectMapper, which
 * newInstance passes to the page constructor.
 */
package dk.talromex.screens.rental.booking;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

/**
 * Holds no page state of its own, only the providers, so one factory can serve any number of get
 * calls.
 */
public final class RentalBookingConfirmationPage_Factory implements Provider<RentalBookingConfirmationPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RentalBookingConfirmationPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalBookingConfirmationPage get() {
    // Every call produces a new page. Each of the three providers is asked once, in the order the
    // page constructor takes them.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalBookingConfirmationPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RentalBookingConfirmationPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalBookingConfirmationPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalBookingConfirmationPage(context, intentLauncher, objectMapper);
  }
}
