/*
 * Creates RentalContractIdentityVerificationPage objects on demand by combining three stored
 * sources in get(). Java evaluates the arguments left to right, so the Context source is asked
 * first, then the IntentLauncher one, then the ObjectMapper one. If any of them throws, no page is
 * built and the later sources are not asked.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalContractIdentityVerificationPage_Factory implements a<RentalContractIdentityVerificationPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public RentalContractIdentityVerificationPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * No result is cached: two calls give two distinct pages, each built from whatever the sources
   * return at that moment.
   */
  @Override
  public RentalContractIdentityVerificationPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalContractIdentityVerificationPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalContractIdentityVerificationPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalContractIdentityVerificationPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalContractIdentityVerificationPage(context, intentLauncher, objectMapper);
  }
}
