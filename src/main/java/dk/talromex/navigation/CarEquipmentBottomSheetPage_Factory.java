/*
 * Builds CarEquipmentBottomSheetPage objects from two stored sources, one of d_2 values and one of
 * Jackson ObjectMappers. get() draws one value from each source and passes both to newInstance(),
 * which constructs a new page. create() is a static route to the same constructor, and the factory
 * keeps no built page between calls.
 */
package dk.talromex.navigation;

import androidx.appcompat.app.d_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import gh.a_2;

public final class CarEquipmentBottomSheetPage_Factory implements a_2<CarEquipmentBottomSheetPage> {
  private final a_2<d_2> activityProvider;

  private final a_2<ObjectMapper> objectMapperProvider;

  public CarEquipmentBottomSheetPage_Factory(a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public CarEquipmentBottomSheetPage get() {
    // The d_2 source is read first; if it throws, the ObjectMapper source is never asked and no
    // page is built.
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  public static CarEquipmentBottomSheetPage_Factory create(a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    return new CarEquipmentBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  public static CarEquipmentBottomSheetPage newInstance(d_2 activity,
      ObjectMapper objectMapper) {
    return new CarEquipmentBottomSheetPage(activity, objectMapper);
  }
}
