/*
 * Supplies the backend client to an existing DuplicateRidePresenter by calling
 * ScreenPresenter_MembersInjector.injectBackendClient; it sets no constructor dependency such as
 * the navigation controller.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class DuplicateRidePresenter_MembersInjector implements b_2<DuplicateRidePresenter> {
  private final e_2<BackendClient> backendClientProvider;

  public DuplicateRidePresenter_MembersInjector(e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public void injectMembers(DuplicateRidePresenter instance) {
    // Calls backendClientProvider.get() on every injectMembers call, so injecting the same
    // presenter twice requests the client twice.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }

  /**
   * Same as the e_2 overload, except that the a_2 provider first goes through f_2.a.
   */
  public static b_2<DuplicateRidePresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new DuplicateRidePresenter_MembersInjector(f_2.a(backendClientProvider));
  }

  public static b_2<DuplicateRidePresenter> create(
      e_2<BackendClient> backendClientProvider) {
    return new DuplicateRidePresenter_MembersInjector(backendClientProvider);
  }
}
