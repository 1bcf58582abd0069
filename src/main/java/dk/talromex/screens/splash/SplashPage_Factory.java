/*
 * Creates SplashPage objects for Dagger by resolving a Context, an IntentLauncher and an
 * ObjectMapper from its providers each time get is called. It then passes them on to the page
 * constructor via newInstance.
 */
package dk.talromex.screens.splash;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class SplashPage_Factory implements Factory<SplashPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public SplashPage_Factory(
      Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // No provider is invoked here; resolution is deferred until get.
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public SplashPage get() {
    // The order of provider calls follows the argument order, and every call returns a distinct
    // SplashPage.
    return newInstance(
        contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static SplashPage_Factory create(
      Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new SplashPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Uses no providers, so it can build the page from values obtained elsewhere.
   */
  public static SplashPage newInstance(
      Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new SplashPage(context, intentLauncher, objectMapper);
  }
}
