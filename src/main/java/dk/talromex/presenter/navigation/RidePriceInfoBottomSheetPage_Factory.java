/*
 * Supplies RidePriceInfoBottomSheetPage instances built from a d_2 and an ObjectMapper. The
 * constructor and create only capture the two providers. All resolution happens in get(), which
 * passes both values through newInstance to the page constructor.
 */
package dk.talromex.presenter.navigation;

import androidx.appcompat.app.d_2;

import bh.a_2;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class RidePriceInfoBottomSheetPage_Factory implements a_2 {
  private final a_2<d_2> activityProvider;

  private final a_2<ObjectMapper> objectMapperProvider;

  public RidePriceInfoBottomSheetPage_Factory(a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static RidePriceInfoBottomSheetPage_Factory create(a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    return new RidePriceInfoBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  public static RidePriceInfoBottomSheetPage newInstance(d_2 activity,
      ObjectMapper objectMapper) {
    return new RidePriceInfoBottomSheetPage(activity, objectMapper);
  }

  @Override
  public RidePriceInfoBottomSheetPage get() {
    // Nothing is memoized: every call queries both providers and constructs a new page.
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }
}
