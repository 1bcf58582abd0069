/*
 * Injects the backend client into an existing KeylessCarsPresenter using the shared
 * ScreenPresenter setter. The navigation controller is not touched here; it arrives only through
 * the constructor.
 */
package dk.talromex.screens_mvp.cars;

import Y8.MembersInjector;

import da.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class KeylessCarsPresenter_MembersInjector implements MembersInjector<KeylessCarsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public KeylessCarsPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<KeylessCarsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new KeylessCarsPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(KeylessCarsPresenter instance) {
    // The provider is asked again on each call, so a second injection replaces the client with
    // whatever the provider returns at that time.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
