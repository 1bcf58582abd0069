/*
 * Supplies RentalBookingRentalDetailsExtraDriverPresenter to Dagger from a single navigation
 * controller provider. get() resolves the controller on every call and passes it to newInstance(),
 * which holds the only constructor call, while create() just wraps the provider.
 */
package dk.talromex.screens.rental.booking;

import dagger.internal.Factory;

import dk.talromex.navigation.ActivityNavigationController;

import javax.inject.Provider;

public final class RentalBookingRentalDetailsExtraDriverPresenter_Factory implements Factory<RentalBookingRentalDetailsExtraDriverPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  public RentalBookingRentalDetailsExtraDriverPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public RentalBookingRentalDetailsExtraDriverPresenter get() {
    // The controller is looked up again on every call, so its scope decides whether presenters
    // share one controller.
    return newInstance(navigationControllerProvider.get());
  }

  public static RentalBookingRentalDetailsExtraDriverPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    return new RentalBookingRentalDetailsExtraDriverPresenter_Factory(navigationControllerProvider);
  }

  public static RentalBookingRentalDetailsExtraDriverPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RentalBookingRentalDetailsExtraDriverPresenter(navigationController);
  }
}
