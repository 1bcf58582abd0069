/*
 * Produces a RentalContractReportIncidentsPresenter each time get is called, built from whatever
 * the three stored a_2 values return at that moment. The constructor and create only record the
 * values. The actual construction sits in newInstance, which get shares with callers that have
 * ready objects.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents;

import bh.a_2;

import dk.talromex.presenter.navigation.ActivityNavigationController;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager;

public final class RentalContractReportIncidentsPresenter_Factory implements a_2 {
  private final a_2<CallPhonePage> callPhonePageProvider;

  /**
   * Paired with the presenter's second constructor parameter, so get must pass it in that slot.
   */
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  /**
   * No validation happens here, so a null value is accepted and only fails once get calls get on
   * it.
   */
  public RentalContractReportIncidentsPresenter_Factory(
      a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  public static RentalContractReportIncidentsPresenter_Factory create(
      a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractReportIncidentsPresenter_Factory(callPhonePageProvider, navigationControllerProvider, rentalContractNavigationManagerProvider);
  }

  public static RentalContractReportIncidentsPresenter newInstance(CallPhonePage callPhonePage,
      ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractReportIncidentsPresenter(callPhonePage, navigationController, rentalContractNavigationManager);
  }

  @Override
  public RentalContractReportIncidentsPresenter get() {
    // Argument evaluation runs left to right, so a failure in the navigation controller value
    // stops the manager value from being read at all.
    return newInstance(callPhonePageProvider.get(), navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get());
  }
}
