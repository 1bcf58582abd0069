/*
 * Supplies CarEquipmentBottomSheetPage objects. The factory keeps a d_2 provider and an
 * ObjectMapper provider, and get() reads one value from each and passes them to newInstance.
 * Because newInstance is static and takes plain values, code that already holds both dependencies
 * can build a page without any providers.
 */
package dk.talromex.presenter.navigation;

import androidx.appcompat.app.d_2;

import bh.a_2;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class CarEquipmentBottomSheetPage_Factory implements a_2 {
  private final a_2<d_2> activityProvider;

  private final a_2<ObjectMapper> objectMapperProvider;

  public CarEquipmentBottomSheetPage_Factory(a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static CarEquipmentBottomSheetPage_Factory create(a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    return new CarEquipmentBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  public static CarEquipmentBottomSheetPage newInstance(d_2 activity,
      ObjectMapper objectMapper) {
    return new CarEquipmentBottomSheetPage(activity, objectMapper);
  }

  @Override
  public CarEquipmentBottomSheetPage get() {
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }
}
