/*
 * Builds RentalContractCompletePresenter objects from a navigation controller and a
 * rental-contract navigation manager. get() asks both providers for a value and passes them to
 * newInstance, which calls the constructor with the controller first. The factory keeps only the
 * two providers, so nothing is resolved until get() runs, and each call yields a separate
 * presenter.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete;

import dagger.internal.Factory;

import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.RentalContractNavigationManager;

import javax.inject.Provider;

public final class RentalContractCompletePresenter_Factory implements Factory<RentalContractCompletePresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractCompletePresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  /**
   * The controller provider is queried before the manager provider; if either throws, no presenter
   * is returned.
   */
  @Override
  public RentalContractCompletePresenter get() {
    return newInstance(navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get());
  }

  public static RentalContractCompletePresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractCompletePresenter_Factory(navigationControllerProvider, rentalContractNavigationManagerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies construct the presenter with no providers
   * involved.
   */
  public static RentalContractCompletePresenter newInstance(
      ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractCompletePresenter(navigationController, rentalContractNavigationManager);
  }
}
