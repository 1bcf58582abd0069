/*
 * Builds RentalContractFuelPresenter objects from three providers for the call-phone page,
 * navigation controller and rental contract navigation manager. get() asks each provider once and
 * passes the values through newInstance to the presenter constructor, so repeated calls give
 * separate presenters. Whether those presenters share a navigation manager depends only on what
 * the supplied provider returns.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel;

import bh.a_2;

import dk.talromex.presenter.navigation.ActivityNavigationController;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager;

public final class RentalContractFuelPresenter_Factory implements a_2<RentalContractFuelPresenter> {
  private final a_2<CallPhonePage> callPhonePageProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractFuelPresenter_Factory(a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  @Override
  public RentalContractFuelPresenter get() {
    // Providers are asked in order, with the call-phone page first; an exception from any of them
    // ends the call without a presenter.
    return newInstance(callPhonePageProvider.get(), navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get());
  }

  /**
   * Returns a new factory per call holding the given providers.
   */
  public static RentalContractFuelPresenter_Factory create(
      a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractFuelPresenter_Factory(callPhonePageProvider, navigationControllerProvider, rentalContractNavigationManagerProvider);
  }

  /**
   * Constructs the presenter directly from the given values without any checks.
   */
  public static RentalContractFuelPresenter newInstance(CallPhonePage callPhonePage,
      ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractFuelPresenter(callPhonePage, navigationController, rentalContractNavigationManager);
  }
}
