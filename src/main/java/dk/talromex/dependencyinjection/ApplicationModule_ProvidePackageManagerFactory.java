/*
 * Supplies the app's PackageManager. get() asks the stored source for the Application, passes it
 * to ApplicationModule.INSTANCE.providePackageManager, and returns the result after d_2.c.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import android.app.Application;
import android.content.pm.PackageManager;

import ba.d_2;
import ba.e_2;
import ba.f_2;

public final class ApplicationModule_ProvidePackageManagerFactory implements e_2 {
  private final e_2<Application> applicationProvider;

  public ApplicationModule_ProvidePackageManagerFactory(final e_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(applicationProvider.get());
  }

  /**
   * Overload for a_2 inputs: f_2.a converts the argument to the e_2 type the constructor needs, so
   * both overloads yield a factory of the same shape.
   */
  public static ApplicationModule_ProvidePackageManagerFactory create(final a_2<Application> applicationProvider) {
    return new ApplicationModule_ProvidePackageManagerFactory(f_2.a(applicationProvider));
  }

  public static ApplicationModule_ProvidePackageManagerFactory create(final e_2<Application> applicationProvider) {
    return new ApplicationModule_ProvidePackageManagerFactory(applicationProvider);
  }

  /**
   * Proxies {@link ApplicationModule#providePackageManager(Application)}.
   */
  public static PackageManager providePackageManager(final Application application) {
    // Callers that already hold an Application can use this static method directly and skip the
    // source field.
    return d_2.c(ApplicationModule.INSTANCE.providePackageManager(application));
  }
}
