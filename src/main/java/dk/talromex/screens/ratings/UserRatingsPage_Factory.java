/*
 * Produces UserRatingsPage objects on request. Three stored providers supply a Context, an
 * IntentLauncher and an ObjectMapper. get reads one value from each, and newInstance constructs
 * the page from them.
 */
package dk.talromex.screens.ratings;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class UserRatingsPage_Factory implements Provider<UserRatingsPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * The fields are final and set only here. No null check is made, so a missing provider fails
   * only when get is first called.
   */
  public UserRatingsPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public UserRatingsPage get() {
    // Each call builds a new page rather than reusing an earlier one.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static UserRatingsPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new UserRatingsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static UserRatingsPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new UserRatingsPage(context, intentLauncher, objectMapper);
  }
}
