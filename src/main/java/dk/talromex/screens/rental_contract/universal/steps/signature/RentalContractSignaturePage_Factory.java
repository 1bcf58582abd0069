/*
 * Supplies RentalContractSignaturePage objects. get() collects a Context, an IntentLauncher and an
 * ObjectMapper from the sources held in three final fields and builds the page through
 * newInstance, so every call produces a separate page from current source values.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalContractSignaturePage_Factory implements a<RentalContractSignaturePage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  /**
   * Last of the three sources; because arguments are evaluated left to right, it is read after the
   * Context and IntentLauncher sources.
   */
  private final a<ObjectMapper> objectMapperProvider;

  public RentalContractSignaturePage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalContractSignaturePage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalContractSignaturePage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalContractSignaturePage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Public and static, so the page can be built directly from ready values without going through
   * the sources.
   */
  public static RentalContractSignaturePage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalContractSignaturePage(context, intentLauncher, objectMapper);
  }
}
