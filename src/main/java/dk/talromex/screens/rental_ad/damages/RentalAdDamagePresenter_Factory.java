/*
 * Builds RentalAdDamagePresenter objects, each constructed with an ActivityNavigationController
 * read from a stored source. get() reads the source on every call and passes the result to
 * newInstance(), so one factory can yield many presenters. create() wraps a given source in a new
 * factory.
 */
package dk.talromex.screens.rental_ad.damages;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class RentalAdDamagePresenter_Factory implements a_2<RentalAdDamagePresenter> {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public RentalAdDamagePresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public RentalAdDamagePresenter get() {
    return newInstance(navigationControllerProvider.get());
  }

  public static RentalAdDamagePresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new RentalAdDamagePresenter_Factory(navigationControllerProvider);
  }

  /**
   * Lets callers that already hold a controller build a presenter directly, without any source.
   */
  public static RentalAdDamagePresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RentalAdDamagePresenter(navigationController);
  }
}
