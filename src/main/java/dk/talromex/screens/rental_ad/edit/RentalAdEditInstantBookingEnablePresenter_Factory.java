/*
 * Produces RentalAdEditInstantBookingEnablePresenter instances from a single provider of
 * ActivityNavigationController. get() asks that provider for a value and passes it to newInstance,
 * which runs the presenter constructor.
 */
package dk.talromex.screens.rental_ad.edit;

import dk.talromex.navigation.ActivityNavigationController;

import gh.Provider;

public final class RentalAdEditInstantBookingEnablePresenter_Factory implements Provider<RentalAdEditInstantBookingEnablePresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  public RentalAdEditInstantBookingEnablePresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public RentalAdEditInstantBookingEnablePresenter get() {
    return newInstance(navigationControllerProvider.get());
  }

  public static RentalAdEditInstantBookingEnablePresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    return new RentalAdEditInstantBookingEnablePresenter_Factory(navigationControllerProvider);
  }

  /**
   * Static path for callers that already hold a controller: it skips the provider entirely and
   * does no null check, so whatever is passed goes straight to the constructor.
   */
  public static RentalAdEditInstantBookingEnablePresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RentalAdEditInstantBookingEnablePresenter(navigationController);
  }
}
