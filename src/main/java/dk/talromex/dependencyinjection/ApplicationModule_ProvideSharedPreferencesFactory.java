/*
 * Supplies SharedPreferences for the Application taken from the stored source, by way of
 * ApplicationModule.INSTANCE.provideSharedPreferences and then d_2.c.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import android.app.Application;
import android.content.SharedPreferences;

import ba.d_2;
import ba.e_2;
import ba.f_2;

public final class ApplicationModule_ProvideSharedPreferencesFactory implements e_2 {
  private final e_2<Application> applicationProvider;

  public ApplicationModule_ProvideSharedPreferencesFactory(
      final e_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is read from its source on each call, and the SharedPreferences object is
    // passed back without being held in this factory.
    return provideSharedPreferences(applicationProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferencesFactory create(final a_2<Application> applicationProvider) {
    // Overload for a_2 inputs, which f_2.a converts to e_2, so both overloads end in the same
    // constructor.
    return new ApplicationModule_ProvideSharedPreferencesFactory(f_2.a(applicationProvider));
  }

  public static ApplicationModule_ProvideSharedPreferencesFactory create(final e_2<Application> applicationProvider) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(applicationProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideSharedPreferences(Application)}.
   */
  public static SharedPreferences provideSharedPreferences(final Application application) {
    return d_2.c(ApplicationModule.INSTANCE.provideSharedPreferences(application));
  }
}
