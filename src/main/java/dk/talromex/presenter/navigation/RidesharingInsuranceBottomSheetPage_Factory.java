/*
 * Builds RidesharingInsuranceBottomSheetPage objects on demand from two providers: one for the
 * hosting AppCompatActivity and one for a Jackson ObjectMapper. The static create method and the
 * constructor only store the providers and do not resolve them. get resolves both and passes them
 * to newInstance, which is the only place the page constructor is called.
 */
package dk.talromex.presenter.navigation;

import androidx.appcompat.app.AppCompatActivity;

import bh.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;

@SuppressWarnings("all")
public final class RidesharingInsuranceBottomSheetPage_Factory implements Provider<RidesharingInsuranceBottomSheetPage> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RidesharingInsuranceBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RidesharingInsuranceBottomSheetPage get() {
    // Both providers are queried on every call, the activity first by Java's left-to-right
    // argument order, so each get returns a new page.
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  public static RidesharingInsuranceBottomSheetPage_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new RidesharingInsuranceBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  public static RidesharingInsuranceBottomSheetPage newInstance(AppCompatActivity activity,
      ObjectMapper objectMapper) {
    return new RidesharingInsuranceBottomSheetPage(activity, objectMapper);
  }
}
