/*
 * Builds RentalAdEditPicturesPresenter instances from one stored ActivityNavigationController
 * provider. get() fetches a controller and forwards it through newInstance to the presenter
 * constructor.
 */
package dk.talromex.screens.rental_ad.edit;

import dk.talromex.navigation.ActivityNavigationController;

import gh.Provider;

public final class RentalAdEditPicturesPresenter_Factory implements Provider<RentalAdEditPicturesPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  public RentalAdEditPicturesPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public RentalAdEditPicturesPresenter get() {
    return newInstance(navigationControllerProvider.get());
  }

  /**
   * Each call makes a new factory around the given provider, unlike the dependency-free factories
   * in this package, which share one instance.
   */
  public static RentalAdEditPicturesPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    return new RentalAdEditPicturesPresenter_Factory(navigationControllerProvider);
  }

  public static RentalAdEditPicturesPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RentalAdEditPicturesPresenter(navigationController);
  }
}
