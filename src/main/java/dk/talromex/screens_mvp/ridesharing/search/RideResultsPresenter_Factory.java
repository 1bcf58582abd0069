/*
 * Builds RideResultsPresenter instances from two providers. get() constructs the presenter with a
 * navigation controller given to its constructor, then sets its BackendClient through
 * ScreenPresenter_MembersInjector before returning it. The two create overloads differ only in
 * provider type, and the a_2 form first converts each provider with f_2.a.
 */
package dk.talromex.screens_mvp.ridesharing.search;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideResultsPresenter_Factory implements e_2 {
  private final e_2<ActivityNavigationController> navigationControllerProvider;

  private final e_2<BackendClient> backendClientProvider;

  public RideResultsPresenter_Factory(e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideResultsPresenter get() {
    // Each get() call asks both providers again and constructs a new presenter, and its
    // constructor runs before the backend client is assigned.
    RideResultsPresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideResultsPresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<BackendClient> backendClientProvider) {
    return new RideResultsPresenter_Factory(f_2.a(navigationControllerProvider), f_2.a(backendClientProvider));
  }

  public static RideResultsPresenter_Factory create(
      e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<BackendClient> backendClientProvider) {
    return new RideResultsPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  public static RideResultsPresenter newInstance(ActivityNavigationController navigationController) {
    return new RideResultsPresenter(navigationController);
  }
}
