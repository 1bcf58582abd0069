/*
 * Creates GoogleSignInManager objects from four stored providers for the Activity, BackendClient,
 * Logger and SessionManager. get() asks each provider for a value and forwards them to
 * newInstance, which calls the GoogleSignInManager constructor, so every get() returns a new
 * manager. The create overloads wrap construction; the a_2 overload first passes each argument
 * through f_2.a so the fields always hold e_2 values.
 */
package dk.talromex.utils.auth;

import Ya.a_2;

import android.app.Activity;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.utils.SessionManager;

public final class GoogleSignInManager_Factory implements e_2<GoogleSignInManager> {
  private final e_2<Activity> activityProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<SessionManager> sessionManagerProvider;

  public GoogleSignInManager_Factory(e_2<Activity> activityProvider,
      e_2<BackendClient> backendClientProvider, e_2<Logger> loggerProvider,
      e_2<SessionManager> sessionManagerProvider) {
    this.activityProvider = activityProvider;
    this.backendClientProvider = backendClientProvider;
    this.loggerProvider = loggerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GoogleSignInManager get() {
    // Dependencies are fetched in the order activity, backend client, logger, session manager; an
    // exception from any provider stops construction before the later ones are asked.
    return newInstance(activityProvider.get(), backendClientProvider.get(), loggerProvider.get(), sessionManagerProvider.get());
  }

  public static GoogleSignInManager_Factory create(e_2<Activity> activityProvider,
      e_2<BackendClient> backendClientProvider, e_2<Logger> loggerProvider,
      e_2<SessionManager> sessionManagerProvider) {
    return new GoogleSignInManager_Factory(activityProvider, backendClientProvider, loggerProvider, sessionManagerProvider);
  }

  public static GoogleSignInManager_Factory create(
      a_2<Activity> activityProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<Logger> loggerProvider,
      a_2<SessionManager> sessionManagerProvider) {
    return new GoogleSignInManager_Factory(f_2.a(activityProvider), f_2.a(backendClientProvider), f_2.a(loggerProvider), f_2.a(sessionManagerProvider));
  }

  /**
   * Direct entry point when the caller already holds all four dependencies.
   */
  public static GoogleSignInManager newInstance(Activity activity, BackendClient backendClient,
      Logger logger, SessionManager sessionManager) {
    return new GoogleSignInManager(activity, backendClient, logger, sessionManager);
  }
}
