/*
 * Produces TransfersPage objects for Dagger from three providers, resolving the context, intent
 * launcher and object mapper on every get call and passing them through newInstance to the page
 * constructor.
 */
package dk.talromex.screens.transfers;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class TransfersPage_Factory implements Factory<TransfersPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public TransfersPage_Factory(
      Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public TransfersPage get() {
    // If any provider throws, later ones in the argument list are skipped and no page is created;
    // otherwise a new page results.
    return newInstance(
        contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static TransfersPage_Factory create(
      Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new TransfersPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Builds the page from values the caller already holds, with no provider involved.
   */
  public static TransfersPage newInstance(
      Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new TransfersPage(context, intentLauncher, objectMapper);
  }
}
