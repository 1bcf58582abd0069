/*
 * Builds TextBottomSheetPage objects from a d_2 source and an ObjectMapper source. get() reads the
 * two sources in that order and passes the values to newInstance, which calls the page
 * constructor. The a_2 create overload runs each argument through f_2.a, and the e_2 overload
 * stores them unchanged.
 */
package dk.talromex.navigation;

import Ya.a_2;

import androidx.appcompat.app.d_2;

import ba.e_2;
import ba.f_2;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class TextBottomSheetPage_Factory implements e_2 {
  private final e_2<d_2> activityProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  public TextBottomSheetPage_Factory(e_2<d_2> activityProvider,
      e_2<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public TextBottomSheetPage get() {
    // Nothing is cached, so two calls give two separate pages even when the sources hand back the
    // same objects.
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  public static TextBottomSheetPage_Factory create(a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    return new TextBottomSheetPage_Factory(f_2.a(activityProvider), f_2.a(objectMapperProvider));
  }

  public static TextBottomSheetPage_Factory create(e_2<d_2> activityProvider,
      e_2<ObjectMapper> objectMapperProvider) {
    return new TextBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  public static TextBottomSheetPage newInstance(d_2 activity,
      ObjectMapper objectMapper) {
    return new TextBottomSheetPage(activity, objectMapper);
  }
}
