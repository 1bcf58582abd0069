/*
 * Sets the backend client on an existing presenter through the ScreenPresenter injector's static
 * setter, rather than writing a field itself.
 */
package dk.talromex.screens_mvp.internal.animations;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class InternalAnimationsPresenter_MembersInjector implements MembersInjector<InternalAnimationsPresenter> {
  /**
   * Asked for a client each time injectMembers runs.
   */
  private final Provider<BackendClient> backendClientProvider;

  public InternalAnimationsPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<InternalAnimationsPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new InternalAnimationsPresenter_MembersInjector(backendClientProvider);
  }

  public static MembersInjector<InternalAnimationsPresenter> create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    return new InternalAnimationsPresenter_MembersInjector(Providers.asDaggerProvider(backendClientProvider));
  }

  @Override
  public void injectMembers(InternalAnimationsPresenter instance) {
    // This is the same step InternalAnimationsPresenter_Factory.get() runs after construction,
    // applied here to a presenter passed in by the caller.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
