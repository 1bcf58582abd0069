/*
 * Creates RentalContractCompletePage instances, each from a Context, an IntentLauncher and an
 * ObjectMapper pulled from stored sources at the moment get is called. create is a static
 * shorthand for the constructor, and newInstance builds a page straight from values a caller
 * already holds, without any sources.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalContractCompletePage_Factory implements a<RentalContractCompletePage> {
  /**
   * None of the three sources is read in the constructor; each is read once per get call.
   */
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public RentalContractCompletePage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalContractCompletePage get() {
    // The result is never cached, so two calls return two distinct page objects.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalContractCompletePage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalContractCompletePage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalContractCompletePage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    // Can be called directly when the three values are already at hand, without going through any
    // source.
    return new RentalContractCompletePage(context, intentLauncher, objectMapper);
  }
}
