/*
 * Builds StreamPage objects for Dagger: each get call fetches a Context, an IntentLauncher and an
 * ObjectMapper from the stored providers and hands them to newInstance, which invokes the page
 * constructor.
 */
package dk.talromex.screens.stream;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class StreamPage_Factory implements Factory<StreamPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public StreamPage_Factory(
      Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // Providers are kept as passed, without a null check, so a null provider only shows up as a
    // NullPointerException inside get.
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public StreamPage get() {
    return newInstance(
        contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same providers in the same order.
   */
  public static StreamPage_Factory create(
      Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new StreamPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static StreamPage newInstance(
      Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new StreamPage(context, intentLauncher, objectMapper);
  }
}
