/*
 * Builds SetAccessTokenInteractor objects from a TokenStorage and a BackendConfigurator; the
 * providers are stored once, and each get() resolves both and passes them through newInstance() to
 * the interactor constructor.
 */
package dk.talromex.domain.usecase.synchronous;

import dk.talromex.data.local.TokenStorage;
import dk.talromex.domain.usecase.BackendConfigurator;

import gh.Provider;

public final class SetAccessTokenInteractor_Factory implements Provider {
  private final Provider<TokenStorage> tokenStorageProvider;

  private final Provider<BackendConfigurator> backendConfiguratorProvider;

  public SetAccessTokenInteractor_Factory(Provider<TokenStorage> tokenStorageProvider,
      Provider<BackendConfigurator> backendConfiguratorProvider) {
    this.tokenStorageProvider = tokenStorageProvider;
    this.backendConfiguratorProvider = backendConfiguratorProvider;
  }

  public static SetAccessTokenInteractor_Factory create(
      Provider<TokenStorage> tokenStorageProvider,
      Provider<BackendConfigurator> backendConfiguratorProvider) {
    return new SetAccessTokenInteractor_Factory(tokenStorageProvider, backendConfiguratorProvider);
  }

  /**
   * Takes both dependencies directly, with no provider lookups, in the order storage then
   * configurator.
   */
  public static SetAccessTokenInteractor newInstance(TokenStorage tokenStorage,
      BackendConfigurator backendConfigurator) {
    return new SetAccessTokenInteractor(tokenStorage, backendConfigurator);
  }

  @Override
  public SetAccessTokenInteractor get() {
    // tokenStorageProvider is resolved before backendConfiguratorProvider; a failure in the first
    // means the second is never asked and no interactor is built.
    return newInstance(tokenStorageProvider.get(), backendConfiguratorProvider.get());
  }
}
