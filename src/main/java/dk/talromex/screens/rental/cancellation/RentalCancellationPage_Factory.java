/*
 * Builds RentalCancellationPage objects from three sources kept in final fields: a Context, an
 * IntentLauncher and an ObjectMapper. The constructor and create only store the sources, and
 * nothing is read from them until get() runs. get() takes one value from each source and hands
 * them to newInstance, the only place here that calls the page constructor.
 */
package dk.talromex.screens.rental.cancellation;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalCancellationPage_Factory implements a<RentalCancellationPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public RentalCancellationPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static RentalCancellationPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalCancellationPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalCancellationPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new RentalCancellationPage(context, intentLauncher, objectMapper);
  }

  /**
   * This returns a new page on each call. It reads the context source first, then the intent
   * launcher source, then the object mapper source, matching the page constructor's parameter
   * order.
   */
  @Override
  public RentalCancellationPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }
}
