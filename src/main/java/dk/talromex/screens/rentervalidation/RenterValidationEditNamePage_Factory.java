/*
 * Creates RenterValidationEditNamePage instances on request, each from a Context, an
 * IntentLauncher and an ObjectMapper resolved from injected providers. The providers are stored at
 * construction or through create. get() resolves them, and newInstance performs the actual
 * construction.
 */
package dk.talromex.screens.rentervalidation;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RenterValidationEditNamePage_Factory implements Provider<RenterValidationEditNamePage> {
  /**
   * All three provider fields are final and set only in the constructor, so the factory's inputs
   * never change after it is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RenterValidationEditNamePage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Each invocation yields a distinct page object; no instance is cached here.
   */
  @Override
  public RenterValidationEditNamePage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RenterValidationEditNamePage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RenterValidationEditNamePage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RenterValidationEditNamePage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new RenterValidationEditNamePage(context, intentLauncher, objectMapper);
  }
}
