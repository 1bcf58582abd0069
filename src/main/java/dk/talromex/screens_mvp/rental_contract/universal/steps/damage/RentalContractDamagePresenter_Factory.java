/*
 * Creates damage-step presenters whose constructor takes only a navigation controller. get then
 * assigns the backend client through the ScreenPresenter member injector before returning the
 * presenter. Both providers are read on every get call.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage;

import da.a_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

import k9.e_2;

public final class RentalContractDamagePresenter_Factory implements e_2 {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  private final a_2<BackendClient> backendClientProvider;

  public RentalContractDamagePresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalContractDamagePresenter get() {
    // The presenter must exist before its backend client member can be assigned, hence this order.
    RentalContractDamagePresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  /**
   * Stores the two providers without reading them.
   */
  public static RentalContractDamagePresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<BackendClient> backendClientProvider) {
    return new RentalContractDamagePresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Performs no member injection; get assigns the backend client separately after calling this.
   */
  public static RentalContractDamagePresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RentalContractDamagePresenter(navigationController);
  }
}
