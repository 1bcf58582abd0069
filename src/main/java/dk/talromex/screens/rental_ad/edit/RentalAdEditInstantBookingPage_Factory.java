/*
 * Builds RentalAdEditInstantBookingPage objects. It holds Providers for a Context, an
 * IntentLauncher and an ObjectMapper, and reads each one on every get(). It passes the results, in
 * constructor order, to newInstance, which creates the page. The static create method produces the
 * factory, and newInstance allows construction from concrete values.
 */
package dk.talromex.screens.rental_ad.edit;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RentalAdEditInstantBookingPage_Factory implements Provider<RentalAdEditInstantBookingPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RentalAdEditInstantBookingPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Every call produces a new page from values freshly read from the three providers.
   */
  @Override
  public RentalAdEditInstantBookingPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalAdEditInstantBookingPage_Factory create(
      Provider<Context> contextProvider, Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RentalAdEditInstantBookingPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalAdEditInstantBookingPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalAdEditInstantBookingPage(context, intentLauncher, objectMapper);
  }
}
