/*
 * Mirrors the activity-level controller factory for ApplicationNavigationController, wiring it to
 * an ApplicationIntentLauncher instead of an ActivityIntentLauncher. Providers go in through
 * create or the constructor and are only read when get() runs. get() resolves all three and
 * delegates to newInstance.
 */
package dk.talromex.presenter.navigation;

import android.content.Context;

import bh.a_2;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class ApplicationNavigationController_Factory implements a_2 {
  private final a_2<Context> contextProvider;

  private final a_2<ApplicationIntentLauncher> intentLauncherProvider;

  private final a_2<ObjectMapper> objectMapperProvider;

  public ApplicationNavigationController_Factory(a_2<Context> contextProvider,
      a_2<ApplicationIntentLauncher> intentLauncherProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static ApplicationNavigationController_Factory create(a_2<Context> contextProvider,
      a_2<ApplicationIntentLauncher> intentLauncherProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    return new ApplicationNavigationController_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static ApplicationNavigationController newInstance(Context context,
      ApplicationIntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new ApplicationNavigationController(context, intentLauncher, objectMapper);
  }

  @Override
  public ApplicationNavigationController get() {
    // Each call resolves the Context, launcher and ObjectMapper afresh, in that order, and returns
    // a new controller. The providers alone decide whether those dependencies are shared between
    // calls.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }
}
