/*
 * Builds ApplicationNavigationController objects from a Context source, an
 * ApplicationIntentLauncher source and an ObjectMapper source. It differs from the Activity
 * controller factory only in the launcher type, so the Application-based launcher, not the
 * Activity one, reaches this controller. get() reads the three sources left to right and passes
 * the values to newInstance, which calls the constructor in that same order. The a_2 create
 * overload runs each argument through f_2.a first.
 */
package dk.talromex.navigation;

import Ya.a_2;

import android.content.Context;

import ba.e_2;
import ba.f_2;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class ApplicationNavigationController_Factory implements e_2 {
  private final e_2<Context> contextProvider;

  /**
   * This field is typed to the Application launcher, so supplying an ActivityIntentLauncher source
   * here would not compile against newInstance's parameter.
   */
  private final e_2<ApplicationIntentLauncher> intentLauncherProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  public ApplicationNavigationController_Factory(e_2<Context> contextProvider,
      e_2<ApplicationIntentLauncher> intentLauncherProvider,
      e_2<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ApplicationNavigationController get() {
    // Each call yields a new controller, and any sharing of dependencies comes from the sources.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static ApplicationNavigationController_Factory create(a_2<Context> contextProvider,
      a_2<ApplicationIntentLauncher> intentLauncherProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    return new ApplicationNavigationController_Factory(f_2.a(contextProvider), f_2.a(intentLauncherProvider), f_2.a(objectMapperProvider));
  }

  public static ApplicationNavigationController_Factory create(e_2<Context> contextProvider,
      e_2<ApplicationIntentLauncher> intentLauncherProvider,
      e_2<ObjectMapper> objectMapperProvider) {
    return new ApplicationNavigationController_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static ApplicationNavigationController newInstance(Context context,
      ApplicationIntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new ApplicationNavigationController(context, intentLauncher, objectMapper);
  }
}
