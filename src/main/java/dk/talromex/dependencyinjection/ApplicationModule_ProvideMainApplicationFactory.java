/*
 * Turns the Application supplied by its provider into a MainApplication through
 * ApplicationModule.INSTANCE.provideMainApplication, with the result passed through d_2.c. get
 * resolves the Application each time and delegates to the static method.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import android.app.Application;

import ba.d_2;
import ba.e_2;
import ba.f_2;

import dk.talromex.view.MainApplication;

public final class ApplicationModule_ProvideMainApplicationFactory implements e_2 {
  private final e_2<Application> applicationProvider;

  public ApplicationModule_ProvideMainApplicationFactory(
      e_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * f_2.a converts the a_2 source; the second overload accepts an e_2 as it is.
   */
  public static ApplicationModule_ProvideMainApplicationFactory create(
      a_2<Application> applicationProvider) {
    return new ApplicationModule_ProvideMainApplicationFactory(f_2.a(applicationProvider));
  }

  public static ApplicationModule_ProvideMainApplicationFactory create(
      e_2<Application> applicationProvider) {
    return new ApplicationModule_ProvideMainApplicationFactory(applicationProvider);
  }

  /**
   * Callable directly when an Application is already at hand.
   */
  public static MainApplication provideMainApplication(Application application) {
    return d_2.c(ApplicationModule.INSTANCE.provideMainApplication(application));
  }

  @Override
  public MainApplication get() {
    return provideMainApplication(applicationProvider.get());
  }
}
