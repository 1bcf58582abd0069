/*
 * Creates RentalContractManualExtraCostsPage objects whenever get is called, reading one Context,
 * one IntentLauncher and one ObjectMapper from the sources stored at construction. The values pass
 * through the static newInstance into the page constructor. create gives the same setup as new,
 * and the class can stand wherever an a<RentalContractManualExtraCostsPage> is expected.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalContractManualExtraCostsPage_Factory implements a<RentalContractManualExtraCostsPage> {
  /**
   * The three sources stay unread until get; the constructor only assigns them.
   */
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public RentalContractManualExtraCostsPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalContractManualExtraCostsPage get() {
    // Builds a fresh page on each call; two calls give two separate objects, each from newly read
    // source values.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalContractManualExtraCostsPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalContractManualExtraCostsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalContractManualExtraCostsPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    // Direct route for callers that already hold a Context, an IntentLauncher and an ObjectMapper,
    // bypassing the sources.
    return new RentalContractManualExtraCostsPage(context, intentLauncher, objectMapper);
  }
}
