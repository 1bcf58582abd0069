/*
 * Makes RentalContractDamagePage objects on request. The sources for a Context, an IntentLauncher
 * and an ObjectMapper are stored once and read on each get call, and their values are passed
 * through newInstance to the page constructor. create is a static equivalent of the constructor.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalContractDamagePage_Factory implements a<RentalContractDamagePage> {
  /**
   * Kept as passed in, unchecked; the sources are first read when get runs.
   */
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public RentalContractDamagePage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalContractDamagePage get() {
    // Each call reads all three sources again and builds a distinct page, so nothing is shared
    // between calls by this class.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalContractDamagePage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalContractDamagePage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalContractDamagePage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    // Usable without a factory instance when the caller already has the three values.
    return new RentalContractDamagePage(context, intentLauncher, objectMapper);
  }
}
