/*
 * Hands out the Context that ActivityModule.provideActivityContext builds, through get() on an
 * instance or the static provideActivityContext, passing each result through b.d before returning
 * it.
 */
package dk.talromex.dependencyinjection.modules;

import android.content.Context;

import i.b.b;

import l.a.a;

public final class ActivityModule_ProvideActivityContextFactory implements a {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // No value is cached here, so every get() call asks the module again.
    return provideActivityContext(module);
  }

  public static ActivityModule_ProvideActivityContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityContextFactory(module);
  }

  public static Context provideActivityContext(ActivityModule instance) {
    Context context = instance.provideActivityContext();
    b.d(context);
    return context;
  }
}
