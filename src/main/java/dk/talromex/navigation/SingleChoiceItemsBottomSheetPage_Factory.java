/*
 * Builds SingleChoiceItemsBottomSheetPage objects by combining a d_2 value and a Jackson
 * ObjectMapper, each fetched from its own stored source. Every get() call fetches both values anew
 * and passes them to newInstance(), so each call yields a separate page. create() builds the
 * factory the same way the public constructor does.
 */
package dk.talromex.navigation;

import androidx.appcompat.app.d_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import gh.a_2;

public final class SingleChoiceItemsBottomSheetPage_Factory implements a_2<SingleChoiceItemsBottomSheetPage> {
  private final a_2<d_2> activityProvider;

  private final a_2<ObjectMapper> objectMapperProvider;

  public SingleChoiceItemsBottomSheetPage_Factory(a_2<d_2> activityProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public SingleChoiceItemsBottomSheetPage get() {
    // Because the values are taken at call time, a page receives whatever each source returns at
    // that moment.
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  public static SingleChoiceItemsBottomSheetPage_Factory create(
      a_2<d_2> activityProvider, a_2<ObjectMapper> objectMapperProvider) {
    return new SingleChoiceItemsBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  public static SingleChoiceItemsBottomSheetPage newInstance(d_2 activity,
      ObjectMapper objectMapper) {
    return new SingleChoiceItemsBottomSheetPage(activity, objectMapper);
  }
}
