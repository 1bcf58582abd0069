/*
 * Builds GetAccessTokenInteractor objects around a TokenStorage, which the stored provider
 * supplies on each get() and newInstance() passes to the constructor.
 */
package dk.talromex.domain.usecase.synchronous;

import dk.talromex.data.local.TokenStorage;

import gh.Provider;

public final class GetAccessTokenInteractor_Factory implements Provider {
  private final Provider<TokenStorage> tokenStorageProvider;

  public GetAccessTokenInteractor_Factory(Provider<TokenStorage> tokenStorageProvider) {
    this.tokenStorageProvider = tokenStorageProvider;
  }

  public static GetAccessTokenInteractor_Factory create(Provider<TokenStorage> tokenStorageProvider) {
    return new GetAccessTokenInteractor_Factory(tokenStorageProvider);
  }

  public static GetAccessTokenInteractor newInstance(TokenStorage tokenStorage) {
    return new GetAccessTokenInteractor(tokenStorage);
  }

  @Override
  public GetAccessTokenInteractor get() {
    // No caching here: every call makes a new interactor after one lookup on tokenStorageProvider.
    return newInstance(tokenStorageProvider.get());
  }
}
