/*
 * Builds RentalAdEditPricingEditDynamicPage objects. On every get() it resolves an Android
 * Context, an IntentLauncher and a Jackson ObjectMapper from the providers stored at construction.
 * It forwards them to newInstance, which calls the page constructor with those three arguments in
 * that order. create builds the factory statically, and newInstance skips the providers entirely.
 */
package dk.talromex.screens.rental_ad.edit;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RentalAdEditPricingEditDynamicPage_Factory implements Provider<RentalAdEditPricingEditDynamicPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RentalAdEditPricingEditDynamicPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Reads each provider once per call and returns a newly constructed page. Whether the mapper or
   * launcher is shared between pages depends on the providers.
   */
  @Override
  public RentalAdEditPricingEditDynamicPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalAdEditPricingEditDynamicPage_Factory create(
      Provider<Context> contextProvider, Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RentalAdEditPricingEditDynamicPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalAdEditPricingEditDynamicPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalAdEditPricingEditDynamicPage(context, intentLauncher, objectMapper);
  }
}
