/*
 * Produces SharedPreferences from ApplicationModule.provideSharedPreferences, which needs an
 * Application. The Application comes from a second a source stored beside the module, and get()
 * resolves it on each call before delegating to the static provideSharedPreferences.
 */
package dk.talromex.dependencyinjection.modules;

import android.app.Application;
import android.content.SharedPreferences;

import i.b.b;

import l.a.a;

public final class ApplicationModule_ProvideSharedPreferencesFactory implements a {
  private final ApplicationModule module;

  private final a<Application> applicationProvider;

  public ApplicationModule_ProvideSharedPreferencesFactory(ApplicationModule module,
      a<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // A fresh applicationProvider.get() happens per call; the factory keeps neither the
    // Application nor the preferences.
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferencesFactory create(ApplicationModule module,
      a<Application> applicationProvider) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  /**
   * Lets a caller that already has an Application skip the source and call the module directly.
   */
  public static SharedPreferences provideSharedPreferences(ApplicationModule instance,
      Application application) {
    SharedPreferences sharedPreferences = instance.provideSharedPreferences(application);
    b.d(sharedPreferences);
    return sharedPreferences;
  }
}
