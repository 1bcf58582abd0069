/*
 * Field-injects an existing CreateRentalAdPresenter by fetching a backend client and handing it to
 * the shared ScreenPresenter helper, the same step the factory's get() performs after
 * construction.
 */
package dk.talromex.screens_mvp.rental_ad.create;

import dagger.MembersInjector;

import dagger.internal.Providers;
import dagger.internal.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class CreateRentalAdPresenter_MembersInjector implements MembersInjector<CreateRentalAdPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public CreateRentalAdPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<CreateRentalAdPresenter> create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    return new CreateRentalAdPresenter_MembersInjector(Providers.asDaggerProvider(backendClientProvider));
  }

  public static MembersInjector<CreateRentalAdPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new CreateRentalAdPresenter_MembersInjector(backendClientProvider);
  }

  @Override
  public void injectMembers(CreateRentalAdPresenter instance) {
    // A new value is requested from the provider on every call, so whether presenters share one
    // client depends on the binding's scope.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
