/*
 * Builds SetPushTokenInteractor objects around a TokenStorage, taken from the stored provider on
 * each get() and handed by newInstance() to the constructor.
 */
package dk.talromex.domain.usecase.synchronous;

import dk.talromex.data.local.TokenStorage;

import gh.Provider;

public final class SetPushTokenInteractor_Factory implements Provider {
  private final Provider<TokenStorage> tokenStorageProvider;

  public SetPushTokenInteractor_Factory(Provider<TokenStorage> tokenStorageProvider) {
    this.tokenStorageProvider = tokenStorageProvider;
  }

  public static SetPushTokenInteractor_Factory create(
      Provider<TokenStorage> tokenStorageProvider) {
    return new SetPushTokenInteractor_Factory(tokenStorageProvider);
  }

  /**
   * Lets callers that already hold a TokenStorage skip the provider altogether.
   */
  public static SetPushTokenInteractor newInstance(TokenStorage tokenStorage) {
    return new SetPushTokenInteractor(tokenStorage);
  }

  @Override
  public SetPushTokenInteractor get() {
    return newInstance(tokenStorageProvider.get());
  }
}
