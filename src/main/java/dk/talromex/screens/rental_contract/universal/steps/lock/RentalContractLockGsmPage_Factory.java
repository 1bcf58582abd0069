/*
 * Turns three stored sources into a RentalContractLockGsmPage. Each get() reads one value from
 * each source and forwards them to the page constructor via newInstance, while create() is a
 * static way to build the factory itself.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

/**
 * Final and holding only final fields, so its sources are fixed once constructed and cannot be
 * swapped later.
 */
public final class RentalContractLockGsmPage_Factory implements a<RentalContractLockGsmPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public RentalContractLockGsmPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalContractLockGsmPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalContractLockGsmPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalContractLockGsmPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Argument order must match the page constructor: Context, then IntentLauncher, then
   * ObjectMapper.
   */
  public static RentalContractLockGsmPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalContractLockGsmPage(context, intentLauncher, objectMapper);
  }
}
