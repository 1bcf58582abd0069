/*
 * Builds CountryNameBottomSheetPage instances from a d_2 and an ObjectMapper. The constructor and
 * create only store the two providers. Resolving them is deferred until get(), which calls
 * newInstance with the results.
 */
package dk.talromex.presenter.navigation;

import androidx.appcompat.app.d_2;

import bh.a_2;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class CountryNameBottomSheetPage_Factory implements a_2 {
  private final a_2<d_2> activityProvider;

  private final a_2<ObjectMapper> objectMapperProvider;

  public CountryNameBottomSheetPage_Factory(a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static CountryNameBottomSheetPage_Factory create(a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    return new CountryNameBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  public static CountryNameBottomSheetPage newInstance(d_2 activity,
      ObjectMapper objectMapper) {
    return new CountryNameBottomSheetPage(activity, objectMapper);
  }

  @Override
  public CountryNameBottomSheetPage get() {
    // The d_2 is fetched before the ObjectMapper, and each invocation yields a separate page
    // object.
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }
}
