/*
 * Offers a LocaleProvider that ApplicationModule.INSTANCE builds with no inputs, passed through
 * d_2.c. Because nothing varies per factory, one shared instance serves all callers of create.
 */
package dk.talromex.dependencyinjection;

import ba.d_2;
import ba.e_2;

import dk.talromex.data.local.LocaleProvider;

public final class ApplicationModule_ProvideLocaleProviderFactory implements e_2 {
  public static ApplicationModule_ProvideLocaleProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocaleProvider provideLocaleProvider() {
    return d_2.c(ApplicationModule.INSTANCE.provideLocaleProvider());
  }

  @Override
  public LocaleProvider get() {
    return provideLocaleProvider();
  }

  /**
   * The JVM creates INSTANCE when this holder class is first initialized, which happens on the
   * first create call.
   */
  private static final class InstanceHolder {
    static final ApplicationModule_ProvideLocaleProviderFactory INSTANCE = new ApplicationModule_ProvideLocaleProviderFactory();
  }
}
