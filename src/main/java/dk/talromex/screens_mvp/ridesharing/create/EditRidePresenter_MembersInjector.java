/*
 * Sets the backend client on an already built EditRidePresenter. A fresh value is fetched from the
 * provider on each injectMembers call, and the write goes through ScreenPresenter_MembersInjector.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

import Y8.MembersInjector;
import da.Provider;

public final class EditRidePresenter_MembersInjector implements MembersInjector<EditRidePresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public EditRidePresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<EditRidePresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new EditRidePresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(EditRidePresenter instance) {
    // Constructor dependencies are left to the factory; only the backend client is set here.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
