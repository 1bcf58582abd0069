/*
 * Produces RentalAdEditPricingEditDynamicPresenter instances from one ActivityNavigationController
 * provider held in a final field. get() reads that provider and routes the value through
 * newInstance into the presenter constructor.
 */
package dk.talromex.screens.rental_ad.edit;

import dk.talromex.navigation.ActivityNavigationController;

import gh.Provider;

public final class RentalAdEditPricingEditDynamicPresenter_Factory implements Provider<RentalAdEditPricingEditDynamicPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  public RentalAdEditPricingEditDynamicPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public RentalAdEditPricingEditDynamicPresenter get() {
    // The provider is consulted on every call, so a new presenter is built each time and gets
    // whatever controller the provider currently returns.
    return newInstance(navigationControllerProvider.get());
  }

  public static RentalAdEditPricingEditDynamicPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    return new RentalAdEditPricingEditDynamicPresenter_Factory(navigationControllerProvider);
  }

  public static RentalAdEditPricingEditDynamicPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RentalAdEditPricingEditDynamicPresenter(navigationController);
  }
}
