/*
 * Injects a BackendClient into a StreamComponentsPresenter that already exists. The single stored
 * provider is read on each injectMembers call, and its value goes, with the instance, to
 * ScreenPresenter_MembersInjector.injectBackendClient.
 */
package dk.talromex.screens_mvp.internal.components;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class StreamComponentsPresenter_MembersInjector implements MembersInjector<StreamComponentsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public StreamComponentsPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<StreamComponentsPresenter> create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
      // Providers.asDaggerProvider adapts the javax.inject provider to Dagger's own Provider type,
      // which the constructor requires.
      Provider<BackendClient> tmp = Providers.asDaggerProvider(backendClientProvider);
      return new StreamComponentsPresenter_MembersInjector(tmp);
  }

  @Override
  public void injectMembers(StreamComponentsPresenter instance) {
    // get() runs once per injection. Whether two presenters receive the same client therefore
    // depends on how the provider is bound.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }

  public static MembersInjector<StreamComponentsPresenter> create(Provider<BackendClient> backendClientProvider) {
    return new StreamComponentsPresenter_MembersInjector(backendClientProvider);
  }
}
