/*
 * Builds SingleChoiceStringsBottomSheetPage objects from an AppCompatActivity and an ObjectMapper.
 * Both providers are stored at construction and resolved only inside get(), activity first and
 * then mapper. newInstance hands the two values to the page constructor in the same order, so each
 * get() call produces another page.
 */
package dk.talromex.navigation;

import androidx.appcompat.app.AppCompatActivity;

import com.fasterxml.jackson.databind.ObjectMapper;

import da.Provider;

import k9.Factory;

public final class SingleChoiceStringsBottomSheetPage_Factory implements Factory<SingleChoiceStringsBottomSheetPage> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public SingleChoiceStringsBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public SingleChoiceStringsBottomSheetPage get() {
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  public static SingleChoiceStringsBottomSheetPage_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new SingleChoiceStringsBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  /**
   * This static helper builds the page when both dependencies are already available, bypassing the
   * providers.
   */
  public static SingleChoiceStringsBottomSheetPage newInstance(AppCompatActivity activity,
      ObjectMapper objectMapper) {
    return new SingleChoiceStringsBottomSheetPage(activity, objectMapper);
  }
}
