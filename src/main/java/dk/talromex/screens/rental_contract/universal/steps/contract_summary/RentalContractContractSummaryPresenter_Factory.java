/*
 * Builds RentalContractContractSummaryPresenter objects from three stored providers: call-phone
 * page, navigation controller and rental contract navigation manager. get() pulls one value from
 * each and hands them through newInstance to the constructor. The factory keeps no result, so each
 * call gives a new presenter. Unlike the condition step, this step takes no feature flag or
 * bottom-sheet page.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary;

import bh.a_2;

import dk.talromex.presenter.navigation.ActivityNavigationController;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager;

public final class RentalContractContractSummaryPresenter_Factory implements a_2<RentalContractContractSummaryPresenter> {
  private final a_2<CallPhonePage> callPhonePageProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractContractSummaryPresenter_Factory(a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  @Override
  public RentalContractContractSummaryPresenter get() {
    // Each provider is asked exactly once per call, in constructor order; the three differing
    // parameter types make a misordered argument a compile error.
    return newInstance(callPhonePageProvider.get(), navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get());
  }

  /**
   * Returns a new factory per call over the given providers; nothing is shared between factories.
   */
  public static RentalContractContractSummaryPresenter_Factory create(
      a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractContractSummaryPresenter_Factory(callPhonePageProvider, navigationControllerProvider, rentalContractNavigationManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold the three values, bypassing providers.
   */
  public static RentalContractContractSummaryPresenter newInstance(CallPhonePage callPhonePage,
      ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractContractSummaryPresenter(callPhonePage, navigationController, rentalContractNavigationManager);
  }
}
