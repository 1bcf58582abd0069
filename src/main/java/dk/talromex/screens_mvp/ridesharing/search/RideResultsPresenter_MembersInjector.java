/*
 * Sets the BackendClient on an already existing RideResultsPresenter, reading the client from the
 * stored provider on each injectMembers call and delegating the assignment to
 * ScreenPresenter_MembersInjector. The create overloads match the factory's, with the a_2 form
 * wrapping its provider with f_2.a first.
 */
package dk.talromex.screens_mvp.ridesharing.search;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RideResultsPresenter_MembersInjector implements b_2<RideResultsPresenter> {
  private final e_2<BackendClient> backendClientProvider;

  public RideResultsPresenter_MembersInjector(e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public void injectMembers(RideResultsPresenter instance) {
    // Creates nothing itself; the presenter passed in must already be constructed.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }

  public static b_2<RideResultsPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RideResultsPresenter_MembersInjector(f_2.a(backendClientProvider));
  }

  public static b_2<RideResultsPresenter> create(
      e_2<BackendClient> backendClientProvider) {
    return new RideResultsPresenter_MembersInjector(backendClientProvider);
  }
}
