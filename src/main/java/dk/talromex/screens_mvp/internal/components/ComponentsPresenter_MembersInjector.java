/*
 * Performs member injection on an existing ComponentsPresenter, setting only its backend client
 * through the ScreenPresenter injector. The navigation controller is absent because it is a
 * constructor argument that the factory supplies when it builds the presenter, so this injector
 * alone never provides it.
 */
package dk.talromex.screens_mvp.internal.components;

import static dagger.internal.Providers.asDaggerProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class ComponentsPresenter_MembersInjector implements MembersInjector<ComponentsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public ComponentsPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<ComponentsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new ComponentsPresenter_MembersInjector(backendClientProvider);
  }

  public static MembersInjector<ComponentsPresenter> create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    return new ComponentsPresenter_MembersInjector(asDaggerProvider(backendClientProvider));
  }

  @Override
  public void injectMembers(ComponentsPresenter instance) {
    // One provider lookup per call; running this twice on one presenter simply runs the setter
    // twice.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
