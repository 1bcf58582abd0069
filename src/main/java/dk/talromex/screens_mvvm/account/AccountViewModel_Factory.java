/*
 * Creates AccountViewModel from a UserSettingsDataStore and a GetCurrentUserInteractor, each
 * pulled from its own held a_2 whenever get() runs.
 */
package dk.talromex.screens_mvvm.account;

import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;

import gh.a_2;

public final class AccountViewModel_Factory implements a_2<AccountViewModel> {
  private final a_2<UserSettingsDataStore> userSettingsDataStoreProvider;

  private final a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

  public AccountViewModel_Factory(
      a_2<UserSettingsDataStore> userSettingsDataStoreProvider,
      a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider) {
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
    this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
  }

  @Override
  public AccountViewModel get() {
    // The data store is fetched before the interactor, matching the view model's constructor.
    // Every call yields a new AccountViewModel, while whether the two dependencies are shared
    // depends on the sources.
    return newInstance(userSettingsDataStoreProvider.get(), getCurrentUserInteractorProvider.get());
  }

  public static AccountViewModel_Factory create(
      a_2<UserSettingsDataStore> userSettingsDataStoreProvider,
      a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider) {
    return new AccountViewModel_Factory(userSettingsDataStoreProvider, getCurrentUserInteractorProvider);
  }

  /**
   * Lets callers pass ready instances without any a_2.
   */
  public static AccountViewModel newInstance(UserSettingsDataStore userSettingsDataStore,
      GetCurrentUserInteractor getCurrentUserInteractor) {
    return new AccountViewModel(userSettingsDataStore, getCurrentUserInteractor);
  }
}
