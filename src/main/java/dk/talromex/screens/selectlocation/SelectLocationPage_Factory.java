/*
 * Supplies SelectLocationPage objects to Dagger: get asks each of the three providers for a value
 * and forwards the context, intent launcher and object mapper to newInstance, which calls the page
 * constructor.
 */
package dk.talromex.screens.selectlocation;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class SelectLocationPage_Factory implements Factory<SelectLocationPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public SelectLocationPage_Factory(
      Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // Assignment only; no provider is called until get, so building the factory resolves none of
    // the dependencies.
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public SelectLocationPage get() {
    // Each get makes one call to every provider and returns a fresh page, whether or not the
    // providers themselves hand back shared objects.
    return newInstance(
        contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static SelectLocationPage_Factory create(
      Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new SelectLocationPage_Factory(
        contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static SelectLocationPage newInstance(
      Context context, IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new SelectLocationPage(context, intentLauncher, objectMapper);
  }
}
