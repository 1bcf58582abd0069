/*
 * Provides RentalContractMileagePage instances through get(), which draws a Context, an
 * IntentLauncher and an ObjectMapper from the three sources given at construction and passes them
 * to newInstance. Nothing is kept between calls apart from those sources.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalContractMileagePage_Factory implements a<RentalContractMileagePage> {
  /**
   * Read on every get() call, not once, so each page receives whatever Context this source returns
   * at that time.
   */
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public RentalContractMileagePage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalContractMileagePage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  /**
   * Same result as calling the constructor with the same three arguments.
   */
  public static RentalContractMileagePage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalContractMileagePage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalContractMileagePage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalContractMileagePage(context, intentLauncher, objectMapper);
  }
}
