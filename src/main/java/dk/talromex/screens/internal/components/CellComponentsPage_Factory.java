/*
 * Creates CellComponentsPage objects: get() reads a Context, an IntentLauncher and an ObjectMapper
 * from the stored a sources and passes them on to newInstance, producing a fresh page each time.
 */
package dk.talromex.screens.internal.components;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class CellComponentsPage_Factory implements a<CellComponentsPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public CellComponentsPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public CellComponentsPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static CellComponentsPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new CellComponentsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * newInstance needs no sources, so code that already holds the three values can build a page
   * directly; get() goes through it, so both paths share one constructor call.
   */
  public static CellComponentsPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new CellComponentsPage(context, intentLauncher, objectMapper);
  }
}
