/*
 * Supplies new RentalContractIdentityVerificationPresenter instances. The factory keeps three a_2
 * values, and get pulls one object out of each and forwards them through newInstance to the
 * presenter constructor. Nothing is cached, so repeated get calls produce distinct presenters.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification;

import bh.a_2;

import dk.talromex.presenter.navigation.ActivityNavigationController;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager;

public final class RentalContractIdentityVerificationPresenter_Factory implements a_2 {
  /**
   * Consulted afresh on every get call rather than once, so the factory itself never holds a phone
   * page object.
   */
  private final a_2<CallPhonePage> callPhonePageProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractIdentityVerificationPresenter_Factory(
      a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  /**
   * Same effect as calling the constructor, with the three arguments in the same order.
   */
  public static RentalContractIdentityVerificationPresenter_Factory create(
      a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractIdentityVerificationPresenter_Factory(callPhonePageProvider, navigationControllerProvider, rentalContractNavigationManagerProvider);
  }

  /**
   * Builds a presenter from objects the caller already has, bypassing the stored values.
   */
  public static RentalContractIdentityVerificationPresenter newInstance(
      CallPhonePage callPhonePage, ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractIdentityVerificationPresenter(callPhonePage, navigationController, rentalContractNavigationManager);
  }

  @Override
  public RentalContractIdentityVerificationPresenter get() {
    // The reads happen left to right in argument order. If one value's get throws, the values
    // after it are never read and no presenter is made.
    return newInstance(callPhonePageProvider.get(), navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get());
  }
}
