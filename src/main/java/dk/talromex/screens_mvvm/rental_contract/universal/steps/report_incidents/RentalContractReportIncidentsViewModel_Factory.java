/*
 * Produces RentalContractReportIncidentsViewModel instances, asking the stored provider for a
 * RentalContractNavigationManager on every get() and passing the result to newInstance.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.report_incidents;

import dk.talromex.navigation.RentalContractNavigationManager;

import gh.a_2;

public final class RentalContractReportIncidentsViewModel_Factory implements a_2<RentalContractReportIncidentsViewModel> {
  private final gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractReportIncidentsViewModel_Factory(
      gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  @Override
  public RentalContractReportIncidentsViewModel get() {
    // The provider is queried here rather than in the constructor, so no manager is obtained until
    // a view model is requested.
    return newInstance(rentalContractNavigationManagerProvider.get());
  }

  /**
   * Performs no checks, so a null provider surfaces only when get() is called.
   */
  public static RentalContractReportIncidentsViewModel_Factory create(
      gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractReportIncidentsViewModel_Factory(rentalContractNavigationManagerProvider);
  }

  public static RentalContractReportIncidentsViewModel newInstance(
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractReportIncidentsViewModel(rentalContractNavigationManager);
  }
}
