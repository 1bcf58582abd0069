/*
 * Builds TransfersPresenter instances. get() creates one with the no-argument constructor, then
 * sets its BackendClient from the provider through ScreenPresenter_MembersInjector. The a_2
 * overload of create adapts its provider with f_2.a, while the e_2 overload passes it straight to
 * the constructor.
 */
package dk.talromex.screens_mvp.transfers;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class TransfersPresenter_Factory implements e_2 {
  private final e_2<BackendClient> backendClientProvider;

  public TransfersPresenter_Factory(e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public TransfersPresenter get() {
    TransfersPresenter instance = newInstance();
    // The backend client is assigned only after construction, so the constructor cannot use it.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static TransfersPresenter_Factory create(
      a_2<BackendClient> backendClientProvider) {
    return new TransfersPresenter_Factory(f_2.a(backendClientProvider));
  }

  public static TransfersPresenter_Factory create(e_2<BackendClient> backendClientProvider) {
    return new TransfersPresenter_Factory(backendClientProvider);
  }

  public static TransfersPresenter newInstance() {
    return new TransfersPresenter();
  }
}
