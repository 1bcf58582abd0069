/*
 * Builds KeylessCarsPresenter instances in two steps. The navigation controller is passed to the
 * constructor through newInstance, and the backend client is then set by the shared
 * ScreenPresenter setter. Each get call queries both providers again.
 */
package dk.talromex.screens_mvp.cars;

import da.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

import k9.Factory;

public final class KeylessCarsPresenter_Factory implements Factory<KeylessCarsPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public KeylessCarsPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public KeylessCarsPresenter get() {
    // The presenter exists before its backend client is set, so the constructor runs without the
    // client.
    KeylessCarsPresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static KeylessCarsPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new KeylessCarsPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Returns a presenter that has no backend client yet; a caller that uses this directly has to
   * inject the client itself.
   */
  public static KeylessCarsPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new KeylessCarsPresenter(navigationController);
  }
}
