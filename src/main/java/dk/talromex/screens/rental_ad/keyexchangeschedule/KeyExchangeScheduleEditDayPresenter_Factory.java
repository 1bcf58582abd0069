/*
 * Creates KeyExchangeScheduleEditDayPresenter objects, each built around an
 * ActivityNavigationController taken from the held provider at the time get() is called.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class KeyExchangeScheduleEditDayPresenter_Factory implements a_2<KeyExchangeScheduleEditDayPresenter> {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public KeyExchangeScheduleEditDayPresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public KeyExchangeScheduleEditDayPresenter get() {
    // Each call yields a fresh presenter, and the provider is queried again every time, so two
    // presenters share a controller only if the provider returns the same one.
    return newInstance(navigationControllerProvider.get());
  }

  public static KeyExchangeScheduleEditDayPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new KeyExchangeScheduleEditDayPresenter_Factory(navigationControllerProvider);
  }

  public static KeyExchangeScheduleEditDayPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new KeyExchangeScheduleEditDayPresenter(navigationController);
  }
}
