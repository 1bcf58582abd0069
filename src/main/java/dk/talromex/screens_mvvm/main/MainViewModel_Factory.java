/*
 * Builds MainViewModel objects from seven suppliers captured at construction. get resolves every
 * supplier once and passes the results to newInstance, which calls the MainViewModel constructor
 * with the arguments in field order. create is a static equivalent of the constructor, and
 * newInstance can build a view model straight from ready-made dependencies without any suppliers.
 */
package dk.talromex.screens_mvvm.main;

import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.domain.usecase.ride.UpdatePushTokenIfNeededUseCase;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.domain.usecase.synchronous.ImageClearingInteractor;
import dk.talromex.domain.usecase.threading.UseCaseInvoker;
import dk.talromex.domain.usecase.threading.UseCaseResponseThread;
import dk.talromex.domain.usecase.user.GetCurrentUserUseCase;

import gh.a_2;

public final class MainViewModel_Factory implements a_2<MainViewModel> {
  /**
   * Each of the seven fields is a supplier whose get is invoked anew for every view model built.
   */
  private final a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

  private final a_2<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final a_2<ImageClearingInteractor> imageClearingInteractorProvider;

  private final a_2<UseCaseResponseThread> responseThreadProvider;

  private final a_2<UpdatePushTokenIfNeededUseCase> updatePushTokenIfNeededUseCaseProvider;

  private final a_2<UseCaseInvoker> useCaseInvokerProvider;

  private final a_2<UserSettingsDataStore> userSettingsDataStoreProvider;

  /**
   * Only captures the suppliers; no dependency is created until get, so one factory can produce
   * any number of view models.
   */
  public MainViewModel_Factory(a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      a_2<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      a_2<ImageClearingInteractor> imageClearingInteractorProvider,
      a_2<UseCaseResponseThread> responseThreadProvider,
      a_2<UpdatePushTokenIfNeededUseCase> updatePushTokenIfNeededUseCaseProvider,
      a_2<UseCaseInvoker> useCaseInvokerProvider,
      a_2<UserSettingsDataStore> userSettingsDataStoreProvider) {
    this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.imageClearingInteractorProvider = imageClearingInteractorProvider;
    this.responseThreadProvider = responseThreadProvider;
    this.updatePushTokenIfNeededUseCaseProvider = updatePushTokenIfNeededUseCaseProvider;
    this.useCaseInvokerProvider = useCaseInvokerProvider;
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
  }

  /**
   * Every call returns a new MainViewModel. The seven suppliers are resolved left to right, so if
   * one throws, the later ones are never asked and no view model is built.
   */
  @Override
  public MainViewModel get() {
    return newInstance(getCurrentUserInteractorProvider.get(), getCurrentUserUseCaseProvider.get(), imageClearingInteractorProvider.get(), responseThreadProvider.get(), updatePushTokenIfNeededUseCaseProvider.get(), useCaseInvokerProvider.get(), userSettingsDataStoreProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter order, so callers need not
   * use new.
   */
  public static MainViewModel_Factory create(
      a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      a_2<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      a_2<ImageClearingInteractor> imageClearingInteractorProvider,
      a_2<UseCaseResponseThread> responseThreadProvider,
      a_2<UpdatePushTokenIfNeededUseCase> updatePushTokenIfNeededUseCaseProvider,
      a_2<UseCaseInvoker> useCaseInvokerProvider,
      a_2<UserSettingsDataStore> userSettingsDataStoreProvider) {
    return new MainViewModel_Factory(getCurrentUserInteractorProvider, getCurrentUserUseCaseProvider, imageClearingInteractorProvider, responseThreadProvider, updatePushTokenIfNeededUseCaseProvider, useCaseInvokerProvider, userSettingsDataStoreProvider);
  }

  /**
   * All seven parameter types differ, so a reordered argument list fails to compile rather than
   * silently passing a wrong object. Arguments are forwarded unchanged, including nulls.
   */
  public static MainViewModel newInstance(GetCurrentUserInteractor getCurrentUserInteractor,
      GetCurrentUserUseCase getCurrentUserUseCase,
      ImageClearingInteractor imageClearingInteractor, UseCaseResponseThread responseThread,
      UpdatePushTokenIfNeededUseCase updatePushTokenIfNeededUseCase,
      UseCaseInvoker useCaseInvoker, UserSettingsDataStore userSettingsDataStore) {
    return new MainViewModel(getCurrentUserInteractor, getCurrentUserUseCase, imageClearingInteractor, responseThread, updatePushTokenIfNeededUseCase, useCaseInvoker, userSettingsDataStore);
  }
}
