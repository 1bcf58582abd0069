/*
 * Builds ComponentsPresenter objects, whose constructor needs a navigation controller while the
 * backend client arrives afterwards through the ScreenPresenter members injector. On every call,
 * get() asks the navigation provider first, constructs through newInstance, then asks the backend
 * provider and injects, so the two dependencies always resolve in that order. The create overloads
 * differ only in accepting Dagger or javax.inject providers; the latter are wrapped with
 * asDaggerProvider.
 */
package dk.talromex.screens_mvp.internal.components;

import static dagger.internal.Providers.asDaggerProvider;

import dagger.internal.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class ComponentsPresenter_Factory implements Provider<ComponentsPresenter> {
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public ComponentsPresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public ComponentsPresenter get() {
    // The controller is a constructor argument, so the presenter can use it during construction;
    // the backend client stays unset until the next line runs.
    ComponentsPresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static ComponentsPresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new ComponentsPresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  public static ComponentsPresenter_Factory create(
      javax.inject.Provider<ActivityNavigationController> navigationControllerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider) {
    return new ComponentsPresenter_Factory(asDaggerProvider(navigationControllerProvider), asDaggerProvider(backendClientProvider));
  }

  /**
   * Takes only the constructor dependency; a caller using this directly must inject the backend
   * client separately.
   */
  public static ComponentsPresenter newInstance(
      ActivityNavigationController navigationController) {
    return new ComponentsPresenter(navigationController);
  }
}
