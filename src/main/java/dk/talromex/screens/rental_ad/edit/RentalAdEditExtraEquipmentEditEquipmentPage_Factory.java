/*
 * Builds RentalAdEditExtraEquipmentEditEquipmentPage objects from a Context, an IntentLauncher and
 * an ObjectMapper. It keeps one Provider per value and resolves all of them on every get(). It
 * then forwards them, in constructor order, to newInstance, which creates the page. create returns
 * a factory around the given providers, and newInstance can build a page without any providers.
 */
package dk.talromex.screens.rental_ad.edit;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RentalAdEditExtraEquipmentEditEquipmentPage_Factory implements Provider<RentalAdEditExtraEquipmentEditEquipmentPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RentalAdEditExtraEquipmentEditEquipmentPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Reads the three providers afresh each time, so two calls give two separate pages. A null
   * provider given to the constructor fails here rather than at construction.
   */
  @Override
  public RentalAdEditExtraEquipmentEditEquipmentPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalAdEditExtraEquipmentEditEquipmentPage_Factory create(
      Provider<Context> contextProvider, Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RentalAdEditExtraEquipmentEditEquipmentPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalAdEditExtraEquipmentEditEquipmentPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalAdEditExtraEquipmentEditEquipmentPage(context, intentLauncher, objectMapper);
  }
}
