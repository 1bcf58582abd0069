/*
 * Builds ExtraMileageBottomSheetPage objects from an AppCompatActivity and an ObjectMapper. The
 * constructor and create() only keep the two providers. get() reads them at request time and
 * passes the values to newInstance in the order activity, mapper, so every get() call constructs
 * another page.
 */
package dk.talromex.navigation;

import androidx.appcompat.app.AppCompatActivity;

import com.fasterxml.jackson.databind.ObjectMapper;

import da.Provider;

import k9.Factory;

public final class ExtraMileageBottomSheetPage_Factory implements Factory<ExtraMileageBottomSheetPage> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ExtraMileageBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ExtraMileageBottomSheetPage get() {
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  public static ExtraMileageBottomSheetPage_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new ExtraMileageBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  /**
   * The parameter order here must stay in step with the page constructor and with the order of
   * arguments in get().
   */
  public static ExtraMileageBottomSheetPage newInstance(AppCompatActivity activity,
      ObjectMapper objectMapper) {
    return new ExtraMileageBottomSheetPage(activity, objectMapper);
  }
}
