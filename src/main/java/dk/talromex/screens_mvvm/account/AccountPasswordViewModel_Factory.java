/*
 * Turns two held a_2 sources, for SetAccessTokenInteractor and SetCurrentUserInteractor, into a
 * new AccountPasswordViewModel each time get() is called.
 */
package dk.talromex.screens_mvvm.account;

import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor;
import dk.talromex.domain.usecase.synchronous.SetCurrentUserInteractor;

import gh.a_2;

public final class AccountPasswordViewModel_Factory implements a_2<AccountPasswordViewModel> {
  private final a_2<SetAccessTokenInteractor> setAccessTokenInteractorProvider;

  private final a_2<SetCurrentUserInteractor> setCurrentUserInteractorProvider;

  public AccountPasswordViewModel_Factory(
      a_2<SetAccessTokenInteractor> setAccessTokenInteractorProvider,
      a_2<SetCurrentUserInteractor> setCurrentUserInteractorProvider) {
    this.setAccessTokenInteractorProvider = setAccessTokenInteractorProvider;
    this.setCurrentUserInteractorProvider = setCurrentUserInteractorProvider;
  }

  @Override
  public AccountPasswordViewModel get() {
    // Dependencies are read in constructor order, access-token interactor then current-user
    // interactor. If either get() throws, no view model is built and the exception propagates.
    return newInstance(setAccessTokenInteractorProvider.get(), setCurrentUserInteractorProvider.get());
  }

  /**
   * Wraps the two sources in a new factory. Neither source is called until get() runs, so creating
   * the factory does no work on the interactors.
   */
  public static AccountPasswordViewModel_Factory create(
      a_2<SetAccessTokenInteractor> setAccessTokenInteractorProvider,
      a_2<SetCurrentUserInteractor> setCurrentUserInteractorProvider) {
    return new AccountPasswordViewModel_Factory(setAccessTokenInteractorProvider, setCurrentUserInteractorProvider);
  }

  public static AccountPasswordViewModel newInstance(
      SetAccessTokenInteractor setAccessTokenInteractor,
      SetCurrentUserInteractor setCurrentUserInteractor) {
    return new AccountPasswordViewModel(setAccessTokenInteractor, setCurrentUserInteractor);
  }
}
