/*
 * Supplies KeyExchangeSchedulePresenter instances, fetching an ActivityNavigationController from
 * the held provider for each one.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

import dk.talromex.navigation.ActivityNavigationController;

import gh.a_2;

public final class KeyExchangeSchedulePresenter_Factory implements a_2<KeyExchangeSchedulePresenter> {
  private final a_2<ActivityNavigationController> navigationControllerProvider;

  public KeyExchangeSchedulePresenter_Factory(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public KeyExchangeSchedulePresenter get() {
    // No caching: every call constructs a new presenter through newInstance with a freshly
    // requested controller.
    return newInstance(navigationControllerProvider.get());
  }

  public static KeyExchangeSchedulePresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider) {
    return new KeyExchangeSchedulePresenter_Factory(navigationControllerProvider);
  }

  /**
   * Static entry point that builds a presenter directly from a controller the caller already has,
   * without going through any provider.
   */
  public static KeyExchangeSchedulePresenter newInstance(
      ActivityNavigationController navigationController) {
    return new KeyExchangeSchedulePresenter(navigationController);
  }
}
