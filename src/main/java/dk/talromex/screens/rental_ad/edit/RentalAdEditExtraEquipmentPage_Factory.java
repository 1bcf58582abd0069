/*
 * Builds RentalAdEditExtraEquipmentPage objects. Its get() resolves a Context, an IntentLauncher
 * and an ObjectMapper from the providers captured by the constructor. It hands them to
 * newInstance, which calls the page constructor with the arguments in that order. create offers
 * the same construction as a static call, and newInstance takes plain values for code that has no
 * providers.
 */
package dk.talromex.screens.rental_ad.edit;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RentalAdEditExtraEquipmentPage_Factory implements Provider<RentalAdEditExtraEquipmentPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RentalAdEditExtraEquipmentPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * A new page is created per call, and the three providers are queried in argument order.
   */
  @Override
  public RentalAdEditExtraEquipmentPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalAdEditExtraEquipmentPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RentalAdEditExtraEquipmentPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalAdEditExtraEquipmentPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalAdEditExtraEquipmentPage(context, intentLauncher, objectMapper);
  }
}
