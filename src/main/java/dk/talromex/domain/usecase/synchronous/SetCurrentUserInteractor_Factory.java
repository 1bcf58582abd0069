/*
 * Builds SetCurrentUserInteractor objects around a CurrentUserStorage supplied by the stored
 * provider each time get() runs, passing it through newInstance() to the constructor.
 */
package dk.talromex.domain.usecase.synchronous;

import dk.talromex.data.local.CurrentUserStorage;

import gh.Provider;

public final class SetCurrentUserInteractor_Factory implements Provider {
  private final Provider<CurrentUserStorage> currentUserStorageProvider;

  public SetCurrentUserInteractor_Factory(
      Provider<CurrentUserStorage> currentUserStorageProvider) {
    this.currentUserStorageProvider = currentUserStorageProvider;
  }

  public static SetCurrentUserInteractor_Factory create(
      Provider<CurrentUserStorage> currentUserStorageProvider) {
    return new SetCurrentUserInteractor_Factory(currentUserStorageProvider);
  }

  public static SetCurrentUserInteractor newInstance(CurrentUserStorage currentUserStorage) {
    return new SetCurrentUserInteractor(currentUserStorage);
  }

  @Override
  public SetCurrentUserInteractor get() {
    // Returns a new interactor per call; a null provider given at construction only fails here,
    // with NullPointerException.
    return newInstance(currentUserStorageProvider.get());
  }
}
