/*
 * Creates CancelBookingBottomSheetPage instances from a d_2 and an ObjectMapper supplied by two
 * stored providers. get() resolves both and forwards them to newInstance, which simply invokes the
 * page constructor. create and the public constructor are equivalent ways to build the factory.
 */
package dk.talromex.presenter.navigation;

import androidx.appcompat.app.d_2;

import bh.a_2;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class CancelBookingBottomSheetPage_Factory implements a_2 {
  private final a_2<d_2> activityProvider;

  private final a_2<ObjectMapper> objectMapperProvider;

  public CancelBookingBottomSheetPage_Factory(a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static CancelBookingBottomSheetPage_Factory create(a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    return new CancelBookingBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  public static CancelBookingBottomSheetPage newInstance(d_2 activity,
      ObjectMapper objectMapper) {
    return new CancelBookingBottomSheetPage(activity, objectMapper);
  }

  @Override
  public CancelBookingBottomSheetPage get() {
    // A new page is built per call; this factory keeps no instance.
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }
}
