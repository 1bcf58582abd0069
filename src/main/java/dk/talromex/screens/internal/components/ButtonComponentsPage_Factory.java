/*
 * Creates ButtonComponentsPage objects on request: get() pulls a Context, an IntentLauncher and an
 * ObjectMapper from the three stored a sources and hands them to newInstance, which runs the page
 * constructor. No page is kept, so each get() returns a new one.
 */
package dk.talromex.screens.internal.components;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class ButtonComponentsPage_Factory implements a<ButtonComponentsPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public ButtonComponentsPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ButtonComponentsPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static ButtonComponentsPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    // Same as the constructor: the sources are stored as given without a null check, so a null
    // source fails only later, when get() calls it.
    return new ButtonComponentsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static ButtonComponentsPage newInstance(Context context, IntentLauncher presentationSource,
      ObjectMapper objectMapper) {
    return new ButtonComponentsPage(context, presentationSource, objectMapper);
  }
}
