/*
 * Builds RentalContractManualExtraCostsPresenter objects from three providers for the call-phone
 * page, navigation controller and rental contract navigation manager. get() requests one value
 * from each and sends them through newInstance to the presenter constructor, which gives a new
 * presenter every call. It has the same shape as the automatic extra-costs factory but imports its
 * navigation types from the presenter and screens packages.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

import bh.a_2;

import dk.talromex.presenter.navigation.ActivityNavigationController;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager;

public final class RentalContractManualExtraCostsPresenter_Factory implements a_2<RentalContractManualExtraCostsPresenter> {
  private final a_2<CallPhonePage> callPhonePageProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractManualExtraCostsPresenter_Factory(a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  @Override
  public RentalContractManualExtraCostsPresenter get() {
    // Values are fetched in constructor order, one call per provider, and each get() call fetches
    // them again.
    return newInstance(callPhonePageProvider.get(), navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get());
  }

  /**
   * Wraps the providers in a new factory each time; callers that need one shared factory must keep
   * the result.
   */
  public static RentalContractManualExtraCostsPresenter_Factory create(
      a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractManualExtraCostsPresenter_Factory(callPhonePageProvider, navigationControllerProvider, rentalContractNavigationManagerProvider);
  }

  /**
   * Builds a presenter from values already in hand, with no provider lookup or argument checks.
   */
  public static RentalContractManualExtraCostsPresenter newInstance(CallPhonePage callPhonePage,
      ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractManualExtraCostsPresenter(callPhonePage, navigationController, rentalContractNavigationManager);
  }
}
