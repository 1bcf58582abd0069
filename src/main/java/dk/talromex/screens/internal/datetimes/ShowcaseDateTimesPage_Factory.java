/*
 * Creates ShowcaseDateTimesPage objects: get() pulls a Context, an IntentLauncher and an
 * ObjectMapper from three stored a sources and passes them to newInstance, which calls the page
 * constructor, giving a new page on each call.
 */
package dk.talromex.screens.internal.datetimes;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class ShowcaseDateTimesPage_Factory implements a<ShowcaseDateTimesPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public ShowcaseDateTimesPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ShowcaseDateTimesPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  /**
   * create only wraps the constructor; the three sources are kept as given, and a null one would
   * throw a NullPointerException only when get() dereferences it.
   */
  public static ShowcaseDateTimesPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new ShowcaseDateTimesPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static ShowcaseDateTimesPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper om) {
    return new ShowcaseDateTimesPage(context, intentLauncher, om);
  }
}
