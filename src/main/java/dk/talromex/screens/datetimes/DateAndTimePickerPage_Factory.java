/*
 * Produces DateAndTimePickerPage objects by combining three stored sources of dependencies that
 * are fixed at construction.
 */
package dk.talromex.screens.datetimes;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class DateAndTimePickerPage_Factory implements a<DateAndTimePickerPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public DateAndTimePickerPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static DateAndTimePickerPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new DateAndTimePickerPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Static so the page can be built from values already at hand. The argument order matches the
   * page constructor: context, intent launcher, object mapper.
   */
  public static DateAndTimePickerPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new DateAndTimePickerPage(context, intentLauncher, objectMapper);
  }

  @Override
  public DateAndTimePickerPage get() {
    // Each source's get() runs once per call, in argument order, before the constructor runs. An
    // exception from any of them stops construction and propagates out of this method.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }
}
