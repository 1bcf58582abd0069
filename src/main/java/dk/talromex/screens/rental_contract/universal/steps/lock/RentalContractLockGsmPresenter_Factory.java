/*
 * Turns three stored a_2 values into a RentalContractLockGsmPresenter on demand. The constructor
 * or create fixes the values once, and every get call reads each value and hands the three results
 * to newInstance. The fields are final, so the same inputs serve the factory's whole life.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock;

import bh.a_2;

import dk.talromex.presenter.navigation.ActivityNavigationController;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager;

public final class RentalContractLockGsmPresenter_Factory implements a_2 {
  private final a_2<CallPhonePage> callPhonePageProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  /**
   * Only assigns the fields. A null value is not caught here and surfaces when get dereferences
   * it.
   */
  public RentalContractLockGsmPresenter_Factory(a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  public static RentalContractLockGsmPresenter_Factory create(
      a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractLockGsmPresenter_Factory(callPhonePageProvider, navigationControllerProvider, rentalContractNavigationManagerProvider);
  }

  /**
   * Static, so code that holds ready-made dependencies can get a presenter without building a
   * factory.
   */
  public static RentalContractLockGsmPresenter newInstance(CallPhonePage callPhonePage,
      ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractLockGsmPresenter(callPhonePage, navigationController, rentalContractNavigationManager);
  }

  @Override
  public RentalContractLockGsmPresenter get() {
    // Each call creates a new presenter. Whether the three dependencies are shared between
    // presenters depends on what the a_2 values return.
    return newInstance(callPhonePageProvider.get(), navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get());
  }
}
