/*
 * Builds SettingsPage objects from three providers. The constructor or create keeps the providers.
 * Each get() asks every provider for one value and passes the three values to newInstance, which
 * calls the SettingsPage constructor. Nothing is cached, so every get() returns a separate page.
 */
package dk.talromex.screens.user.settings;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.Provider;

public final class SettingsPage_Factory implements Provider<SettingsPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public SettingsPage_Factory(
      Provider<Context> contextProvider, Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static SettingsPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new SettingsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Static, so a page can be built from values that are already in hand, with no providers
   * involved.
   */
  public static SettingsPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new SettingsPage(context, intentLauncher, objectMapper);
  }

  @Override
  public SettingsPage get() {
    // Java evaluates arguments left to right, so the context provider is asked first and the
    // mapper provider last. A null provider passed to the constructor only fails here, as a
    // NullPointerException.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }
}
