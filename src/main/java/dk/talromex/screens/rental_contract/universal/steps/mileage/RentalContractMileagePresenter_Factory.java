/*
 * Creates RentalContractMileagePresenter instances from three a_2 values stored in final fields.
 * The get method reads each value in parameter order and passes the results to newInstance, which
 * simply calls the presenter constructor. The factory holds no other state.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage;

import bh.a_2;

import dk.talromex.presenter.navigation.ActivityNavigationController;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager;

public final class RentalContractMileagePresenter_Factory implements a_2 {
  /**
   * Not read until get runs, so the object it supplies is chosen per presenter, not per factory.
   */
  private final a_2<CallPhonePage> callPhonePageProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractMileagePresenter_Factory(a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  /**
   * Static counterpart of the constructor that adds no checks or caching.
   */
  public static RentalContractMileagePresenter_Factory create(
      a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractMileagePresenter_Factory(callPhonePageProvider, navigationControllerProvider, rentalContractNavigationManagerProvider);
  }

  /**
   * Direct path for callers that already hold the three objects. Because get goes through here
   * too, any change to how the presenter is built belongs here.
   */
  public static RentalContractMileagePresenter newInstance(CallPhonePage callPhonePage,
      ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractMileagePresenter(callPhonePage, navigationController, rentalContractNavigationManager);
  }

  @Override
  public RentalContractMileagePresenter get() {
    // Three reads in fixed left-to-right order, then one new presenter per call.
    return newInstance(callPhonePageProvider.get(), navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get());
  }
}
