/*
 * Builds RentalContractUnlockExtraPresenter objects from three held providers: a call-phone page,
 * a navigation controller and the rental contract navigation manager. The constructor only keeps
 * the providers. Each get call reads one value from each provider and passes them through
 * newInstance to the presenter constructor.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock;

import bh.Provider;

import dk.talromex.presenter.navigation.ActivityNavigationController;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager;

public final class RentalContractUnlockExtraPresenter_Factory implements Provider<RentalContractUnlockExtraPresenter> {
  private final Provider<CallPhonePage> callPhonePageProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  /**
   * Nothing is resolved at this point; the providers are first asked for values when get runs.
   */
  public RentalContractUnlockExtraPresenter_Factory(Provider<CallPhonePage> callPhonePageProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  @Override
  public RentalContractUnlockExtraPresenter get() {
    // Arguments are evaluated left to right, so the call page provider is queried first and the
    // navigation manager provider last. Each call yields a fresh presenter, since newInstance
    // always constructs one.
    return newInstance(callPhonePageProvider.get(), navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get());
  }

  /**
   * Static form of the constructor that wraps the same three providers in a new factory.
   */
  public static RentalContractUnlockExtraPresenter_Factory create(
      Provider<CallPhonePage> callPhonePageProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractUnlockExtraPresenter_Factory(callPhonePageProvider, navigationControllerProvider, rentalContractNavigationManagerProvider);
  }

  /**
   * Constructs a presenter directly from values. The parameters keep the same order that get uses,
   * so swapping them would hand the wrong dependency to the presenter.
   */
  public static RentalContractUnlockExtraPresenter newInstance(CallPhonePage callPhonePage,
      ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractUnlockExtraPresenter(callPhonePage, navigationController, rentalContractNavigationManager);
  }
}
