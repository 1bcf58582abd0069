/*
 * Creates SingleChoiceStringsBottomSheetPage instances, taking the hosting AppCompatActivity and a
 * Jackson ObjectMapper from two stored providers. Neither provider is touched until get, which
 * resolves both and forwards them to newInstance. create is a static equivalent of the
 * constructor.
 */
package dk.talromex.presenter.navigation;

import androidx.appcompat.app.AppCompatActivity;

import bh.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;

@SuppressWarnings("all")
public final class SingleChoiceStringsBottomSheetPage_Factory implements Provider<SingleChoiceStringsBottomSheetPage> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public SingleChoiceStringsBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public SingleChoiceStringsBottomSheetPage get() {
    // Each call constructs another page and queries both providers again, the activity one first,
    // so no page instance is shared between callers.
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  public static SingleChoiceStringsBottomSheetPage_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new SingleChoiceStringsBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  public static SingleChoiceStringsBottomSheetPage newInstance(AppCompatActivity activity,
      ObjectMapper objectMapper) {
    return new SingleChoiceStringsBottomSheetPage(activity, objectMapper);
  }
}
