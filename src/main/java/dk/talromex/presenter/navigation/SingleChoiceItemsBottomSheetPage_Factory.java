/*
 * Produces SingleChoiceItemsBottomSheetPage objects from an AppCompatActivity provider and a
 * Jackson ObjectMapper provider. create and the constructor only keep both providers. get resolves
 * them at call time and routes the values through newInstance, which performs the actual
 * construction.
 */
package dk.talromex.presenter.navigation;

import androidx.appcompat.app.AppCompatActivity;

import bh.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;

@SuppressWarnings("all")
public final class SingleChoiceItemsBottomSheetPage_Factory implements Provider<SingleChoiceItemsBottomSheetPage> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public SingleChoiceItemsBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public SingleChoiceItemsBottomSheetPage get() {
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  public static SingleChoiceItemsBottomSheetPage_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new SingleChoiceItemsBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  /**
   * Usable without any provider when the activity and mapper are already at hand; get calls it
   * with freshly resolved values.
   */
  public static SingleChoiceItemsBottomSheetPage newInstance(AppCompatActivity activity,
      ObjectMapper objectMapper) {
    return new SingleChoiceItemsBottomSheetPage(activity, objectMapper);
  }
}
