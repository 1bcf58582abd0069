/*
 * Creates UserRidesPage objects on demand. The three providers are stored once, through the
 * constructor or create. Each get() pulls a context, an IntentLauncher and an ObjectMapper from
 * them and forwards these through newInstance to the page constructor. No page is kept, so each
 * get() returns a new page.
 */
package dk.talromex.screens.user_rides;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.Provider;

public final class UserRidesPage_Factory implements Provider<UserRidesPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public UserRidesPage_Factory(
      Provider<Context> contextProvider, Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static UserRidesPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new UserRidesPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static UserRidesPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    // Takes plain values rather than providers, so a page can be made directly, without a factory
    // instance.
    return new UserRidesPage(context, intentLauncher, objectMapper);
  }

  @Override
  public UserRidesPage get() {
    // Each call queries all three providers again, in parameter order. Whether the page receives
    // shared or new dependencies depends only on what those providers return.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }
}
