/*
 * Supplies PointsOverviewPage instances. Three providers are kept in final fields, and get
 * resolves a Context, an IntentLauncher and an ObjectMapper from them. It forwards these to
 * newInstance, the one place that invokes the page constructor.
 */
package dk.talromex.screens.points;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class PointsOverviewPage_Factory implements Provider<PointsOverviewPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public PointsOverviewPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public PointsOverviewPage get() {
    // Nothing is cached, so every call asks each provider again and returns a fresh page. Whether
    // the three dependencies are shared between pages depends on the providers passed in.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static PointsOverviewPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new PointsOverviewPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static PointsOverviewPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    // Being static, it can be called with ready dependencies and needs no factory instance.
    return new PointsOverviewPage(context, intentLauncher, objectMapper);
  }
}
