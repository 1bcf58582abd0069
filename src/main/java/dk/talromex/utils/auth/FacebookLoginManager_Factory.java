/*
 * Supplies FacebookLoginManager objects from four stored providers. Each get() call pulls an
 * Activity, a BackendClient, a Logger and a SessionManager from them and passes the four values to
 * newInstance, which runs the FacebookLoginManager constructor. The two static create overloads
 * differ only in the provider type they accept; the a_2 form turns each argument into an e_2
 * through f_2.a before the constructor stores it.
 */
package dk.talromex.utils.auth;

import Ya.a_2;

import android.app.Activity;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.utils.SessionManager;

public final class FacebookLoginManager_Factory implements e_2<FacebookLoginManager> {
  private final e_2<Activity> activityProvider;

  private final e_2<BackendClient> backendClientProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<SessionManager> sessionManagerProvider;

  public FacebookLoginManager_Factory(e_2<Activity> activityProvider,
      e_2<BackendClient> backendClientProvider, e_2<Logger> loggerProvider,
      e_2<SessionManager> sessionManagerProvider) {
    this.activityProvider = activityProvider;
    this.backendClientProvider = backendClientProvider;
    this.loggerProvider = loggerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FacebookLoginManager get() {
    // Providers are read in constructor order on every call, so each get() yields a new manager
    // built from whatever the providers return at that moment.
    return newInstance(activityProvider.get(), backendClientProvider.get(), loggerProvider.get(), sessionManagerProvider.get());
  }

  public static FacebookLoginManager_Factory create(e_2<Activity> activityProvider,
      e_2<BackendClient> backendClientProvider, e_2<Logger> loggerProvider,
      e_2<SessionManager> sessionManagerProvider) {
    return new FacebookLoginManager_Factory(activityProvider, backendClientProvider, loggerProvider, sessionManagerProvider);
  }

  public static FacebookLoginManager_Factory create(
      a_2<Activity> activityProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<Logger> loggerProvider,
      a_2<SessionManager> sessionManagerProvider) {
    return new FacebookLoginManager_Factory(f_2.a(activityProvider), f_2.a(backendClientProvider), f_2.a(loggerProvider), f_2.a(sessionManagerProvider));
  }

  /**
   * Usable without the factory when the four dependencies are already at hand.
   */
  public static FacebookLoginManager newInstance(Activity activity, BackendClient backendClient,
      Logger logger, SessionManager sessionManager) {
    return new FacebookLoginManager(activity, backendClient, logger, sessionManager);
  }
}
