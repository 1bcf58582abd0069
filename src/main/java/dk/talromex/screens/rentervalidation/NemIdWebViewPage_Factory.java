/*
 * Builds NemIdWebViewPage objects from three stored providers for a Context, an IntentLauncher and
 * an ObjectMapper. The providers are held until get() is called. At that point each is resolved
 * once, and the results go through newInstance to the page constructor.
 */
package dk.talromex.screens.rentervalidation;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class NemIdWebViewPage_Factory implements Provider<NemIdWebViewPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public NemIdWebViewPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Provider calls run left to right, so if the context provider throws, the launcher and mapper
   * providers are never asked.
   */
  @Override
  public NemIdWebViewPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static NemIdWebViewPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new NemIdWebViewPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Takes resolved dependencies directly and adds no logic beyond the constructor call.
   */
  public static NemIdWebViewPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new NemIdWebViewPage(context, intentLauncher, objectMapper);
  }
}
