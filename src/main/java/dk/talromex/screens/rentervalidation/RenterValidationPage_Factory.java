/*
 * Turns three injected providers, for a Context, an IntentLauncher and an ObjectMapper, into
 * RenterValidationPage objects. After the constructor or create stores the providers, every get()
 * resolves each provider once. It then passes the values to newInstance, which calls the page
 * constructor.
 */
package dk.talromex.screens.rentervalidation;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RenterValidationPage_Factory implements Provider<RenterValidationPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RenterValidationPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * No caching happens here, so repeated calls return different pages.
   */
  @Override
  public RenterValidationPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  /**
   * Static shortcut with exactly the constructor's effect.
   */
  public static RenterValidationPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new RenterValidationPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Argument order must match the page constructor: context, intent launcher, object mapper.
   */
  public static RenterValidationPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new RenterValidationPage(context, intentLauncher, objectMapper);
  }
}
