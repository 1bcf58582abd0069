/*
 * Supplies new RentalContractCarInteriorPage instances through get, which reads one Context, one
 * IntentLauncher and one ObjectMapper from the sources given at construction. Those values pass
 * through the static newInstance into the page constructor. Because the class implements
 * a<RentalContractCarInteriorPage>, it can be passed wherever that type is expected.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalContractCarInteriorPage_Factory implements a<RentalContractCarInteriorPage> {
  /**
   * Held unread until get; the constructor does no checks, so a null here surfaces only when a
   * page is requested.
   */
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public RentalContractCarInteriorPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalContractCarInteriorPage get() {
    // A new page is built on each call, and the three sources are queried again every time.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalContractCarInteriorPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalContractCarInteriorPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalContractCarInteriorPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalContractCarInteriorPage(context, intentLauncher, objectMapper);
  }
}
