/*
 * Supplies RentalContractGoodToKnowPage instances. The constructor or create() stores three
 * sources, and each get() pulls a fresh Context, IntentLauncher and ObjectMapper from them and
 * passes them to the page constructor through newInstance.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalContractGoodToKnowPage_Factory implements a<RentalContractGoodToKnowPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public RentalContractGoodToKnowPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalContractGoodToKnowPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, so callers can obtain the factory without new; it adds
   * no logic of its own.
   */
  public static RentalContractGoodToKnowPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalContractGoodToKnowPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Usable without any factory instance when the three dependencies are already at hand. get()
   * routes through it, so both paths build the page the same way.
   */
  public static RentalContractGoodToKnowPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalContractGoodToKnowPage(context, intentLauncher, objectMapper);
  }
}
