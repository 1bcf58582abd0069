/*
 * Returns the b value that ApplicationModule.provideAppUpdateManager creates, via get() or the
 * static provideAppUpdateManager, after passing it to i.b.b.d.
 */
package dk.talromex.dependencyinjection.modules;

import h.f.a.f.a.a.b;

import l.a.a;

public final class ApplicationModule_ProvideAppUpdateManagerFactory implements a {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppUpdateManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public b get() {
    return provideAppUpdateManager(module);
  }

  public static ApplicationModule_ProvideAppUpdateManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppUpdateManagerFactory(module);
  }

  public static b provideAppUpdateManager(ApplicationModule instance) {
    b appUpdateManager = instance.provideAppUpdateManager();
    // Written fully qualified because the imported b in this file is the returned type, not the
    // class whose d method runs on the result.
    i.b.b.d(appUpdateManager);
    return appUpdateManager;
  }
}
