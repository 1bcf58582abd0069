/*
 * Builds CameraPage objects from three sources that are held in final fields and set once in the
 * constructor.
 */
package dk.talromex.screens.camera;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class CameraPage_Factory implements a<CameraPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public CameraPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider,
      a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static CameraPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new CameraPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Skips the stored sources so that callers can supply ready values directly, in the same order
   * the page constructor takes them.
   */
  public static CameraPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new CameraPage(context, intentLauncher, objectMapper);
  }

  @Override
  public CameraPage get() {
    // Each call fetches the context, intent launcher and object mapper from their sources in that
    // order and builds a fresh CameraPage. This class keeps no instance, so any sharing depends
    // only on what the sources return.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }
}
