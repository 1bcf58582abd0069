/*
 * Supplies a java.nio.file.Path by giving the Application from the stored source to
 * ApplicationModule.INSTANCE.provideScreenStatePersistenceDirectoryPath. The result goes through
 * d_2.c before it is returned. Wiring goes through one of two create overloads, chosen by whether
 * the caller holds an e_2 or an a_2.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import android.app.Application;

import ba.d_2;
import ba.e_2;
import ba.f_2;

import java.nio.file.Path;

public final class ApplicationModule_ProvideScreenStatePersistenceDirectoryPathFactory implements e_2 {
  private final e_2<Application> applicationProvider;

  public ApplicationModule_ProvideScreenStatePersistenceDirectoryPathFactory(
      final e_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Path get() {
    // No Path is stored in this class. Each get() reads the Application again and asks the module
    // for the Path again.
    return provideScreenStatePersistenceDirectoryPath(applicationProvider.get());
  }

  public static ApplicationModule_ProvideScreenStatePersistenceDirectoryPathFactory create(final a_2<Application> applicationProvider) {
    return new ApplicationModule_ProvideScreenStatePersistenceDirectoryPathFactory(f_2.a(applicationProvider));
  }

  public static ApplicationModule_ProvideScreenStatePersistenceDirectoryPathFactory create(final e_2<Application> applicationProvider) {
    return new ApplicationModule_ProvideScreenStatePersistenceDirectoryPathFactory(applicationProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideScreenStatePersistenceDirectoryPath(Application)}.
   */
  public static Path provideScreenStatePersistenceDirectoryPath(final Application application) {
    // Only the module's return value goes through d_2.c. The Application argument is forwarded
    // unchanged.
    return d_2.c(ApplicationModule.INSTANCE.provideScreenStatePersistenceDirectoryPath(application));
  }
}
