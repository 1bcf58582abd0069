/*
 * Builds AccountEditViewModel from a_2 sources of GetCurrentUserInteractor and
 * SetAccessTokenInteractor, kept in fields and read on each get().
 */
package dk.talromex.screens_mvvm.account;

import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor;

import gh.a_2;

public final class AccountEditViewModel_Factory implements a_2<AccountEditViewModel> {
  private final a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

  private final a_2<SetAccessTokenInteractor> setAccessTokenInteractorProvider;

  public AccountEditViewModel_Factory(
      a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      a_2<SetAccessTokenInteractor> setAccessTokenInteractorProvider) {
    this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
    this.setAccessTokenInteractorProvider = setAccessTokenInteractorProvider;
  }

  @Override
  public AccountEditViewModel get() {
    // Each call fetches both dependencies anew, current-user interactor first, then constructs.
    // Nothing is cached in the factory, so two calls give two separate view models.
    return newInstance(getCurrentUserInteractorProvider.get(), setAccessTokenInteractorProvider.get());
  }

  public static AccountEditViewModel_Factory create(
      a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      a_2<SetAccessTokenInteractor> setAccessTokenInteractorProvider) {
    return new AccountEditViewModel_Factory(getCurrentUserInteractorProvider, setAccessTokenInteractorProvider);
  }

  /**
   * Direct construction path that needs no a_2. get() delegates here, so the construction code
   * lives in one place.
   */
  public static AccountEditViewModel newInstance(GetCurrentUserInteractor getCurrentUserInteractor,
      SetAccessTokenInteractor setAccessTokenInteractor) {
    return new AccountEditViewModel(getCurrentUserInteractor, setAccessTokenInteractor);
  }
}
