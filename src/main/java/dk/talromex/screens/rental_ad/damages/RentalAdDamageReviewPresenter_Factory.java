/*
 * Builds RentalAdDamageReviewPresenter objects from an ActivityNavigationController. The factory
 * keeps a source for the controller, and each get() reads that source once and hands the result to
 * newInstance(), which calls the presenter's constructor. Unlike the no-argument factories in
 * these packages, create() returns a new factory on every call rather than a shared one.
 */
package dk.talromex.screens.rental_ad.damages;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class RentalAdDamageReviewPresenter_Factory implements a_2<RentalAdDamageReviewPresenter> {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public RentalAdDamageReviewPresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public RentalAdDamageReviewPresenter get() {
    return newInstance(navigationControllerProvider.get());
  }

  public static RentalAdDamageReviewPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new RentalAdDamageReviewPresenter_Factory(navigationControllerProvider);
  }

  public static RentalAdDamageReviewPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RentalAdDamageReviewPresenter(navigationController);
  }
}
