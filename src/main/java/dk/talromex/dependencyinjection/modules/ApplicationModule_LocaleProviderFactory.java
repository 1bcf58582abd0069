/*
 * Supplies the LocaleProvider built by ApplicationModule.localeProvider, either via get() on an
 * instance or via the static localeProvider, with b.d applied to the value first.
 */
package dk.talromex.dependencyinjection.modules;

import dk.talromex.data.local.LocaleProvider;

import i.b.b;

import l.a.a;

public final class ApplicationModule_LocaleProviderFactory implements a {
  private final ApplicationModule module;

  public ApplicationModule_LocaleProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LocaleProvider get() {
    return localeProvider(module);
  }

  /**
   * Does nothing beyond calling the constructor with the same module, so both ways of building the
   * factory behave alike.
   */
  public static ApplicationModule_LocaleProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_LocaleProviderFactory(module);
  }

  public static LocaleProvider localeProvider(ApplicationModule instance) {
    LocaleProvider localeProvider = instance.localeProvider();
    b.d(localeProvider);
    return localeProvider;
  }
}
