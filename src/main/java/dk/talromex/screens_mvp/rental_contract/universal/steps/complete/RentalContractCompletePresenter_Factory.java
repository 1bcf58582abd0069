/*
 * Builds completion-step presenters in two phases. get first constructs the presenter from a
 * navigation controller and a rental-contract navigation manager. It then sets the backend client
 * through the ScreenPresenter member injector. Every get call reads each provider again, so
 * whether instances are shared depends on the providers and not on this class.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.complete;

import da.a_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

import k9.e_2;

public final class RentalContractCompletePresenter_Factory implements e_2 {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  private final a_2<BackendClient> backendClientProvider;

  public RentalContractCompletePresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      a_2<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  /**
   * Because the backend client is a member rather than a constructor argument, it can only be
   * assigned after the instance exists.
   */
  @Override
  public RentalContractCompletePresenter get() {
    RentalContractCompletePresenter instance = newInstance(navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is read until get is called.
   */
  public static RentalContractCompletePresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      a_2<BackendClient> backendClientProvider) {
    return new RentalContractCompletePresenter_Factory(navigationControllerProvider, rentalContractNavigationManagerProvider, backendClientProvider);
  }

  /**
   * Sets only the constructor arguments; a presenter built here has no backend client injected
   * unless the caller does it, as get does.
   */
  public static RentalContractCompletePresenter newInstance(
      ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractCompletePresenter(navigationController, rentalContractNavigationManager);
  }
}
