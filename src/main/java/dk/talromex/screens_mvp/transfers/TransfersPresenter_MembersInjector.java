/*
 * Sets the BackendClient on an existing TransfersPresenter, reading the client from the stored
 * provider at each injectMembers call and delegating the assignment to
 * ScreenPresenter_MembersInjector. The a_2 create overload wraps its provider with f_2.a, and the
 * e_2 one keeps it as given.
 */
package dk.talromex.screens_mvp.transfers;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class TransfersPresenter_MembersInjector implements b_2<TransfersPresenter> {
  private final e_2<BackendClient> backendClientProvider;

  public TransfersPresenter_MembersInjector(e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public void injectMembers(TransfersPresenter instance) {
    // Works only on a presenter that has already been constructed.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }

  public static b_2<TransfersPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new TransfersPresenter_MembersInjector(f_2.a(backendClientProvider));
  }

  public static b_2<TransfersPresenter> create(
      e_2<BackendClient> backendClientProvider) {
    return new TransfersPresenter_MembersInjector(backendClientProvider);
  }
}
