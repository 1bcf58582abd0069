/*
 * Builds RentalAdDetailsPage objects from a context, an intent launcher and an object mapper. The
 * three sources are stored at construction. get() asks each source for a value on every call and
 * hands the values to newInstance, which passes them to the page constructor in the same order.
 */
package dk.talromex.screens.rental_ad.details;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalAdDetailsPage_Factory implements a<RentalAdDetailsPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public RentalAdDetailsPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalAdDetailsPage get() {
    // Builds a new page on each call, reading the sources in argument order: context, launcher,
    // then mapper.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalAdDetailsPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalAdDetailsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Builds a page directly when the caller already holds the three values and has no sources.
   */
  public static RentalAdDetailsPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new RentalAdDetailsPage(context, intentLauncher, objectMapper);
  }
}
