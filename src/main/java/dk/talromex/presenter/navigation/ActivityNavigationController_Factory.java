/*
 * Assembles an ActivityNavigationController from three providers held in final fields. create or
 * the constructor stores them. get() then pulls a Context, an ActivityIntentLauncher and an
 * ObjectMapper and passes them through newInstance. Nothing is cached, so each get() builds a new
 * controller.
 */
package dk.talromex.presenter.navigation;

import android.content.Context;

import bh.a_2;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class ActivityNavigationController_Factory implements a_2 {
  private final a_2<Context> contextProvider;

  private final a_2<ActivityIntentLauncher> intentLauncherProvider;

  private final a_2<ObjectMapper> objectMapperProvider;

  public ActivityNavigationController_Factory(a_2<Context> contextProvider,
      a_2<ActivityIntentLauncher> intentLauncherProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static ActivityNavigationController_Factory create(a_2<Context> contextProvider,
      a_2<ActivityIntentLauncher> intentLauncherProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    return new ActivityNavigationController_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static ActivityNavigationController newInstance(Context context,
      ActivityIntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new ActivityNavigationController(context, intentLauncher, objectMapper);
  }

  @Override
  public ActivityNavigationController get() {
    // Java evaluates arguments left to right, so the Context is fetched before the launcher and
    // the ObjectMapper. A null provider field throws NullPointerException here rather than at
    // construction, since the constructor stores fields without checks.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }
}
