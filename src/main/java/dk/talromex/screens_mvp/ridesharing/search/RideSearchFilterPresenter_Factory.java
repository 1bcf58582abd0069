/*
 * Builds RideSearchFilterPresenter instances. get() calls the no-argument constructor through
 * newInstance, then sets the BackendClient from the provider via ScreenPresenter_MembersInjector.
 * The a_2 overload of create wraps its provider with f_2.a before building the factory, while the
 * e_2 overload uses it directly.
 */
package dk.talromex.screens_mvp.ridesharing.search;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideSearchFilterPresenter_Factory implements e_2 {
  private final e_2<BackendClient> backendClientProvider;

  public RideSearchFilterPresenter_Factory(e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideSearchFilterPresenter get() {
    RideSearchFilterPresenter instance = newInstance();
    // Runs after construction, so the presenter's constructor executes without a backend client
    // set.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideSearchFilterPresenter_Factory create(
      a_2<BackendClient> backendClientProvider) {
    return new RideSearchFilterPresenter_Factory(f_2.a(backendClientProvider));
  }

  public static RideSearchFilterPresenter_Factory create(
      e_2<BackendClient> backendClientProvider) {
    return new RideSearchFilterPresenter_Factory(backendClientProvider);
  }

  public static RideSearchFilterPresenter newInstance() {
    return new RideSearchFilterPresenter();
  }
}
