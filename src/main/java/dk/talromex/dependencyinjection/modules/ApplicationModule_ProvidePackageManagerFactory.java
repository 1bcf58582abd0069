/*
 * Wraps ApplicationModule.providePackageManager so a PackageManager can be obtained from get() or
 * from the static providePackageManager.
 */
package dk.talromex.dependencyinjection.modules;

import android.content.pm.PackageManager;

import i.b.b;

import l.a.a;

public final class ApplicationModule_ProvidePackageManagerFactory implements a {
  /**
   * Final and read on every get(); the factory never replaces it, so all calls go to the module
   * given to the constructor.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvidePackageManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(module);
  }

  public static ApplicationModule_ProvidePackageManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePackageManagerFactory(module);
  }

  public static PackageManager providePackageManager(ApplicationModule instance) {
    PackageManager packageManager = instance.providePackageManager();
    b.d(packageManager);
    return packageManager;
  }
}
