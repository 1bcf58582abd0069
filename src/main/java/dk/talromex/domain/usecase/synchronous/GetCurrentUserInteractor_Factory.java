/*
 * Builds GetCurrentUserInteractor objects from a CurrentUserStorage and a SessionManager. The
 * constructor or create() keeps the two providers, and each get() fetches one value from each and
 * passes both through newInstance() to the interactor constructor.
 */
package dk.talromex.domain.usecase.synchronous;

import dk.talromex.data.local.CurrentUserStorage;
import dk.talromex.utils.SessionManager;

import gh.Provider;

public final class GetCurrentUserInteractor_Factory implements Provider {
  private final Provider<CurrentUserStorage> currentUserStorageProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public GetCurrentUserInteractor_Factory(
      Provider<CurrentUserStorage> currentUserStorageProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.currentUserStorageProvider = currentUserStorageProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static GetCurrentUserInteractor_Factory create(
      Provider<CurrentUserStorage> currentUserStorageProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GetCurrentUserInteractor_Factory(currentUserStorageProvider, sessionManagerProvider);
  }

  /**
   * Accepts ready objects and skips both providers; the argument order, storage then session
   * manager, is the constructor's order.
   */
  public static GetCurrentUserInteractor newInstance(CurrentUserStorage currentUserStorage,
      SessionManager sessionManager) {
    return new GetCurrentUserInteractor(currentUserStorage, sessionManager);
  }

  @Override
  public GetCurrentUserInteractor get() {
    // currentUserStorageProvider is asked first; if it throws, sessionManagerProvider is never
    // called and no interactor is built.
    return newInstance(currentUserStorageProvider.get(), sessionManagerProvider.get());
  }
}
