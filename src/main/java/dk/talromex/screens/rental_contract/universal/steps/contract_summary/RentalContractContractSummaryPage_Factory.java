/*
 * Builds RentalContractContractSummaryPage instances from three sources kept in fields, one each
 * for a Context, an IntentLauncher and an ObjectMapper. get reads each source once and forwards
 * the values to the static newInstance, which calls the page constructor. create offers the same
 * setup as the constructor in static form.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalContractContractSummaryPage_Factory implements a<RentalContractContractSummaryPage> {
  /**
   * Nothing is read here at construction time; a null source causes a NullPointerException only
   * once get is called.
   */
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public RentalContractContractSummaryPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalContractContractSummaryPage get() {
    // Returns a newly built page on every call, querying context, intent launcher and object
    // mapper in that order.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalContractContractSummaryPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalContractContractSummaryPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalContractContractSummaryPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    // The one place a summary page is constructed, used by get and open to direct callers.
    return new RentalContractContractSummaryPage(context, intentLauncher, objectMapper);
  }
}
