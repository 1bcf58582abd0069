/*
 * Dagger Provider for EditRentalSearchQueryBottomSheetPage. It keeps separate providers for the
 * AppCompatActivity and the Jackson ObjectMapper, and combines one value from each into a page.
 */
package dk.talromex.screens.rental.results;

import androidx.appcompat.app.AppCompatActivity;

import com.fasterxml.jackson.databind.ObjectMapper;

import gh.Provider;

public final class EditRentalSearchQueryBottomSheetPage_Factory implements Provider<EditRentalSearchQueryBottomSheetPage> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public EditRentalSearchQueryBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public EditRentalSearchQueryBottomSheetPage get() {
    // Both providers are queried on every call, activity first and then mapper, and a new page is
    // built each time. Reordering would only matter if the providers have side effects.
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  public static EditRentalSearchQueryBottomSheetPage_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new EditRentalSearchQueryBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  /**
   * The argument order here must match the page constructor: activity, then ObjectMapper.
   */
  public static EditRentalSearchQueryBottomSheetPage newInstance(AppCompatActivity activity,
      ObjectMapper objectMapper) {
    return new EditRentalSearchQueryBottomSheetPage(activity, objectMapper);
  }
}
