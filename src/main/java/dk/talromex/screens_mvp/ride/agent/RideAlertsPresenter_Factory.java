/*
 * Builds a RideAlertsPresenter from two providers. The navigation controller goes into the
 * constructor, and the backend client is set on the finished object through
 * ScreenPresenter_MembersInjector. Each get call asks both providers again and returns a new
 * presenter, so the factory keeps no presenter of its own. One create overload takes Ya.a_2
 * providers and first passes them through f_2.a. The other takes e_2 providers and uses them as
 * given.
 */
package dk.talromex.screens_mvp.ride.agent;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideAlertsPresenter_Factory implements e_2 {
  private final e_2<ActivityNavigationController> navigationControllerProvider;

  private final e_2<BackendClient> backendClientProvider;

  public RideAlertsPresenter_Factory(
      e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideAlertsPresenter get() {
    // The constructor must run before the backend client can be assigned to the instance, which
    // fixes the order of these two steps.
    RideAlertsPresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideAlertsPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<BackendClient> backendClientProvider) {
    return new RideAlertsPresenter_Factory(f_2.a(navigationControllerProvider), f_2.a(backendClientProvider));
  }

  public static RideAlertsPresenter_Factory create(
      e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<BackendClient> backendClientProvider) {
    return new RideAlertsPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Leaves the backend client unset. get adds it on the next line.
   */
  public static RideAlertsPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new RideAlertsPresenter(navigationController);
  }
}
