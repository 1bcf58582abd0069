/*
 * Injects the backend client into a BalancePresenter that already exists. injectMembers() takes a
 * client from the stored provider and hands it to ScreenPresenter_MembersInjector, the same step
 * BalancePresenter_Factory.get() takes after construction. The create overloads accept either
 * provider type and wrap the javax.inject one.
 */
package dk.talromex.screens_mvp.balance;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class BalancePresenter_MembersInjector implements MembersInjector<BalancePresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public BalancePresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<BalancePresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new BalancePresenter_MembersInjector(backendClientProvider);
  }

  public static MembersInjector<BalancePresenter> create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    // Adapts the javax.inject provider so both overloads store the same provider type.
    return new BalancePresenter_MembersInjector(Providers.asDaggerProvider(backendClientProvider));
  }

  @Override
  public void injectMembers(BalancePresenter instance) {
    // Sets only the backend client; the navigation controller is a constructor argument and is not
    // touched here.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
