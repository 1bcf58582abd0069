/*
 * Supplies an existing ViewComponentsPresenter with its BackendClient. It pulls from one stored
 * provider at injection time, not at construction, and passes the value to
 * ScreenPresenter_MembersInjector.injectBackendClient.
 */
package dk.talromex.screens_mvp.internal.components;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class ViewComponentsPresenter_MembersInjector implements MembersInjector<ViewComponentsPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public ViewComponentsPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<ViewComponentsPresenter> create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
      // Java picks this overload when the argument's static type is javax.inject.Provider; the
      // adapter makes it fit the constructor.
      Provider<BackendClient> tmp = Providers.asDaggerProvider(backendClientProvider);
      return new ViewComponentsPresenter_MembersInjector(tmp);
  }

  @Override
  public void injectMembers(ViewComponentsPresenter instance) {
    // Each call fetches a new value from the provider, so injecting the same presenter twice
    // leaves it with the client from the second call.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }

  public static MembersInjector<ViewComponentsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new ViewComponentsPresenter_MembersInjector(backendClientProvider);
  }
}
