/*
 * Builds InternalFeaturesPage objects from three sources kept in final fields, so the set of
 * sources cannot change after construction.
 */
package dk.talromex.screens.internal;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class InternalFeaturesPage_Factory implements a<InternalFeaturesPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  /**
   * Sources are stored as passed. None is read or checked for null until get() runs, so a null
   * source fails only at that point.
   */
  public InternalFeaturesPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static InternalFeaturesPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new InternalFeaturesPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static InternalFeaturesPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new InternalFeaturesPage(context, intentLauncher, objectMapper);
  }

  @Override
  public InternalFeaturesPage get() {
    // Values are fetched left to right and handed to newInstance, which calls the three-argument
    // page constructor with them in the same order.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }
}
