/*
 * Builds ViewComponentsPage objects: each get() reads a Context, an IntentLauncher and an
 * ObjectMapper from the three stored a sources and gives them to newInstance, which runs the page
 * constructor, so pages are never reused.
 */
package dk.talromex.screens.internal.components;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class ViewComponentsPage_Factory implements a<ViewComponentsPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public ViewComponentsPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ViewComponentsPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static ViewComponentsPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new ViewComponentsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * newInstance takes ready values rather than sources, so it can build a page without a factory;
   * the constructor receives the arguments in the same order.
   */
  public static ViewComponentsPage newInstance(Context context, IntentLauncher presentationSource,
      ObjectMapper objectMapper) {
    return new ViewComponentsPage(context, presentationSource, objectMapper);
  }
}
