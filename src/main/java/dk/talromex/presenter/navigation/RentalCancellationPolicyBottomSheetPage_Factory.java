/*
 * Creates RentalCancellationPolicyBottomSheetPage objects from a d_2 and an ObjectMapper. Both
 * providers are kept in final fields, and get() resolves them and hands the values to newInstance.
 * newInstance can also be used on its own when the dependencies are already at hand.
 */
package dk.talromex.presenter.navigation;

import androidx.appcompat.app.d_2;

import bh.a_2;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class RentalCancellationPolicyBottomSheetPage_Factory implements a_2 {
  private final a_2<d_2> activityProvider;

  private final a_2<ObjectMapper> objectMapperProvider;

  public RentalCancellationPolicyBottomSheetPage_Factory(a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static RentalCancellationPolicyBottomSheetPage_Factory create(
      a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    return new RentalCancellationPolicyBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  public static RentalCancellationPolicyBottomSheetPage newInstance(d_2 activity,
      ObjectMapper objectMapper) {
    return new RentalCancellationPolicyBottomSheetPage(activity, objectMapper);
  }

  @Override
  public RentalCancellationPolicyBottomSheetPage get() {
    // The d_2 is resolved first, then the ObjectMapper, and a separate page is returned for each
    // call.
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }
}
