/*
 * Makes CountryNameBottomSheetPage objects by pairing a d_2 value with a Jackson ObjectMapper,
 * each taken from its own stored source. Every get() call fetches both values afresh and passes
 * them to newInstance(), which returns a new page. create() and the public constructor produce the
 * same kind of factory.
 */
package dk.talromex.navigation;

import androidx.appcompat.app.d_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import gh.a_2;

public final class CountryNameBottomSheetPage_Factory implements a_2<CountryNameBottomSheetPage> {
  private final a_2<d_2> activityProvider;

  private final a_2<ObjectMapper> objectMapperProvider;

  public CountryNameBottomSheetPage_Factory(a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public CountryNameBottomSheetPage get() {
    // Java evaluates these arguments left to right, so an exception from the d_2 source stops the
    // ObjectMapper lookup and the page construction.
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  public static CountryNameBottomSheetPage_Factory create(a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    return new CountryNameBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  public static CountryNameBottomSheetPage newInstance(d_2 activity,
      ObjectMapper objectMapper) {
    return new CountryNameBottomSheetPage(activity, objectMapper);
  }
}
