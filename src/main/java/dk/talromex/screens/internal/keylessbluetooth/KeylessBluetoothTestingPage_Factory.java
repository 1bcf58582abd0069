/*
 * Builds a KeylessBluetoothTestingPage from a Context, an IntentLauncher and a Jackson
 * ObjectMapper. Each one is fetched by calling get() on the matching stored field, and only at the
 * moment get() is called on this factory.
 */
package dk.talromex.screens.internal.keylessbluetooth;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class KeylessBluetoothTestingPage_Factory implements a<KeylessBluetoothTestingPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public KeylessBluetoothTestingPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Produces a new page on every call. It fetches the three dependencies in the order context,
   * intent launcher, object mapper, then hands them to newInstance; nothing is cached here.
   */
  @Override
  public KeylessBluetoothTestingPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static KeylessBluetoothTestingPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new KeylessBluetoothTestingPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static KeylessBluetoothTestingPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new KeylessBluetoothTestingPage(context, intentLauncher, objectMapper);
  }
}
