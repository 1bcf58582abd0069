/*
 * Assigns a BackendClient to an existing RideSearchFilterPresenter, taking the client from the
 * stored provider on each injectMembers call and handing the assignment to
 * ScreenPresenter_MembersInjector. Of the two create overloads, the a_2 one converts its provider
 * with f_2.a and the e_2 one stores it unchanged.
 */
package dk.talromex.screens_mvp.ridesharing.search;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideSearchFilterPresenter_MembersInjector implements b_2<RideSearchFilterPresenter> {
  private final e_2<BackendClient> backendClientProvider;

  public RideSearchFilterPresenter_MembersInjector(e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public void injectMembers(RideSearchFilterPresenter instance) {
    // The provider is read on every call rather than once at construction.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }

  public static b_2<RideSearchFilterPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RideSearchFilterPresenter_MembersInjector(f_2.a(backendClientProvider));
  }

  public static b_2<RideSearchFilterPresenter> create(
      e_2<BackendClient> backendClientProvider) {
    return new RideSearchFilterPresenter_MembersInjector(backendClientProvider);
  }
}
