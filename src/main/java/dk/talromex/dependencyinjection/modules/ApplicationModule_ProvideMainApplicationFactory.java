/*
 * Returns the MainApplication that ApplicationModule.provideMainApplication supplies, either via
 * get() on a factory built with create or the constructor, or via the static
 * provideMainApplication.
 */
package dk.talromex.dependencyinjection.modules;

import dk.talromex.view.MainApplication;

import i.b.b;

import l.a.a;

public final class ApplicationModule_ProvideMainApplicationFactory implements a {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMainApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MainApplication get() {
    return provideMainApplication(module);
  }

  public static ApplicationModule_ProvideMainApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMainApplicationFactory(module);
  }

  public static MainApplication provideMainApplication(ApplicationModule instance) {
    MainApplication mainApplication = instance.provideMainApplication();
    // The value is handed to b.d and then returned as is, since the result of b.d is not used.
    b.d(mainApplication);
    return mainApplication;
  }
}
