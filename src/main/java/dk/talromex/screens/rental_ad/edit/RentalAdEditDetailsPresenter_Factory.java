/*
 * Builds RentalAdEditDetailsPresenter instances from one stored provider of
 * ActivityNavigationController. get() takes a fresh controller from that provider and hands it to
 * newInstance, which calls the presenter constructor, so each get() call yields a new presenter.
 */
package dk.talromex.screens.rental_ad.edit;

import dk.talromex.navigation.ActivityNavigationController;

import gh.Provider;

public final class RentalAdEditDetailsPresenter_Factory implements Provider<RentalAdEditDetailsPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  public RentalAdEditDetailsPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public RentalAdEditDetailsPresenter get() {
    // Nothing is cached here: two calls give two presenters, each with whatever the provider
    // returns at that moment.
    return newInstance(navigationControllerProvider.get());
  }

  public static RentalAdEditDetailsPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider) {
    return new RentalAdEditDetailsPresenter_Factory(navigationControllerProvider);
  }

  public static RentalAdEditDetailsPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RentalAdEditDetailsPresenter(navigationController);
  }
}
