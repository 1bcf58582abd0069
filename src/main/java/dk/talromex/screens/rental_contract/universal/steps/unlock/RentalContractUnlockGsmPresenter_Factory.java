/*
 * Builds RentalContractUnlockGsmPresenter objects from the same three providers used for the extra
 * unlock presenter in this package: call-phone page, navigation controller and rental contract
 * navigation manager. Providers are stored once, and each get call draws one value from each and
 * passes them through newInstance to the presenter constructor.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock;

import bh.Provider;

import dk.talromex.presenter.navigation.ActivityNavigationController;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager;

public final class RentalContractUnlockGsmPresenter_Factory implements Provider<RentalContractUnlockGsmPresenter> {
  private final Provider<CallPhonePage> callPhonePageProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  /**
   * Only stores the providers; none is called until get runs.
   */
  public RentalContractUnlockGsmPresenter_Factory(Provider<CallPhonePage> callPhonePageProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  @Override
  public RentalContractUnlockGsmPresenter get() {
    // The three providers are queried left to right in argument order. A new presenter is built on
    // every call, while the dependencies it receives are whatever each provider returns at that
    // moment.
    return newInstance(callPhonePageProvider.get(), navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get());
  }

  /**
   * Static way to make the factory, equal to calling the constructor with the same arguments.
   */
  public static RentalContractUnlockGsmPresenter_Factory create(
      Provider<CallPhonePage> callPhonePageProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractUnlockGsmPresenter_Factory(callPhonePageProvider, navigationControllerProvider, rentalContractNavigationManagerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the presenter without providers;
   * its parameter order matches the one get passes.
   */
  public static RentalContractUnlockGsmPresenter newInstance(CallPhonePage callPhonePage,
      ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractUnlockGsmPresenter(callPhonePage, navigationController, rentalContractNavigationManager);
  }
}
