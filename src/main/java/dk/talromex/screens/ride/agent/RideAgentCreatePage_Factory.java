/*
 * Produces RideAgentCreatePage instances from providers of a Context, an IntentLauncher and an
 * ObjectMapper. The providers are stored once. Each get() resolves all three, in that order, and
 * hands them to newInstance, the single place where the page constructor is called.
 */
package dk.talromex.screens.ride.agent;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RideAgentCreatePage_Factory implements Provider<RideAgentCreatePage> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Providers are stored without validation, so a null one surfaces only as a NullPointerException
   * from get().
   */
  public RideAgentCreatePage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RideAgentCreatePage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RideAgentCreatePage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RideAgentCreatePage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Lets callers with ready dependencies bypass the providers entirely.
   */
  public static RideAgentCreatePage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new RideAgentCreatePage(context, intentLauncher, objectMapper);
  }
}
