/*
 * Creates SendDirectMessagePage objects for Dagger from three providers, resolving a Context, an
 * IntentLauncher and an ObjectMapper on every get call and forwarding them to the constructor via
 * newInstance.
 */
package dk.talromex.screens.senddirectmessage;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class SendDirectMessagePage_Factory implements Factory<SendDirectMessagePage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public SendDirectMessagePage_Factory(
      Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public SendDirectMessagePage get() {
    // A new page is built per call. If any provider throws, those after it in the argument list
    // are not called.
    return newInstance(
        contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static SendDirectMessagePage_Factory create(
      Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // Same effect as calling the public constructor with these providers in this order.
    return new SendDirectMessagePage_Factory(
        contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Lets code that already holds the three values construct the page without any providers.
   */
  public static SendDirectMessagePage newInstance(
      Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new SendDirectMessagePage(context, intentLauncher, objectMapper);
  }
}
