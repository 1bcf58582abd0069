/*
 * Builds DuplicateRidePresenter objects from two providers: the navigation controller goes into
 * the constructor, and the backend client is handed over afterwards through
 * ScreenPresenter_MembersInjector.injectBackendClient. Each get() call makes a new presenter.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class DuplicateRidePresenter_Factory implements e_2 {
  private final e_2<ActivityNavigationController> navigationControllerProvider;

  private final e_2<BackendClient> backendClientProvider;

  public DuplicateRidePresenter_Factory(
      e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public DuplicateRidePresenter get() {
    // newInstance runs the constructor first, so the backend client is passed in only after the
    // constructor has returned; constructor code cannot obtain it from this factory.
    DuplicateRidePresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  /**
   * Overload for a_2 providers: each one is passed through f_2.a before it is stored.
   */
  public static DuplicateRidePresenter_Factory create(
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<BackendClient> backendClientProvider) {
    return new DuplicateRidePresenter_Factory(f_2.a(navigationControllerProvider), f_2.a(backendClientProvider));
  }

  public static DuplicateRidePresenter_Factory create(
      e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<BackendClient> backendClientProvider) {
    // Stores the e_2 providers as given, without passing them through f_2.a.
    return new DuplicateRidePresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  public static DuplicateRidePresenter newInstance(ActivityNavigationController navigationController) {
    return new DuplicateRidePresenter(navigationController);
  }
}
