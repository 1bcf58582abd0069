/*
 * Sets the backend client on an existing SelectLocationPresenter through the base ScreenPresenter
 * injector. The eight constructor dependencies are left alone, since
 * SelectLocationPresenter_Factory supplies them at construction.
 */
package dk.talromex.screens_mvp.selectlocation;

import Y8.MembersInjector;

import da.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class SelectLocationPresenter_MembersInjector implements MembersInjector<SelectLocationPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public SelectLocationPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<SelectLocationPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new SelectLocationPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(SelectLocationPresenter instance) {
    // The provider is asked again on every injection, so each call may hand this presenter a
    // different client, depending on how the provider is bound.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
