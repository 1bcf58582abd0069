/*
 * Supplies a File from ApplicationModule.INSTANCE.providePicturesDirectoryFile for the Application
 * taken from the stored source. The returned File passes through d_2.c first.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import android.app.Application;

import ba.d_2;
import ba.e_2;
import ba.f_2;

import java.io.File;

public final class ApplicationModule_ProvidePicturesDirectoryFileFactory implements e_2 {
  private final e_2<Application> applicationProvider;

  public ApplicationModule_ProvidePicturesDirectoryFileFactory(
      final e_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // The Application is fetched anew for each call, and the File object is returned without being
    // cached in this factory.
    return providePicturesDirectoryFile(applicationProvider.get());
  }

  public static ApplicationModule_ProvidePicturesDirectoryFileFactory create(final a_2<Application> applicationProvider) {
    // f_2.a adapts the a_2 argument into the e_2 the constructor takes, and the factory is
    // otherwise identical to one built by the other overload.
    return new ApplicationModule_ProvidePicturesDirectoryFileFactory(f_2.a(applicationProvider));
  }

  public static ApplicationModule_ProvidePicturesDirectoryFileFactory create(final e_2<Application> applicationProvider) {
    return new ApplicationModule_ProvidePicturesDirectoryFileFactory(applicationProvider);
  }

  /**
   * Proxies {@link ApplicationModule#providePicturesDirectoryFile(Application)}.
   */
  public static File providePicturesDirectoryFile(final Application application) {
    return d_2.c(ApplicationModule.INSTANCE.providePicturesDirectoryFile(application));
  }
}
