/*
 * Produces VideoPlayerPage objects from a context provider, an IntentLauncher provider and an
 * ObjectMapper provider. get() draws one value from each provider and hands them to newInstance,
 * which runs the page constructor. create is a static equivalent of the constructor. Because
 * newInstance always calls new, two calls to get() never return the same page.
 */
package dk.talromex.screens.video_player;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.Provider;

public final class VideoPlayerPage_Factory implements Provider<VideoPlayerPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public VideoPlayerPage_Factory(
      Provider<Context> contextProvider, Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static VideoPlayerPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new VideoPlayerPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static VideoPlayerPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    // Usable on its own with ready values; get() is the only path in this class that goes through
    // the providers.
    return new VideoPlayerPage(context, intentLauncher, objectMapper);
  }

  @Override
  public VideoPlayerPage get() {
    // The providers are read in the order context, launcher, mapper. If any of them throws, no
    // page is built.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }
}
