/*
 * Builds RentalDetailsPage objects from a Context source, an IntentLauncher source and an
 * ObjectMapper source, following the same store-then-build steps as
 * RentalCancellationPage_Factory. create wraps the constructor, and get() reads each source once
 * and forwards the values to newInstance.
 */
package dk.talromex.screens.rental.details;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalDetailsPage_Factory implements a<RentalDetailsPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public RentalDetailsPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static RentalDetailsPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalDetailsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalDetailsPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new RentalDetailsPage(context, intentLauncher, objectMapper);
  }

  /**
   * Every call reads the three sources again and returns a new page. When the values are already
   * at hand, newInstance alone builds the page without any source.
   */
  @Override
  public RentalDetailsPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }
}
