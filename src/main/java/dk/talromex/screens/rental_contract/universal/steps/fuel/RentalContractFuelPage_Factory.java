/*
 * Builds RentalContractFuelPage objects from three held sources. get() asks each source for its
 * value, in the order Context, IntentLauncher, ObjectMapper, and hands the three to newInstance,
 * which calls the page constructor. The factory keeps no built page, so every get() call yields a
 * new page.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalContractFuelPage_Factory implements a<RentalContractFuelPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  /**
   * The sources are stored as given, with no checks. A null one only shows up as a
   * NullPointerException once get() runs.
   */
  public RentalContractFuelPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalContractFuelPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalContractFuelPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalContractFuelPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalContractFuelPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new RentalContractFuelPage(context, intentLauncher, objectMapper);
  }
}
