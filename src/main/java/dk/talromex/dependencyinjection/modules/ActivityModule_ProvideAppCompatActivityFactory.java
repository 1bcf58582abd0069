/*
 * Wraps ActivityModule.provideAppCompatActivity, returning its d result from get() or from the
 * static provideAppCompatActivity after passing it to b.d.
 */
package dk.talromex.dependencyinjection.modules;

import androidx.appcompat.app.d;

import i.b.b;

import l.a.a;

public final class ActivityModule_ProvideAppCompatActivityFactory implements a {
  private final ActivityModule module;

  public ActivityModule_ProvideAppCompatActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public d get() {
    return provideAppCompatActivity(module);
  }

  public static ActivityModule_ProvideAppCompatActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideAppCompatActivityFactory(module);
  }

  public static d provideAppCompatActivity(ActivityModule instance) {
    d appCompatActivity = instance.provideAppCompatActivity();
    // The return value of b.d is ignored, so the caller receives the same reference the module
    // produced.
    b.d(appCompatActivity);
    return appCompatActivity;
  }
}
