/*
 * Produces ExtraMileageBottomSheetPage objects from a d_2 and an ObjectMapper taken from two
 * stored providers. create wraps the constructor and newInstance wraps the page constructor. get()
 * chains them by resolving the providers and passing the values on.
 */
package dk.talromex.presenter.navigation;

import androidx.appcompat.app.d_2;

import bh.a_2;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class ExtraMileageBottomSheetPage_Factory implements a_2 {
  private final a_2<d_2> activityProvider;

  private final a_2<ObjectMapper> objectMapperProvider;

  public ExtraMileageBottomSheetPage_Factory(a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static ExtraMileageBottomSheetPage_Factory create(a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    return new ExtraMileageBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  public static ExtraMileageBottomSheetPage newInstance(d_2 activity,
      ObjectMapper objectMapper) {
    return new ExtraMileageBottomSheetPage(activity, objectMapper);
  }

  @Override
  public ExtraMileageBottomSheetPage get() {
    // A provider field left null by the caller surfaces as a NullPointerException here, since the
    // constructor performs no checks.
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }
}
