/*
 * Builds ComponentsPage objects: each get() call reads the current Context, IntentLauncher and
 * ObjectMapper from three stored a sources and hands them to newInstance, which calls the page
 * constructor, so no page is reused.
 */
package dk.talromex.screens.internal.components;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class ComponentsPage_Factory implements a<ComponentsPage> {
  /**
   * The three source fields are final and set only in the constructor, so one factory keeps the
   * same sources for its whole life; only the values they return may vary between get() calls.
   */
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public ComponentsPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ComponentsPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static ComponentsPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new ComponentsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static ComponentsPage newInstance(Context context, IntentLauncher presentationSource,
      ObjectMapper objectMapper) {
    return new ComponentsPage(context, presentationSource, objectMapper);
  }
}
