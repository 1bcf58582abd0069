/*
 * Wraps ActivityModule.provideActivity so the Activity can be obtained through get() on a factory
 * object or directly through the static provideActivity.
 */
package dk.talromex.dependencyinjection.modules;

import android.app.Activity;

import i.b.b;

import l.a.a;

public final class ActivityModule_ProvideActivityFactory implements a {
  /**
   * Set once in the constructor; a null module surfaces only later, as a NullPointerException when
   * get() calls into it.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(ActivityModule instance) {
    Activity activity = instance.provideActivity();
    b.d(activity);
    return activity;
  }
}
