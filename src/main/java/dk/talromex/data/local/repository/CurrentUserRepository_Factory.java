/*
 * Makes a CurrentUserRepository over a CurrentUserStorage. get() asks the provider for the storage
 * and passes it to newInstance. create wraps a provider in this factory, and newInstance lets a
 * caller that already has a storage skip the provider.
 */
package dk.talromex.data.local.repository;

import dk.talromex.data.local.CurrentUserStorage;

import gh.Provider;

public final class CurrentUserRepository_Factory implements Provider<CurrentUserRepository> {
  private final Provider<CurrentUserStorage> currentUserStorageProvider;

  public CurrentUserRepository_Factory(
      Provider<CurrentUserStorage> currentUserStorageProvider) {
    this.currentUserStorageProvider = currentUserStorageProvider;
  }

  @Override
  public CurrentUserRepository get() {
    // Whether repositories share one storage depends only on what the storage provider returns;
    // this factory keeps no instance of its own.
    return newInstance(currentUserStorageProvider.get());
  }

  public static CurrentUserRepository_Factory create(
      Provider<CurrentUserStorage> currentUserStorageProvider) {
    return new CurrentUserRepository_Factory(currentUserStorageProvider);
  }

  public static CurrentUserRepository newInstance(CurrentUserStorage currentUserStorage) {
    return new CurrentUserRepository(currentUserStorage);
  }
}
