/*
 * Builds ProfileViewModel instances from two providers. get() reads one CheckCurrentUserInteractor
 * and one UserSettingsDataStore and passes them, in that order, to the view model's constructor.
 */
package dk.talromex.screens_mvvm.users.profile;

import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.domain.usecase.synchronous.CheckCurrentUserInteractor;

import gh.a_2;

public final class ProfileViewModel_Factory implements a_2<ProfileViewModel> {
  /**
   * Providers are stored rather than resolved, so the dependencies are fetched again on each get()
   * instead of once at construction.
   */
  private final gh.a_2<CheckCurrentUserInteractor> checkCurrentUserInteractorProvider;

  private final gh.a_2<UserSettingsDataStore> userSettingsDataStoreProvider;

  public ProfileViewModel_Factory(
      gh.a_2<CheckCurrentUserInteractor> checkCurrentUserInteractorProvider,
      gh.a_2<UserSettingsDataStore> userSettingsDataStoreProvider) {
    this.checkCurrentUserInteractorProvider = checkCurrentUserInteractorProvider;
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(checkCurrentUserInteractorProvider.get(), userSettingsDataStoreProvider.get());
  }

  /**
   * Unlike the no-argument view model factories in this package, this returns a new factory on
   * every call rather than a shared one.
   */
  public static ProfileViewModel_Factory create(
      gh.a_2<CheckCurrentUserInteractor> checkCurrentUserInteractorProvider,
      gh.a_2<UserSettingsDataStore> userSettingsDataStoreProvider) {
    return new ProfileViewModel_Factory(checkCurrentUserInteractorProvider, userSettingsDataStoreProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static ProfileViewModel newInstance(CheckCurrentUserInteractor checkCurrentUserInteractor,
      UserSettingsDataStore userSettingsDataStore) {
    return new ProfileViewModel(checkCurrentUserInteractor, userSettingsDataStore);
  }
}
