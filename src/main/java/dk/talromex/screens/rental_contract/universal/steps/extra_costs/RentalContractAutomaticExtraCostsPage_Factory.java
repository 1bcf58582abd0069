/*
 * Supplies RentalContractAutomaticExtraCostsPage instances from three sources held in fields, for
 * a Context, an IntentLauncher and an ObjectMapper. Building the factory reads none of them. Each
 * get call pulls one value from every source and passes the three to newInstance, which calls the
 * page constructor. create is a static form of the constructor.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalContractAutomaticExtraCostsPage_Factory implements a<RentalContractAutomaticExtraCostsPage> {
  /**
   * A null source is accepted here and fails with a NullPointerException only when get is later
   * called.
   */
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public RentalContractAutomaticExtraCostsPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalContractAutomaticExtraCostsPage get() {
    // Never cached: every call returns a new page built from fresh reads of the sources, in the
    // order context, intent launcher, object mapper.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalContractAutomaticExtraCostsPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalContractAutomaticExtraCostsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalContractAutomaticExtraCostsPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    // Construction is kept in this one method, so get and direct callers build pages identically.
    return new RentalContractAutomaticExtraCostsPage(context, intentLauncher, objectMapper);
  }
}
