/*
 * Builds ShowcaseScreenBottomSheetPage objects from two stored a sources, a d value and an
 * ObjectMapper, with no IntentLauncher, unlike the other page factories here. get() reads both and
 * passes them to newInstance, making a new page on each call.
 */
package dk.talromex.screens.internal.components;

import androidx.appcompat.app.d;

import com.fasterxml.jackson.databind.ObjectMapper;

import l.a.a;

public final class ShowcaseScreenBottomSheetPage_Factory implements a<ShowcaseScreenBottomSheetPage> {
  private final a<d> activityProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public ShowcaseScreenBottomSheetPage_Factory(a<d> activityProvider,
      a<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ShowcaseScreenBottomSheetPage get() {
    // The d source is read before the ObjectMapper source, matching the constructor's argument
    // order.
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  public static ShowcaseScreenBottomSheetPage_Factory create(a<d> activityProvider,
      a<ObjectMapper> objectMapperProvider) {
    return new ShowcaseScreenBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  public static ShowcaseScreenBottomSheetPage newInstance(d activity, ObjectMapper objectMapper) {
    return new ShowcaseScreenBottomSheetPage(activity, objectMapper);
  }
}
