/*
 * Field-injects an existing RentalCancellationPresenter by fetching a backend client and passing
 * it to the shared ScreenPresenter helper, the same step the factory's get() performs after
 * construction.
 */
package dk.talromex.screens_mvp.rental.cancellation;

import dagger.MembersInjector;

import dagger.internal.Providers;
import dagger.internal.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalCancellationPresenter_MembersInjector implements MembersInjector<RentalCancellationPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public RentalCancellationPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<RentalCancellationPresenter> create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before storing it.
    return new RentalCancellationPresenter_MembersInjector(Providers.asDaggerProvider(backendClientProvider));
  }

  public static MembersInjector<RentalCancellationPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new RentalCancellationPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(RentalCancellationPresenter instance) {
    // Each call fetches from the provider anew, so injecting two presenters may give them
    // different clients unless the binding is scoped.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
