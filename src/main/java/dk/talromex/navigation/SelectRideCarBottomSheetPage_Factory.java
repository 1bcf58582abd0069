/*
 * Builds SelectRideCarBottomSheetPage objects from two stored sources, one yielding d_2 values and
 * one yielding Jackson ObjectMappers. get() draws a value from each on every call and hands both
 * to newInstance(), which returns a new page. create() is a static shortcut for the constructor.
 */
package dk.talromex.navigation;

import androidx.appcompat.app.d_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import gh.a_2;

public final class SelectRideCarBottomSheetPage_Factory implements a_2<SelectRideCarBottomSheetPage> {
  private final a_2<d_2> activityProvider;

  private final a_2<ObjectMapper> objectMapperProvider;

  public SelectRideCarBottomSheetPage_Factory(a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public SelectRideCarBottomSheetPage get() {
    // The d_2 source is asked first; if it throws, the ObjectMapper source is never consulted.
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  public static SelectRideCarBottomSheetPage_Factory create(a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    return new SelectRideCarBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  public static SelectRideCarBottomSheetPage newInstance(d_2 activity,
      ObjectMapper objectMapper) {
    return new SelectRideCarBottomSheetPage(activity, objectMapper);
  }
}
