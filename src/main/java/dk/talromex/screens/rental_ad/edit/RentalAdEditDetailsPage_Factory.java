/*
 * Builds RentalAdEditDetailsPage objects. It holds Providers for an Android Context, an
 * IntentLauncher and a Jackson ObjectMapper. On each get() it resolves all three and passes them,
 * in that order, to newInstance, which invokes the page constructor. The static create method
 * wraps three providers in a factory, while newInstance serves callers that already hold the
 * concrete values.
 */
package dk.talromex.screens.rental_ad.edit;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RentalAdEditDetailsPage_Factory implements Provider<RentalAdEditDetailsPage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RentalAdEditDetailsPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Yields a distinct page per call. Sharing of the context, launcher or mapper depends only on
   * the providers.
   */
  @Override
  public RentalAdEditDetailsPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalAdEditDetailsPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RentalAdEditDetailsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalAdEditDetailsPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new RentalAdEditDetailsPage(context, intentLauncher, objectMapper);
  }
}
