/*
 * Produces RentalAdEditPricingEditDynamicPresenter instances whose navigation controller is passed
 * to the constructor, while the backend client is assigned afterwards through
 * ScreenPresenter_MembersInjector. Both dependencies are held as e_2 fields and read on each get()
 * call. The a_2 overload of create converts each argument with f_2.a, and the e_2 overload stores
 * them as given.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalAdEditPricingEditDynamicPresenter_Factory implements e_2 {
  private final e_2<ActivityNavigationController> navigationControllerProvider;

  private final e_2<BackendClient> backendClientProvider;

  public RentalAdEditPricingEditDynamicPresenter_Factory(
      e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalAdEditPricingEditDynamicPresenter get() {
    // The navigation controller is read first because the constructor needs it. The backend client
    // can only be set once the instance exists.
    RentalAdEditPricingEditDynamicPresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RentalAdEditPricingEditDynamicPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<BackendClient> backendClientProvider) {
    // Each of the two arguments is wrapped separately, in the same order as the constructor's
    // parameters.
    return new RentalAdEditPricingEditDynamicPresenter_Factory(f_2.a(navigationControllerProvider), f_2.a(backendClientProvider));
  }

  public static RentalAdEditPricingEditDynamicPresenter_Factory create(
      e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<BackendClient> backendClientProvider) {
    return new RentalAdEditPricingEditDynamicPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Builds the presenter with the given navigation controller only. Callers must still set the
   * backend client themselves.
   */
  public static RentalAdEditPricingEditDynamicPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RentalAdEditPricingEditDynamicPresenter(navigationController);
  }
}
