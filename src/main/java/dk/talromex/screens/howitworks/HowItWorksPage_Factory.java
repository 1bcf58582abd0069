/*
 * Yields HowItWorksPage objects on demand from three sources fixed at construction: one for the
 * context, one for the intent launcher and one for the object mapper.
 */
package dk.talromex.screens.howitworks;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class HowItWorksPage_Factory implements a<HowItWorksPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public HowItWorksPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Equivalent to the public constructor: both keep the sources as given and read none of them
   * until get() is called.
   */
  public static HowItWorksPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new HowItWorksPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static HowItWorksPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new HowItWorksPage(context, intentLauncher, objectMapper);
  }

  @Override
  public HowItWorksPage get() {
    // The sources are read here, once each per call, so each page receives whatever values the
    // sources give at that moment.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }
}
