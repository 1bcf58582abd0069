/*
 * Supplies a ConnectionManager on each get by fetching a SessionConnectionManager from the stored
 * provider and passing it to ApplicationModule.INSTANCE.provideConnectionManager. Construction
 * goes only through create, and nothing is cached here, so how long a returned object lives
 * depends on the inner provider and the module method.
 */
package dk.talromex.dependencyinjection;

import dk.talromex.backend.ConnectionManager;
import dk.talromex.backend.SessionConnectionManager;

import hb.Preconditions;
import hb.Provider;

public final class ApplicationModule_ProvideConnectionManagerFactory implements Provider<ConnectionManager> {
  private final Provider<SessionConnectionManager> sessionConnectionManagerProvider;

  private ApplicationModule_ProvideConnectionManagerFactory(
      Provider<SessionConnectionManager> sessionConnectionManagerProvider) {
    this.sessionConnectionManagerProvider = sessionConnectionManagerProvider;
  }

  @Override
  public ConnectionManager get() {
    return provideConnectionManager(sessionConnectionManagerProvider.get());
  }

  public static ApplicationModule_ProvideConnectionManagerFactory create(
      Provider<SessionConnectionManager> sessionConnectionManagerProvider) {
    return new ApplicationModule_ProvideConnectionManagerFactory(sessionConnectionManagerProvider);
  }

  public static ConnectionManager provideConnectionManager(
      SessionConnectionManager sessionConnectionManager) {
    // Callable without a factory instance; the module's result passes through
    // Preconditions.checkNotNull before it is handed back.
    return Preconditions.checkNotNull(
        ApplicationModule.INSTANCE.provideConnectionManager(sessionConnectionManager));
  }
}
