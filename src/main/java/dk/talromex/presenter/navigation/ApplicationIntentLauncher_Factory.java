/*
 * Supplies ApplicationIntentLauncher instances. get() reads an Application from
 * applicationProvider and passes it to newInstance, which calls the constructor directly, so
 * callers already holding an Application can skip the factory and use newInstance themselves.
 */
package dk.talromex.presenter.navigation;

import android.app.Application;

import bh.a_2;

public final class ApplicationIntentLauncher_Factory implements a_2 {
  private final a_2<Application> applicationProvider;

  public ApplicationIntentLauncher_Factory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationIntentLauncher_Factory create(a_2<Application> applicationProvider) {
    return new ApplicationIntentLauncher_Factory(applicationProvider);
  }

  public static ApplicationIntentLauncher newInstance(Application application) {
    return new ApplicationIntentLauncher(application);
  }

  @Override
  public ApplicationIntentLauncher get() {
    return newInstance(applicationProvider.get());
  }
}
