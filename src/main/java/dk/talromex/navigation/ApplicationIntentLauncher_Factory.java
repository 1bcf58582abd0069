/*
 * Builds ApplicationIntentLauncher objects from an Application source and a ScreenStatePersistence
 * source. It has the same shape as the Activity-based launcher factory in this package, but it
 * takes the Application instead of an Activity. Both create overloads end in the same constructor,
 * and the a_2 overload first passes each argument through f_2.a. get() pulls fresh values from
 * both sources on each call and builds a new launcher through newInstance.
 */
package dk.talromex.navigation;

import Ya.a_2;

import android.app.Application;

import ba.e_2;
import ba.f_2;

import dk.talromex.screens.ScreenStatePersistence;

public final class ApplicationIntentLauncher_Factory implements e_2 {
  private final e_2<Application> applicationProvider;

  private final e_2<ScreenStatePersistence> screenStatePersistenceProvider;

  public ApplicationIntentLauncher_Factory(e_2<Application> applicationProvider,
      e_2<ScreenStatePersistence> screenStatePersistenceProvider) {
    this.applicationProvider = applicationProvider;
    this.screenStatePersistenceProvider = screenStatePersistenceProvider;
  }

  @Override
  public ApplicationIntentLauncher get() {
    // Nothing is cached here. Two get() calls give two distinct launchers, even if the sources
    // return the same Application and persistence object.
    return newInstance(applicationProvider.get(), screenStatePersistenceProvider.get());
  }

  public static ApplicationIntentLauncher_Factory create(a_2<Application> applicationProvider,
      a_2<ScreenStatePersistence> screenStatePersistenceProvider) {
    return new ApplicationIntentLauncher_Factory(f_2.a(applicationProvider), f_2.a(screenStatePersistenceProvider));
  }

  public static ApplicationIntentLauncher_Factory create(e_2<Application> applicationProvider,
      e_2<ScreenStatePersistence> screenStatePersistenceProvider) {
    return new ApplicationIntentLauncher_Factory(applicationProvider, screenStatePersistenceProvider);
  }

  public static ApplicationIntentLauncher newInstance(Application application,
      ScreenStatePersistence screenStatePersistence) {
    return new ApplicationIntentLauncher(application, screenStatePersistence);
  }
}
