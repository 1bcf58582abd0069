/*
 * Builds RentalContractGoodToKnowPresenter objects from three a_2 values kept at construction.
 * Each get call reads one object from each value and passes them, in constructor order, to
 * newInstance. The stored fields never change, so one factory can serve any number of get calls.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow;

import bh.a_2;

import dk.talromex.presenter.navigation.ActivityNavigationController;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager;

public final class RentalContractGoodToKnowPresenter_Factory implements a_2 {
  /**
   * Read only inside get, not at construction, so each presenter receives whatever this value
   * yields at that moment.
   */
  private final a_2<CallPhonePage> callPhonePageProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  /**
   * Stores the values without checks, so a null one only shows up as a NullPointerException at the
   * first get.
   */
  public RentalContractGoodToKnowPresenter_Factory(a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  public static RentalContractGoodToKnowPresenter_Factory create(
      a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractGoodToKnowPresenter_Factory(callPhonePageProvider, navigationControllerProvider, rentalContractNavigationManagerProvider);
  }

  public static RentalContractGoodToKnowPresenter newInstance(CallPhonePage callPhonePage,
      ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractGoodToKnowPresenter(callPhonePage, navigationController, rentalContractNavigationManager);
  }

  @Override
  public RentalContractGoodToKnowPresenter get() {
    // Arguments are evaluated left to right, so the three get calls always run with the phone page
    // first and the manager last. Each call returns a new presenter.
    return newInstance(callPhonePageProvider.get(), navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get());
  }
}
