/*
 * Makes EditProfilePage objects from three stored a sources, for the Context, the IntentLauncher
 * and the ObjectMapper. Each get call reads one value from every source and passes them in that
 * order through newInstance to the page constructor. create does the same as the factory
 * constructor.
 */
package dk.talromex.screens.user.profile;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class EditProfilePage_Factory implements a<EditProfilePage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public EditProfilePage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider,
      a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public EditProfilePage get() {
    // Each call yields a new page; the sources decide whether the inputs are shared between pages.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static EditProfilePage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider,
      a<ObjectMapper> objectMapperProvider) {
    return new EditProfilePage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static EditProfilePage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new EditProfilePage(context, intentLauncher, objectMapper);
  }
}
