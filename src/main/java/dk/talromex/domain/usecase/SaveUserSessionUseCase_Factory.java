/*
 * Produces SaveUserSessionUseCase instances wired with a SetAccessTokenInteractor and a
 * SetCurrentUserInteractor. create() and the constructor only store the two providers. get()
 * resolves the access-token provider first, then the current-user one, and passes both to
 * newInstance, which maps them by position onto the use case's constructor.
 */
package dk.talromex.domain.usecase;

import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor;
import dk.talromex.domain.usecase.synchronous.SetCurrentUserInteractor;

import gh.Provider;

public final class SaveUserSessionUseCase_Factory implements Provider {
  private final Provider<SetAccessTokenInteractor> setAccessTokenInteractorProvider;

  private final Provider<SetCurrentUserInteractor> setCurrentUserInteractorProvider;

  public SaveUserSessionUseCase_Factory(
      Provider<SetAccessTokenInteractor> setAccessTokenInteractorProvider,
      Provider<SetCurrentUserInteractor> setCurrentUserInteractorProvider) {
    this.setAccessTokenInteractorProvider = setAccessTokenInteractorProvider;
    this.setCurrentUserInteractorProvider = setCurrentUserInteractorProvider;
  }

  public static SaveUserSessionUseCase_Factory create(
      Provider<SetAccessTokenInteractor> setAccessTokenInteractorProvider,
      Provider<SetCurrentUserInteractor> setCurrentUserInteractorProvider) {
    return new SaveUserSessionUseCase_Factory(setAccessTokenInteractorProvider, setCurrentUserInteractorProvider);
  }

  public static SaveUserSessionUseCase newInstance(
      SetAccessTokenInteractor setAccessTokenInteractor,
      SetCurrentUserInteractor setCurrentUserInteractor) {
    return new SaveUserSessionUseCase(setAccessTokenInteractor, setCurrentUserInteractor);
  }

  @Override
  public SaveUserSessionUseCase get() {
    // Each call yields a new SaveUserSessionUseCase, with the providers queried left to right:
    // access token before current user.
    return newInstance(setAccessTokenInteractorProvider.get(), setCurrentUserInteractorProvider.get());
  }
}
