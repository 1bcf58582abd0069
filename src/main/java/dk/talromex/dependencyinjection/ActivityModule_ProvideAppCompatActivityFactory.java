/*
 * Supplies an AppCompatActivity on request. It pulls an Activity from the stored provider, passes
 * it to ActivityModule.INSTANCE, and sends the module's result through d_2.c before returning it.
 * The two create overloads differ only in the provider type they accept.
 */
package dk.talromex.dependencyinjection;

import ba.d_2;
import ba.e_2;
import ba.f_2;

import Ya.a_2;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityModule_ProvideAppCompatActivityFactory implements e_2 {
  private final e_2<Activity> activityProvider;

  public ActivityModule_ProvideAppCompatActivityFactory(e_2<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Converts the a_2 form with f_2.a so the constructor always receives an e_2.
   */
  public static ActivityModule_ProvideAppCompatActivityFactory create(
      a_2<Activity> activityProvider) {
    return new ActivityModule_ProvideAppCompatActivityFactory(
        f_2.a(activityProvider));
  }

  public static ActivityModule_ProvideAppCompatActivityFactory create(
      e_2<Activity> activityProvider) {
    return new ActivityModule_ProvideAppCompatActivityFactory(activityProvider);
  }

  public static AppCompatActivity provideAppCompatActivity(Activity activity) {
    return d_2.c(ActivityModule.INSTANCE.provideAppCompatActivity(activity));
  }

  @Override
  public AppCompatActivity get() {
    return provideAppCompatActivity(activityProvider.get());
  }
}
