/*
 * Makes ProfilePage objects from three stored a sources, for the Context, the IntentLauncher and
 * the ObjectMapper. Each get call reads one value from every source and passes them through
 * newInstance to the page constructor in that order. create does the same as the factory
 * constructor.
 */
package dk.talromex.screens.user.profile;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class ProfilePage_Factory implements a<ProfilePage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public ProfilePage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider,
      a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ProfilePage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static ProfilePage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider,
      a<ObjectMapper> objectMapperProvider) {
    return new ProfilePage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static ProfilePage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    // CurrentUserProfilePage's constructor takes a ProfilePage, so pages made here can feed that
    // factory's ProfilePage source.
    return new ProfilePage(context, intentLauncher, objectMapper);
  }
}
