/*
 * Builds ProgressHudComponentsPage objects: get() takes a Context, an IntentLauncher and an
 * ObjectMapper from three stored a sources and forwards them to newInstance, which calls the page
 * constructor. Each get() makes a new page; the factory holds no page itself.
 */
package dk.talromex.screens.internal.components;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class ProgressHudComponentsPage_Factory implements a<ProgressHudComponentsPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public ProgressHudComponentsPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ProgressHudComponentsPage get() {
    // Each of the three sources is queried once per call, left to right, and its result is passed
    // straight through without checks.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static ProgressHudComponentsPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new ProgressHudComponentsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static ProgressHudComponentsPage newInstance(Context context,
      IntentLauncher presentationSource, ObjectMapper objectMapper) {
    return new ProgressHudComponentsPage(context, presentationSource, objectMapper);
  }
}
