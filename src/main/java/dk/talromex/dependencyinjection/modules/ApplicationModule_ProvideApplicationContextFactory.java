/*
 * Exposes ApplicationModule.provideApplicationContext as a factory whose get() returns the
 * module's Context after passing it through b.d.
 */
package dk.talromex.dependencyinjection.modules;

import android.content.Context;

import i.b.b;

import l.a.a;

public final class ApplicationModule_ProvideApplicationContextFactory implements a {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }

  /**
   * Static, so the module method can be invoked with any ApplicationModule without building a
   * factory; a null instance throws NullPointerException here.
   */
  public static Context provideApplicationContext(ApplicationModule instance) {
    Context context = instance.provideApplicationContext();
    b.d(context);
    return context;
  }
}
