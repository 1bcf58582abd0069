/*
 * Supplies SelectLuggageBottomSheetPage instances from a provider of the hosting AppCompatActivity
 * and a provider of a Jackson ObjectMapper. Creating the factory through the constructor or create
 * only stores the providers. They are first consulted in get, which hands the resolved values to
 * newInstance.
 */
package dk.talromex.presenter.navigation;

import androidx.appcompat.app.AppCompatActivity;

import bh.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;

@SuppressWarnings("all")
public final class SelectLuggageBottomSheetPage_Factory implements Provider<SelectLuggageBottomSheetPage> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public SelectLuggageBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public SelectLuggageBottomSheetPage get() {
    // Nothing is cached, so repeated calls build separate pages, each with whatever the providers
    // return at that moment.
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  public static SelectLuggageBottomSheetPage_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new SelectLuggageBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  public static SelectLuggageBottomSheetPage newInstance(AppCompatActivity activity,
      ObjectMapper objectMapper) {
    return new SelectLuggageBottomSheetPage(activity, objectMapper);
  }
}
