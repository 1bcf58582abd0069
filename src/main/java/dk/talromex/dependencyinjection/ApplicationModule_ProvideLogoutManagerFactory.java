/*
 * Yields a LogoutManager by retrieving a SessionLogoutManager from its provider and passing it
 * through ApplicationModule.INSTANCE.provideLogoutManager and then d_2.c.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import ba.d_2;
import ba.e_2;
import ba.f_2;

import dk.talromex.backend.LogoutManager;
import dk.talromex.backend.SessionLogoutManager;

public final class ApplicationModule_ProvideLogoutManagerFactory implements e_2 {
  private final e_2<SessionLogoutManager> sessionLogoutManagerProvider;

  public ApplicationModule_ProvideLogoutManagerFactory(
      e_2<SessionLogoutManager> sessionLogoutManagerProvider) {
    this.sessionLogoutManagerProvider = sessionLogoutManagerProvider;
  }

  /**
   * Wraps the a_2 source with f_2.a so it fits the e_2 constructor parameter.
   */
  public static ApplicationModule_ProvideLogoutManagerFactory create(
      a_2<SessionLogoutManager> sessionLogoutManagerProvider) {
    return new ApplicationModule_ProvideLogoutManagerFactory(f_2.a(sessionLogoutManagerProvider));
  }

  public static ApplicationModule_ProvideLogoutManagerFactory create(
      e_2<SessionLogoutManager> sessionLogoutManagerProvider) {
    return new ApplicationModule_ProvideLogoutManagerFactory(sessionLogoutManagerProvider);
  }

  /**
   * Takes an already resolved SessionLogoutManager; get supplies one from the provider.
   */
  public static LogoutManager provideLogoutManager(SessionLogoutManager sessionLogoutManager) {
    return d_2.c(ApplicationModule.INSTANCE.provideLogoutManager(sessionLogoutManager));
  }

  /**
   * This class does no caching, so each call repeats both steps.
   */
  @Override
  public LogoutManager get() {
    return provideLogoutManager(sessionLogoutManagerProvider.get());
  }
}
