/*
 * Builds BalancePresenter objects for the injection graph. get() makes each presenter with a
 * navigation controller taken from one provider, then sets its backend client from the other
 * provider through ScreenPresenter_MembersInjector. The two create overloads differ only in
 * provider type: the javax.inject form is wrapped with Providers.asDaggerProvider before it is
 * stored.
 */
package dk.talromex.screens_mvp.balance;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class BalancePresenter_Factory implements Provider {
  /**
   * Queried on every get() call; whether the same controller comes back each time is up to the
   * provider.
   */
  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<BackendClient> backendClientProvider;

  public BalancePresenter_Factory(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public BalancePresenter get() {
    // Constructor injection comes first and field injection second, so the backend client is set
    // only after the object exists and cannot be used inside the BalancePresenter constructor.
    BalancePresenter instance = newInstance(navigationControllerProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static BalancePresenter_Factory create(
      javax.inject.Provider<ActivityNavigationController> navigationControllerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider) {
    return new BalancePresenter_Factory(Providers.asDaggerProvider(navigationControllerProvider),
        Providers.asDaggerProvider(backendClientProvider));
  }

  public static BalancePresenter_Factory create(
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new BalancePresenter_Factory(navigationControllerProvider, backendClientProvider);
  }

  /**
   * Static, so a caller that already holds a controller can build a presenter without a factory;
   * unlike get(), this leaves the backend client unset.
   */
  public static BalancePresenter newInstance(ActivityNavigationController navigationController) {
    return new BalancePresenter(navigationController);
  }
}
