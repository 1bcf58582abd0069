/*
 * Builds ActivityNavigationController objects from three e_2 sources: a Context, an
 * ActivityIntentLauncher and a Jackson ObjectMapper. get() reads each source once per call, left
 * to right. It passes the three values to newInstance, which calls the controller's constructor in
 * the same order. The a_2 overload of create wraps each argument with f_2.a before building the
 * factory, while the e_2 overload stores the arguments as given.
 */
package dk.talromex.navigation;

import Ya.a_2;

import android.content.Context;

import ba.e_2;
import ba.f_2;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class ActivityNavigationController_Factory implements e_2 {
  private final e_2<Context> contextProvider;

  private final e_2<ActivityIntentLauncher> intentLauncherProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  public ActivityNavigationController_Factory(e_2<Context> contextProvider,
      e_2<ActivityIntentLauncher> intentLauncherProvider,
      e_2<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ActivityNavigationController get() {
    // The launcher source is read on every call, so whether controllers share a launcher depends
    // on what that source returns, not on this factory.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static ActivityNavigationController_Factory create(a_2<Context> contextProvider,
      a_2<ActivityIntentLauncher> intentLauncherProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    return new ActivityNavigationController_Factory(f_2.a(contextProvider), f_2.a(intentLauncherProvider), f_2.a(objectMapperProvider));
  }

  public static ActivityNavigationController_Factory create(e_2<Context> contextProvider,
      e_2<ActivityIntentLauncher> intentLauncherProvider,
      e_2<ObjectMapper> objectMapperProvider) {
    return new ActivityNavigationController_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * The method is static and does not touch the stored sources, so code that already holds the
   * three values can build a controller without a factory instance.
   */
  public static ActivityNavigationController newInstance(Context context,
      ActivityIntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new ActivityNavigationController(context, intentLauncher, objectMapper);
  }
}
