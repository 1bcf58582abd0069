/*
 * Creates TimeIntervalPickerPage objects from two stored sources, one giving a value of type d and
 * one an object mapper. Unlike the Context-based page factories alongside it, it takes no intent
 * launcher.
 */
package dk.talromex.screens.datetimes;

import androidx.appcompat.app.d;

import com.fasterxml.jackson.databind.ObjectMapper;

import l.a.a;

public final class TimeIntervalPickerPage_Factory implements a<TimeIntervalPickerPage> {
  private final a<d> activityProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public TimeIntervalPickerPage_Factory(a<d> activityProvider,
      a<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static TimeIntervalPickerPage_Factory create(a<d> activityProvider,
      a<ObjectMapper> objectMapperProvider) {
    return new TimeIntervalPickerPage_Factory(activityProvider, objectMapperProvider);
  }

  public static TimeIntervalPickerPage newInstance(d activity, ObjectMapper objectMapper) {
    return new TimeIntervalPickerPage(activity, objectMapper);
  }

  @Override
  public TimeIntervalPickerPage get() {
    // The d value is read before the object mapper, and a new page is built on every call.
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }
}
