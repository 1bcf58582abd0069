/*
 * Produces a b_2 value from the Application. get takes the Application from its provider and
 * passes it to ApplicationModule.INSTANCE.provideAppUpdateManager, returning the result after
 * d_2.c.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import Z7.b_2;

import android.app.Application;

import ba.d_2;
import ba.e_2;
import ba.f_2;

public final class ApplicationModule_ProvideAppUpdateManagerFactory implements e_2 {
  private final e_2<Application> applicationProvider;

  public ApplicationModule_ProvideAppUpdateManagerFactory(
      e_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Adapts an a_2 source with f_2.a; the other overload takes an e_2 as it is.
   */
  public static ApplicationModule_ProvideAppUpdateManagerFactory create(
      a_2<Application> applicationProvider) {
    return new ApplicationModule_ProvideAppUpdateManagerFactory(f_2.a(applicationProvider));
  }

  public static ApplicationModule_ProvideAppUpdateManagerFactory create(
      e_2<Application> applicationProvider) {
    return new ApplicationModule_ProvideAppUpdateManagerFactory(applicationProvider);
  }

  public static b_2 provideAppUpdateManager(Application application) {
    return d_2.c(ApplicationModule.INSTANCE.provideAppUpdateManager(application));
  }

  /**
   * Resolves the Application on each call, since this class keeps no instance between calls.
   */
  @Override
  public b_2 get() {
    return provideAppUpdateManager(applicationProvider.get());
  }
}
