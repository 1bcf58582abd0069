/*
 * Supplies FtnWebViewPage instances by resolving a Context, an IntentLauncher and an ObjectMapper
 * from stored providers. create and the constructor both just capture the providers. get() does
 * the resolving and delegates construction to newInstance.
 */
package dk.talromex.screens.rentervalidation;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class FtnWebViewPage_Factory implements Provider<FtnWebViewPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public FtnWebViewPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Returns a new FtnWebViewPage on each call, even if the providers hand back the same dependency
   * objects.
   */
  @Override
  public FtnWebViewPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with the same parameter order, but offered as a static
   * entry point.
   */
  public static FtnWebViewPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new FtnWebViewPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static FtnWebViewPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new FtnWebViewPage(context, intentLauncher, objectMapper);
  }
}
