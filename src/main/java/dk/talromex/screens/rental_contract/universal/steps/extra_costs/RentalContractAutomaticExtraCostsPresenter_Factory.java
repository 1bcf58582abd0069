/*
 * Builds RentalContractAutomaticExtraCostsPresenter objects from three providers for the
 * call-phone page, navigation controller and rental contract navigation manager. get() fetches one
 * value from each and passes them through newInstance to the presenter constructor. The factory
 * stores no presenter, so every call gives a new one. Unlike the sibling factories, its navigation
 * controller and navigation manager types come from the dk.talromex.navigation package.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

import bh.a_2;

import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.navigation.RentalContractNavigationManager;

public final class RentalContractAutomaticExtraCostsPresenter_Factory implements a_2<RentalContractAutomaticExtraCostsPresenter> {
  private final a_2<CallPhonePage> callPhonePageProvider;

  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractAutomaticExtraCostsPresenter_Factory(
      a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  @Override
  public RentalContractAutomaticExtraCostsPresenter get() {
    // One value per provider per call, taken left to right; if a provider throws, no presenter is
    // built and later providers are not asked.
    return newInstance(callPhonePageProvider.get(), navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get());
  }

  /**
   * Each call yields a new factory bound to these providers; no single shared factory is kept.
   */
  public static RentalContractAutomaticExtraCostsPresenter_Factory create(
      a_2<CallPhonePage> callPhonePageProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractAutomaticExtraCostsPresenter_Factory(callPhonePageProvider, navigationControllerProvider, rentalContractNavigationManagerProvider);
  }

  /**
   * Skips the providers and builds the presenter straight from the given values.
   */
  public static RentalContractAutomaticExtraCostsPresenter newInstance(
      CallPhonePage callPhonePage, ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractAutomaticExtraCostsPresenter(callPhonePage, navigationController, rentalContractNavigationManager);
  }
}
