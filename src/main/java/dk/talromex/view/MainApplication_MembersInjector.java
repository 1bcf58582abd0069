/*
 * Fills four fields of a MainApplication: the constructor keeps one provider per dependency, and
 * injectMembers reads each provider and writes the value through a matching static inject method
 * that assigns the field directly. The static inject methods can also be called alone to set one
 * field without the injector. The create overloads build the injector and return it typed as
 * b_2<MainApplication>; the a_2 variant wraps each argument with f_2.a first.
 */
package dk.talromex.view;

import Ya.a_2;

import P9.b_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.utils.AppUpdateManager;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.SessionManager;

public final class MainApplication_MembersInjector implements b_2<MainApplication> {
  private final e_2<AppUpdateManager> appUpdateManagerProvider;

  private final e_2<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final e_2<ScreenStatePersistence> screenStatePersistenceProvider;

  private final e_2<SessionManager> sessionManagerProvider;

  public MainApplication_MembersInjector(e_2<AppUpdateManager> appUpdateManagerProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      e_2<ScreenStatePersistence> screenStatePersistenceProvider,
      e_2<SessionManager> sessionManagerProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.screenStatePersistenceProvider = screenStatePersistenceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static b_2<MainApplication> create(
      e_2<AppUpdateManager> appUpdateManagerProvider,
      e_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      e_2<ScreenStatePersistence> screenStatePersistenceProvider,
      e_2<SessionManager> sessionManagerProvider) {
    return new MainApplication_MembersInjector(appUpdateManagerProvider, firebaseEventTrackerProvider, screenStatePersistenceProvider, sessionManagerProvider);
  }

  /**
   * Same result as the e_2 overload; only the provider type accepted from callers differs.
   */
  public static b_2<MainApplication> create(
      a_2<AppUpdateManager> appUpdateManagerProvider,
      a_2<FirebaseEventTracker> firebaseEventTrackerProvider,
      a_2<ScreenStatePersistence> screenStatePersistenceProvider,
      a_2<SessionManager> sessionManagerProvider) {
    return new MainApplication_MembersInjector(f_2.a(appUpdateManagerProvider), f_2.a(firebaseEventTrackerProvider), f_2.a(screenStatePersistenceProvider), f_2.a(sessionManagerProvider));
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // Fields are set in a fixed order: app update manager, event tracker, state persistence,
    // session manager; if a provider throws, the fields after it stay as they were.
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    injectScreenStatePersistence(instance, screenStatePersistenceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Writes the field without a null check, so passing null clears any earlier value.
   */
  public static void injectAppUpdateManager(MainApplication instance,
      AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  public static void injectFirebaseEventTracker(MainApplication instance,
      FirebaseEventTracker firebaseEventTracker) {
    instance.firebaseEventTracker = firebaseEventTracker;
  }

  public static void injectScreenStatePersistence(MainApplication instance,
      ScreenStatePersistence screenStatePersistence) {
    instance.screenStatePersistence = screenStatePersistence;
  }

  /**
   * Last field set by injectMembers.
   */
  public static void injectSessionManager(MainApplication instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
