/*
 * Builds a MainPage from a Context, an IntentLauncher and a Jackson ObjectMapper.
 * AccountPage_Factory and DashboardPage_Factory both take a MainPage as a dependency, and this
 * factory's get() produces one.
 */
package dk.talromex.screens.main;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class MainPage_Factory implements a<MainPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public MainPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider,
      a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Every call asks the three fields for fresh values and constructs a new MainPage through
   * newInstance, so repeated calls give distinct MainPage objects.
   */
  @Override
  public MainPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static MainPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new MainPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static MainPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new MainPage(context, intentLauncher, objectMapper);
  }
}
