/*
 * Creates TimePickerPage objects: get() reads a value of type d and an object mapper from the two
 * sources stored at construction, then passes them through newInstance to the page constructor.
 */
package dk.talromex.screens.datetimes;

import androidx.appcompat.app.d;

import com.fasterxml.jackson.databind.ObjectMapper;

import l.a.a;

public final class TimePickerPage_Factory implements a<TimePickerPage> {
  private final a<d> activityProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public TimePickerPage_Factory(a<d> activityProvider, a<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static TimePickerPage_Factory create(a<d> activityProvider,
      a<ObjectMapper> objectMapperProvider) {
    return new TimePickerPage_Factory(activityProvider, objectMapperProvider);
  }

  /**
   * Lets callers construct the page with values already in hand, without stored sources or a
   * factory instance.
   */
  public static TimePickerPage newInstance(d activity, ObjectMapper objectMapper) {
    return new TimePickerPage(activity, objectMapper);
  }

  @Override
  public TimePickerPage get() {
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }
}
