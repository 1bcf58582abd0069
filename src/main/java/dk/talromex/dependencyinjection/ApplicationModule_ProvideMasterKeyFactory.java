/*
 * Supplies an androidx security MasterKey built by ApplicationModule.INSTANCE.provideMasterKey
 * from the Application. get obtains the Application from the stored provider, and the key passes
 * through d_2.c before return.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import android.app.Application;

import androidx.security.crypto.MasterKey;

import ba.d_2;
import ba.e_2;
import ba.f_2;

public final class ApplicationModule_ProvideMasterKeyFactory implements e_2 {
  /**
   * Read on every get; the factory holds no key of its own.
   */
  private final e_2<Application> applicationProvider;

  public ApplicationModule_ProvideMasterKeyFactory(e_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Adapts an a_2 source with f_2.a for the e_2 constructor.
   */
  public static ApplicationModule_ProvideMasterKeyFactory create(
      a_2<Application> applicationProvider) {
    return new ApplicationModule_ProvideMasterKeyFactory(f_2.a(applicationProvider));
  }

  public static ApplicationModule_ProvideMasterKeyFactory create(
      e_2<Application> applicationProvider) {
    return new ApplicationModule_ProvideMasterKeyFactory(applicationProvider);
  }

  public static MasterKey provideMasterKey(Application application) {
    return d_2.c(ApplicationModule.INSTANCE.provideMasterKey(application));
  }

  @Override
  public MasterKey get() {
    return provideMasterKey(applicationProvider.get());
  }
}
