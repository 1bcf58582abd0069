/*
 * Creates DateAndTimeIntervalPickerPage objects from a context, an intent launcher and an object
 * mapper, each taken from a source stored in a final field. get() reads all three sources on every
 * call and routes the values through newInstance, so the instance path and the static path both
 * end at the same three-argument constructor.
 */
package dk.talromex.screens.datetimes;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class DateAndTimeIntervalPickerPage_Factory implements a<DateAndTimeIntervalPickerPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public DateAndTimeIntervalPickerPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static DateAndTimeIntervalPickerPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new DateAndTimeIntervalPickerPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static DateAndTimeIntervalPickerPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new DateAndTimeIntervalPickerPage(context, intentLauncher, objectMapper);
  }

  /**
   * No result is remembered between calls, so two calls give two distinct pages.
   */
  @Override
  public DateAndTimeIntervalPickerPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }
}
