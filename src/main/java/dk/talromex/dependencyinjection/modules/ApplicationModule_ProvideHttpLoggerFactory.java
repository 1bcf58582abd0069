/*
 * Produces the okhttp3.k0.a value from ApplicationModule.provideHttpLogger, via get() or the
 * static provideHttpLogger, applying b.d before returning it.
 */
package dk.talromex.dependencyinjection.modules;

import i.b.b;

import l.a.a;

public final class ApplicationModule_ProvideHttpLoggerFactory implements a {
  private final ApplicationModule module;

  public ApplicationModule_ProvideHttpLoggerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public okhttp3.k0.a get() {
    // Nothing is stored between calls; each get() reaches the module again.
    return provideHttpLogger(module);
  }

  public static ApplicationModule_ProvideHttpLoggerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideHttpLoggerFactory(module);
  }

  public static okhttp3.k0.a provideHttpLogger(ApplicationModule instance) {
    okhttp3.k0.a httpLogger = instance.provideHttpLogger();
    b.d(httpLogger);
    return httpLogger;
  }
}
