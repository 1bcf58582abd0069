/*
 * Makes Co2SaverPage objects from three stored a sources, for the Context, the IntentLauncher and
 * the ObjectMapper. get reads one value from each source per call and passes them through
 * newInstance to the page constructor, so no page is kept by the factory. create only wraps the
 * factory constructor.
 */
package dk.talromex.screens.user.profile;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class Co2SaverPage_Factory implements a<Co2SaverPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public Co2SaverPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider,
      a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public Co2SaverPage get() {
    // Java evaluates the arguments left to right, so the Context source is read first and the
    // ObjectMapper source last on every call.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static Co2SaverPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider,
      a<ObjectMapper> objectMapperProvider) {
    return new Co2SaverPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static Co2SaverPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new Co2SaverPage(context, intentLauncher, objectMapper);
  }
}
