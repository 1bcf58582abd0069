/*
 * Supplies RentalAdKeylessBluetoothPresenter instances. get() passes an event tracker, a logger
 * and a text bottom sheet page to the constructor, then injects the backend client field inherited
 * from ScreenPresenter. Every get() reads all four providers again and returns a new presenter.
 * Both create overloads build the same factory, adapting javax providers when those are given.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.TextBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;
import dk.talromex.utils.AppEventTracker;

public final class RentalAdKeylessBluetoothPresenter_Factory implements Provider<RentalAdKeylessBluetoothPresenter> {
  /**
   * Three providers feed the constructor; backendClientProvider serves only the field injection
   * after construction.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  private final Provider<BackendClient> backendClientProvider;

  public RentalAdKeylessBluetoothPresenter_Factory(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<Logger> loggerProvider, Provider<TextBottomSheetPage> textBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.loggerProvider = loggerProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalAdKeylessBluetoothPresenter get() {
    // Providers are read in the order of the constructor's arguments: tracker, logger, then bottom
    // sheet page.
    RentalAdKeylessBluetoothPresenter instance = newInstance(appEventTrackerProvider.get(), loggerProvider.get(), textBottomSheetPageProvider.get());
    // The backend client is set after construction, so the constructor cannot rely on it.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RentalAdKeylessBluetoothPresenter_Factory create(
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<TextBottomSheetPage> textBottomSheetPageProvider,
      javax.inject.Provider<BackendClient> backendClientProvider) {
    // The javax providers are wrapped, so the factory's fields always hold Dagger providers.
    return new RentalAdKeylessBluetoothPresenter_Factory(Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(textBottomSheetPageProvider), Providers.asDaggerProvider(backendClientProvider));
  }

  public static RentalAdKeylessBluetoothPresenter_Factory create(
      Provider<AppEventTracker> appEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RentalAdKeylessBluetoothPresenter_Factory(appEventTrackerProvider, loggerProvider, textBottomSheetPageProvider, backendClientProvider);
  }

  /**
   * Builds the presenter without its backend client, which stays unset until a members injector or
   * get() supplies it.
   */
  public static RentalAdKeylessBluetoothPresenter newInstance(AppEventTracker appEventTracker,
      Logger logger, TextBottomSheetPage textBottomSheetPage) {
    return new RentalAdKeylessBluetoothPresenter(appEventTracker, logger, textBottomSheetPage);
  }
}
