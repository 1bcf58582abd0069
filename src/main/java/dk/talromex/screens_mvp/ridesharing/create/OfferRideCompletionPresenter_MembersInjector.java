/*
 * Hands the backend client to an already built OfferRideCompletionPresenter through
 * ScreenPresenter_MembersInjector.injectBackendClient; the interactor and the navigation
 * controller go through the constructor instead.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class OfferRideCompletionPresenter_MembersInjector implements b_2<OfferRideCompletionPresenter> {
  private final e_2<BackendClient> backendClientProvider;

  public OfferRideCompletionPresenter_MembersInjector(e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public void injectMembers(OfferRideCompletionPresenter instance) {
    // Queries backendClientProvider on every call instead of caching the client in this injector.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }

  /**
   * Passes the a_2 provider through f_2.a before constructing the injector.
   */
  public static b_2<OfferRideCompletionPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new OfferRideCompletionPresenter_MembersInjector(f_2.a(backendClientProvider));
  }

  public static b_2<OfferRideCompletionPresenter> create(
      e_2<BackendClient> backendClientProvider) {
    return new OfferRideCompletionPresenter_MembersInjector(backendClientProvider);
  }
}
