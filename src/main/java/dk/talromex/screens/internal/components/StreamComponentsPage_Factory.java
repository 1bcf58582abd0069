/*
 * Creates StreamComponentsPage objects: get() pulls a Context, an IntentLauncher and an
 * ObjectMapper from three stored a sources and passes them to newInstance, which calls the page
 * constructor, so every get() yields a separate page.
 */
package dk.talromex.screens.internal.components;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class StreamComponentsPage_Factory implements a<StreamComponentsPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  /**
   * The sources are only stored here, not read; nothing is requested from them until get() runs,
   * so building the factory does not create any page.
   */
  public StreamComponentsPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public StreamComponentsPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static StreamComponentsPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new StreamComponentsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static StreamComponentsPage newInstance(Context context, IntentLauncher presentationSource,
      ObjectMapper objectMapper) {
    return new StreamComponentsPage(context, presentationSource, objectMapper);
  }
}
