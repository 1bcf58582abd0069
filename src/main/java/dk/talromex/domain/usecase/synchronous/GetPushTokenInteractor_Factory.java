/*
 * Builds GetPushTokenInteractor objects around a TokenStorage, taken from the stored provider on
 * each get() and passed on by newInstance().
 */
package dk.talromex.domain.usecase.synchronous;

import dk.talromex.data.local.TokenStorage;

import gh.Provider;

public final class GetPushTokenInteractor_Factory implements Provider {
  private final Provider<TokenStorage> tokenStorageProvider;

  public GetPushTokenInteractor_Factory(Provider<TokenStorage> tokenStorageProvider) {
    this.tokenStorageProvider = tokenStorageProvider;
  }

  public static GetPushTokenInteractor_Factory create(
      Provider<TokenStorage> tokenStorageProvider) {
    return new GetPushTokenInteractor_Factory(tokenStorageProvider);
  }

  public static GetPushTokenInteractor newInstance(TokenStorage tokenStorage) {
    return new GetPushTokenInteractor(tokenStorage);
  }

  @Override
  public GetPushTokenInteractor get() {
    // Each call does one provider lookup and returns a new interactor; nothing is kept between
    // calls.
    return newInstance(tokenStorageProvider.get());
  }
}
