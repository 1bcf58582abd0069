/*
 * Makes FullScreenAvatarPage objects from three stored a sources. get reads one value from each
 * and passes them to newInstance, which calls the page constructor. Unlike the other page
 * factories here, the first input is an Activity instead of a Context. The IntentLauncher and
 * ObjectMapper sources work the same way as in the others. create does the same as the factory
 * constructor.
 */
package dk.talromex.screens.user.profile;

import android.app.Activity;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class FullScreenAvatarPage_Factory implements a<FullScreenAvatarPage> {
  /**
   * The page constructor takes an Activity, so a source typed only for Context would not fit this
   * parameter.
   */
  private final a<Activity> activityProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public FullScreenAvatarPage_Factory(a<Activity> activityProvider,
      a<IntentLauncher> intentLauncherProvider,
      a<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public FullScreenAvatarPage get() {
    return newInstance(activityProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static FullScreenAvatarPage_Factory create(a<Activity> activityProvider,
      a<IntentLauncher> intentLauncherProvider,
      a<ObjectMapper> objectMapperProvider) {
    return new FullScreenAvatarPage_Factory(activityProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static FullScreenAvatarPage newInstance(Activity activity,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new FullScreenAvatarPage(activity, intentLauncher, objectMapper);
  }
}
