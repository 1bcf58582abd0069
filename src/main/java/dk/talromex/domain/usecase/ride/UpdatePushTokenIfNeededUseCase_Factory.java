/*
 * Builds UpdatePushTokenIfNeededUseCase objects from two stored providers: the constructor or
 * create() keeps them, and each get() fetches a GetPushTokenInteractor and a SessionManager and
 * passes both through newInstance() to the use case constructor.
 */
package dk.talromex.domain.usecase.ride;

import dk.talromex.domain.usecase.synchronous.GetPushTokenInteractor;
import dk.talromex.utils.SessionManager;

import gh.Provider;

public final class UpdatePushTokenIfNeededUseCase_Factory implements Provider {
  private final Provider<GetPushTokenInteractor> getPushTokenInteractorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public UpdatePushTokenIfNeededUseCase_Factory(
      Provider<GetPushTokenInteractor> getPushTokenInteractorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.getPushTokenInteractorProvider = getPushTokenInteractorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static UpdatePushTokenIfNeededUseCase_Factory create(
      Provider<GetPushTokenInteractor> getPushTokenInteractorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UpdatePushTokenIfNeededUseCase_Factory(getPushTokenInteractorProvider, sessionManagerProvider);
  }

  /**
   * Skips the providers entirely; the arguments go straight to the use case constructor in the
   * same order.
   */
  public static UpdatePushTokenIfNeededUseCase newInstance(
      GetPushTokenInteractor getPushTokenInteractor, SessionManager sessionManager) {
    return new UpdatePushTokenIfNeededUseCase(getPushTokenInteractor, sessionManager);
  }

  @Override
  public UpdatePushTokenIfNeededUseCase get() {
    // Each call asks both providers again, GetPushTokenInteractor first, and returns a new use
    // case; nothing is cached here.
    return newInstance(getPushTokenInteractorProvider.get(), sessionManagerProvider.get());
  }
}
