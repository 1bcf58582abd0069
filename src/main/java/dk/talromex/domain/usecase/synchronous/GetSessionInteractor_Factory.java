/*
 * Builds GetSessionInteractor objects around a SessionManager; get() asks the held provider for a
 * manager each time and passes it to newInstance(), which can also be called directly with an
 * existing manager.
 */
package dk.talromex.domain.usecase.synchronous;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.utils.SessionManager;

public final class GetSessionInteractor_Factory implements Provider<GetSessionInteractor> {
  private final Provider<SessionManager> sessionManagerProvider;

  public GetSessionInteractor_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GetSessionInteractor get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static GetSessionInteractor_Factory create(
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type so both create() overloads end up
    // storing the same kind of field.
    return new GetSessionInteractor_Factory(Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static GetSessionInteractor_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new GetSessionInteractor_Factory(sessionManagerProvider);
  }

  public static GetSessionInteractor newInstance(SessionManager sessionManager) {
    return new GetSessionInteractor(sessionManager);
  }
}
