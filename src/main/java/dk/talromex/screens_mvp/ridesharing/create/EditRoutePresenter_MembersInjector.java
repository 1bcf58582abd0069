/*
 * Sets the backend client on an existing EditRoutePresenter. A fresh value is fetched from the
 * provider on each injectMembers call and written through ScreenPresenter_MembersInjector.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

import Y8.MembersInjector;
import da.Provider;

public final class EditRoutePresenter_MembersInjector implements MembersInjector<EditRoutePresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public EditRoutePresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<EditRoutePresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new EditRoutePresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(EditRoutePresenter instance) {
    // Only the inherited backend client field is set; the interactors come through the constructor
    // in the factory.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
