/*
 * Supplies to Dagger the Boolean returned by
 * RentalContractReportIncidentsViewModel_HiltModules.KeyModule.provide(), through one shared
 * factory instance.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents;

import dagger.internal.Provider;

public final class RentalContractReportIncidentsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalContractReportIncidentsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class is initialized on first access, so every create() call returns the same
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalContractReportIncidentsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalContractReportIncidentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContractReportIncidentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
