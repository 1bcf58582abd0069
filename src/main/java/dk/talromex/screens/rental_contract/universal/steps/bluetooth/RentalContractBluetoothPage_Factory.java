/*
 * Builds RentalContractBluetoothPage objects on demand from three held sources, one each for a
 * Context, an IntentLauncher and an ObjectMapper. The constructor, or the static create, only
 * stores the sources. get then pulls one value from each source and hands them to newInstance,
 * which calls the page constructor.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalContractBluetoothPage_Factory implements a<RentalContractBluetoothPage> {
  /**
   * The sources are stored without being called, so nothing is fetched until get runs; a null
   * source fails only there, with a NullPointerException.
   */
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public RentalContractBluetoothPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalContractBluetoothPage get() {
    // Every call builds a fresh page, reading the sources in the order context, intent launcher,
    // object mapper.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalContractBluetoothPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalContractBluetoothPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalContractBluetoothPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new RentalContractBluetoothPage(context, intentLauncher, objectMapper);
  }
}
