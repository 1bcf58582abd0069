/*
 * Constructs FullScreenImagePagerPage objects. The constructor and create only store three
 * sources. get() later draws one value from each, in the order context, intent launcher, object
 * mapper, and forwards them through newInstance to the page constructor.
 */
package dk.talromex.screens.image;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class FullScreenImagePagerPage_Factory implements a<FullScreenImagePagerPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public FullScreenImagePagerPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static FullScreenImagePagerPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new FullScreenImagePagerPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Static and independent of the stored sources, so code that already has the three values can
   * call it without a factory instance.
   */
  public static FullScreenImagePagerPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new FullScreenImagePagerPage(context, intentLauncher, objectMapper);
  }

  @Override
  public FullScreenImagePagerPage get() {
    // Each call returns a separate page.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }
}
