/*
 * Builds CancelBookingBottomSheetPage objects from an AppCompatActivity and an ObjectMapper. Both
 * providers are stored at construction and read only inside get(), activity first and then mapper.
 * newInstance passes the two values to the page constructor in that same order, so each get() call
 * yields a separate page.
 */
package dk.talromex.navigation;

import androidx.appcompat.app.AppCompatActivity;

import com.fasterxml.jackson.databind.ObjectMapper;

import da.Provider;

import k9.Factory;

public final class CancelBookingBottomSheetPage_Factory implements Factory<CancelBookingBottomSheetPage> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public CancelBookingBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public CancelBookingBottomSheetPage get() {
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  public static CancelBookingBottomSheetPage_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new CancelBookingBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  /**
   * This static path serves callers that already hold both dependencies and need no providers.
   */
  public static CancelBookingBottomSheetPage newInstance(AppCompatActivity activity,
      ObjectMapper objectMapper) {
    return new CancelBookingBottomSheetPage(activity, objectMapper);
  }
}
