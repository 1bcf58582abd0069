/*
 * Sets the backend client on an already constructed RefineLocationPresenter, reusing the base
 * ScreenPresenter injector so the field is written the same way the factory writes it.
 */
package dk.talromex.screens_mvp.selectlocation;

import Y8.MembersInjector;

import da.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RefineLocationPresenter_MembersInjector implements MembersInjector<RefineLocationPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RefineLocationPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RefineLocationPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RefineLocationPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RefineLocationPresenter instance) {
    // Asks the provider on every injection, so whether presenters share one client depends on how
    // that provider is bound.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
