/*
 * Supplies CarsPage objects: get() pulls one value from each of three sources kept since
 * construction and hands them to newInstance, which passes them unchanged, in the same order, to
 * the CarsPage constructor.
 */
package dk.talromex.screens.cars;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class CarsPage_Factory implements a<CarsPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public CarsPage_Factory(a<Context> contextProvider, a<IntentLauncher> intentLauncherProvider,
      a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Static route to the same constructor, so callers can build the factory without using new. The
   * three sources are stored as given, with no null check here.
   */
  public static CarsPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new CarsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static CarsPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new CarsPage(context, intentLauncher, objectMapper);
  }

  @Override
  public CarsPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }
}
