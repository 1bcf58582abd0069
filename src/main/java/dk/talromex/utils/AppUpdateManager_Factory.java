/*
 * Builds AppUpdateManager objects from four providers: a logger, an object mapper, a session
 * manager and shared preferences. get() reads each provider and passes the values to newInstance
 * in constructor order.
 */
package dk.talromex.utils;

import Ya.a_2;

import android.content.SharedPreferences;

import ba.e_2;
import ba.f_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;

public final class AppUpdateManager_Factory implements e_2<AppUpdateManager> {
  private final e_2<Logger> loggerProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<SessionManager> sessionManagerProvider;

  private final e_2<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only keeps references. No provider is called here.
   */
  public AppUpdateManager_Factory(e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<SessionManager> sessionManagerProvider,
      e_2<SharedPreferences> sharedPreferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppUpdateManager get() {
    // The provider values are fetched left to right, as Java evaluates arguments. If one fails,
    // the rest are not called and no AppUpdateManager is built. Every call creates a new instance.
    return newInstance(loggerProvider.get(), objectMapperProvider.get(), sessionManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppUpdateManager_Factory create(
      a_2<Logger> loggerProvider,
      a_2<ObjectMapper> objectMapperProvider,
      a_2<SessionManager> sessionManagerProvider,
      a_2<SharedPreferences> sharedPreferencesProvider) {
    // Passes each a_2 provider through f_2.a so that all the stored fields share the e_2 type. The
    // argument order must match the constructor's.
    return new AppUpdateManager_Factory(f_2.a(loggerProvider), f_2.a(objectMapperProvider), f_2.a(sessionManagerProvider), f_2.a(sharedPreferencesProvider));
  }

  public static AppUpdateManager_Factory create(e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider, e_2<SessionManager> sessionManagerProvider,
      e_2<SharedPreferences> sharedPreferencesProvider) {
    return new AppUpdateManager_Factory(loggerProvider, objectMapperProvider, sessionManagerProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers build an AppUpdateManager from ready values without going through the providers.
   */
  public static AppUpdateManager newInstance(Logger logger, ObjectMapper objectMapper,
      SessionManager sessionManager, SharedPreferences sharedPreferences) {
    return new AppUpdateManager(logger, objectMapper, sessionManager, sharedPreferences);
  }
}
