/*
 * Creates RentalContractUnlockGsmPage instances from three injected providers supplying a Context,
 * an IntentLauncher and an ObjectMapper. The constructor, or the static create shortcut, stores
 * the providers. get() later draws one value from each and passes them through newInstance to the
 * page constructor.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import javax.inject.Provider;

public final class RentalContractUnlockGsmPage_Factory implements Provider<RentalContractUnlockGsmPage> {
  /**
   * Providers rather than resolved values are held, so nothing is fetched until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RentalContractUnlockGsmPage_Factory(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Every call builds a fresh page. The providers are asked in argument order, context first, so
   * if one throws, the ones after it are never called.
   */
  @Override
  public RentalContractUnlockGsmPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalContractUnlockGsmPage_Factory create(Provider<Context> contextProvider,
      Provider<IntentLauncher> intentLauncherProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RentalContractUnlockGsmPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalContractUnlockGsmPage newInstance(Context context, IntentLauncher intentLauncher,
      ObjectMapper objectMapper) {
    return new RentalContractUnlockGsmPage(context, intentLauncher, objectMapper);
  }
}
