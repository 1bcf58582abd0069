/*
 * Wraps ApplicationModule.provideApplication so the Application is reachable through get() or
 * through the static provideApplication.
 */
package dk.talromex.dependencyinjection.modules;

import android.app.Application;

import i.b.b;

import l.a.a;

public final class ApplicationModule_ProvideApplicationFactory implements a {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // Delegates to the static method instead of repeating its body, so both routes run the same
    // b.d step on the same module.
    return provideApplication(module);
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(ApplicationModule instance) {
    Application application = instance.provideApplication();
    b.d(application);
    return application;
  }
}
