/*
 * Creates SelectRideCarBottomSheetPage objects from an AppCompatActivity provider and an
 * ObjectMapper provider. The providers are only stored at construction. get resolves them and
 * delegates to newInstance, so building from providers and building from ready values share one
 * construction path.
 */
package dk.talromex.presenter.navigation;

import androidx.appcompat.app.AppCompatActivity;

import bh.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;

@SuppressWarnings("all")
public final class SelectRideCarBottomSheetPage_Factory implements Provider<SelectRideCarBottomSheetPage> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public SelectRideCarBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public SelectRideCarBottomSheetPage get() {
    // The activity is resolved before the ObjectMapper, and every call yields a new page because
    // nothing is held between calls.
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  public static SelectRideCarBottomSheetPage_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new SelectRideCarBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  public static SelectRideCarBottomSheetPage newInstance(AppCompatActivity activity,
      ObjectMapper objectMapper) {
    return new SelectRideCarBottomSheetPage(activity, objectMapper);
  }
}
