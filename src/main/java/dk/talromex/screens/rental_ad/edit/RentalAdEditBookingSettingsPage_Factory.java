/*
 * Builds RentalAdEditBookingSettingsPage objects from an Android Context, an IntentLauncher and a
 * Jackson ObjectMapper. The factory keeps one Provider for each value. Every get() reads all three
 * and passes them to newInstance, which calls the page constructor in that fixed order. create is
 * the static way to obtain the factory, and newInstance can be used directly when the three values
 * are already at hand.
 */
package dk.talromex.screens.rental_ad.edit;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RentalAdEditBookingSettingsPage_Factory implements Provider<RentalAdEditBookingSettingsPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RentalAdEditBookingSettingsPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * A new page is constructed on each call, and the providers are read in the order context,
   * launcher, mapper.
   */
  @Override
  public RentalAdEditBookingSettingsPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalAdEditBookingSettingsPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RentalAdEditBookingSettingsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalAdEditBookingSettingsPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalAdEditBookingSettingsPage(context, intentLauncher, objectMapper);
  }
}
