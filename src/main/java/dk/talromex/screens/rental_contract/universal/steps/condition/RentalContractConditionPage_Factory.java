/*
 * Produces RentalContractConditionPage objects. The three stored sources for Context,
 * IntentLauncher and ObjectMapper are read only when get runs. Their results go through the static
 * newInstance to the page constructor, so get and newInstance build pages the same way.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalContractConditionPage_Factory implements a<RentalContractConditionPage> {
  /**
   * Stored as given, with no null check; a null source is noticed only on the first get call.
   */
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public RentalContractConditionPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalContractConditionPage get() {
    // Each call asks every source afresh, in the order context, intent launcher, object mapper,
    // and returns a newly constructed page.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalContractConditionPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalContractConditionPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalContractConditionPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    // Shared by get and by outside callers, so any change to how a page is built belongs here.
    return new RentalContractConditionPage(context, intentLauncher, objectMapper);
  }
}
