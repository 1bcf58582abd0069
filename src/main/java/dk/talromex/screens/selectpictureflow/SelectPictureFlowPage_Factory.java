/*
 * Produces SelectPictureFlowPage objects for Dagger from an Activity, an IntentLauncher and an
 * ObjectMapper. Each value is fetched from its own provider whenever get runs and then passed to
 * the page constructor through newInstance.
 */
package dk.talromex.screens.selectpictureflow;

import android.app.Activity;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class SelectPictureFlowPage_Factory implements Factory<SelectPictureFlowPage> {
  /**
   * Typed as Activity rather than Context because the page constructor takes an Activity.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public SelectPictureFlowPage_Factory(
      Provider<Activity> activityProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public SelectPictureFlowPage get() {
    // Provider calls happen in argument order, activity first. If one throws, the later providers
    // are not asked and no page is built.
    return newInstance(
        activityProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static SelectPictureFlowPage_Factory create(
      Provider<Activity> activityProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new SelectPictureFlowPage_Factory(
        activityProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static SelectPictureFlowPage newInstance(
      Activity activity, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new SelectPictureFlowPage(activity, intentLauncher, objectMapper);
  }
}
