/*
 * Makes RentalAdCalendarPresenter instances, each given the navigation controller its provider
 * returns at the moment get() runs. create() wraps a provider in a new factory. newInstance()
 * builds a presenter directly for callers that already hold a controller.
 */
package dk.talromex.screens.rental_ad.calendar;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class RentalAdCalendarPresenter_Factory implements a_2 {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public RentalAdCalendarPresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public RentalAdCalendarPresenter get() {
    return newInstance(navigationControllerProvider.get());
  }

  public static RentalAdCalendarPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new RentalAdCalendarPresenter_Factory(navigationControllerProvider);
  }

  public static RentalAdCalendarPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RentalAdCalendarPresenter(navigationController);
  }
}
