/*
 * Builds RentalCancellationPolicyBottomSheetPage objects from an AppCompatActivity and an
 * ObjectMapper. create() and the constructor only record the two providers. get() resolves them at
 * request time, activity before mapper, and passes the pair to newInstance in that order, so each
 * call creates an independent page.
 */
package dk.talromex.navigation;

import androidx.appcompat.app.AppCompatActivity;

import com.fasterxml.jackson.databind.ObjectMapper;

import da.Provider;

import k9.Factory;

public final class RentalCancellationPolicyBottomSheetPage_Factory implements Factory<RentalCancellationPolicyBottomSheetPage> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RentalCancellationPolicyBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalCancellationPolicyBottomSheetPage get() {
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  public static RentalCancellationPolicyBottomSheetPage_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new RentalCancellationPolicyBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  /**
   * Keep the argument order here matched to the page constructor, since get() relies on it as
   * well.
   */
  public static RentalCancellationPolicyBottomSheetPage newInstance(AppCompatActivity activity,
      ObjectMapper objectMapper) {
    return new RentalCancellationPolicyBottomSheetPage(activity, objectMapper);
  }
}
