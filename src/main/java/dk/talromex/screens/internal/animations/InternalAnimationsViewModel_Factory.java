/*
 * Builds InternalAnimationsViewModel instances by passing the GetAnimationAssetsInteractor to the
 * constructor and then setting seven ScreenViewModel dependencies on the new object through
 * ScreenViewModel_MembersInjector. Each get() asks every provider for a value again, so whether
 * instances are shared depends entirely on the providers passed in. The two create overloads
 * accept either JavaxProvider or Provider arguments, and the JavaxProvider one adapts each
 * argument with DaggerProviders.asDaggerProvider first. newInstance does construction alone,
 * without any member injection.
 */
package dk.talromex.screens.internal.animations;

import inject.JavaxProvider;

import providers.Provider;
import providers.DaggerProviders;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.domain.usecase.synchronous.GetAnimationAssetsInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class InternalAnimationsViewModel_Factory implements Provider<InternalAnimationsViewModel> {
  /**
   * The only provider whose value reaches the constructor; the other seven are applied after
   * construction.
   */
  private final Provider<GetAnimationAssetsInteractor> getAnimationAssetsInteractorProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Only stores the providers and calls none of them, so a failing provider surfaces in get(), not
   * here.
   */
  public InternalAnimationsViewModel_Factory(
      Provider<GetAnimationAssetsInteractor> getAnimationAssetsInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.getAnimationAssetsInteractorProvider = getAnimationAssetsInteractorProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public InternalAnimationsViewModel get() {
    // Construction must come first because the member calls need an existing instance; if any
    // provider throws, get() throws and the partly filled instance is discarded.
    InternalAnimationsViewModel instance = newInstance(getAnimationAssetsInteractorProvider.get());
    // The seven member calls run in this fixed order, each taking one fresh get() from its
    // provider, so two get() calls query every provider twice.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Overload for JavaxProvider arguments: each is wrapped with asDaggerProvider and passed in the
   * same order as the constructor's parameters.
   */
  public static InternalAnimationsViewModel_Factory create(
      JavaxProvider<GetAnimationAssetsInteractor> getAnimationAssetsInteractorProvider,
      JavaxProvider<AppEventTracker> appEventTrackerProvider,
      JavaxProvider<BackendClient> backendClientProvider,
      JavaxProvider<DestinationNavigationManager> destinationNavigationManagerProvider,
      JavaxProvider<Logger> loggerProvider,
      JavaxProvider<PermissionObserver> permissionObserverProvider,
      JavaxProvider<ScreenMessagingManager> screenMessagingManagerProvider,
      JavaxProvider<ScreenStatePersistence> statePersistenceProvider) {
    return new InternalAnimationsViewModel_Factory(DaggerProviders.asDaggerProvider(getAnimationAssetsInteractorProvider), DaggerProviders.asDaggerProvider(appEventTrackerProvider), DaggerProviders.asDaggerProvider(backendClientProvider), DaggerProviders.asDaggerProvider(destinationNavigationManagerProvider), DaggerProviders.asDaggerProvider(loggerProvider), DaggerProviders.asDaggerProvider(permissionObserverProvider), DaggerProviders.asDaggerProvider(screenMessagingManagerProvider), DaggerProviders.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Overload for Provider arguments, handed unchanged to the constructor.
   */
  public static InternalAnimationsViewModel_Factory create(
      Provider<GetAnimationAssetsInteractor> getAnimationAssetsInteractorProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new InternalAnimationsViewModel_Factory(getAnimationAssetsInteractorProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Builds the view model from the interactor alone; the result has none of the seven
   * ScreenViewModel members set until something such as
   * InternalAnimationsViewModel_MembersInjector fills them.
   */
  public static InternalAnimationsViewModel newInstance(
      GetAnimationAssetsInteractor getAnimationAssetsInteractor) {
    return new InternalAnimationsViewModel(getAnimationAssetsInteractor);
  }
}
