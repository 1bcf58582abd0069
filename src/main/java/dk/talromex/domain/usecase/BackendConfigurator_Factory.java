/*
 * Builds a BackendConfigurator from two injected providers. The factory stores the providers
 * without resolving them. Only get() pulls a GetAccessTokenInteractor and then a
 * NetworkStatusProvider, and hands them to newInstance, which calls the constructor. newInstance
 * can also be used directly when both dependencies are already in hand.
 */
package dk.talromex.domain.usecase;

import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.provider.NetworkStatusProvider;

import gh.Provider;

public final class BackendConfigurator_Factory implements Provider {
  private final Provider<GetAccessTokenInteractor> getAccessTokenInteractorProvider;

  private final Provider<NetworkStatusProvider> networkStatusProvider;

  public BackendConfigurator_Factory(Provider<GetAccessTokenInteractor> getAccessTokenInteractorProvider,
      Provider<NetworkStatusProvider> networkStatusProvider) {
    this.getAccessTokenInteractorProvider = getAccessTokenInteractorProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  public static BackendConfigurator_Factory create(
      Provider<GetAccessTokenInteractor> getAccessTokenInteractorProvider,
      Provider<NetworkStatusProvider> networkStatusProvider) {
    return new BackendConfigurator_Factory(getAccessTokenInteractorProvider, networkStatusProvider);
  }

  public static BackendConfigurator newInstance(GetAccessTokenInteractor getAccessTokenInteractor,
      NetworkStatusProvider networkStatusProvider) {
    return new BackendConfigurator(getAccessTokenInteractor, networkStatusProvider);
  }

  @Override
  public BackendConfigurator get() {
    // Returns a fresh BackendConfigurator on each call; any sharing comes from what the two
    // providers return.
    return newInstance(getAccessTokenInteractorProvider.get(), networkStatusProvider.get());
  }
}
