/*
 * Builds RidesharingInsuranceBottomSheetPage objects that need an AppCompatActivity and an
 * ObjectMapper. The providers for both sit in final fields and are read only when get() is
 * invoked. The activity is taken first and the mapper second, and newInstance forwards them
 * unchanged to the page constructor, giving a new page per call.
 */
package dk.talromex.navigation;

import androidx.appcompat.app.AppCompatActivity;

import com.fasterxml.jackson.databind.ObjectMapper;

import da.Provider;

import k9.Factory;

public final class RidesharingInsuranceBottomSheetPage_Factory implements Factory<RidesharingInsuranceBottomSheetPage> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RidesharingInsuranceBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RidesharingInsuranceBottomSheetPage get() {
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  public static RidesharingInsuranceBottomSheetPage_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new RidesharingInsuranceBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  /**
   * This entry point needs no providers and suits callers that already hold both values.
   */
  public static RidesharingInsuranceBottomSheetPage newInstance(AppCompatActivity activity,
      ObjectMapper objectMapper) {
    return new RidesharingInsuranceBottomSheetPage(activity, objectMapper);
  }
}
