/*
 * Builds SelectLocationPresenter instances from five dependency providers. The constructor or
 * create only stores the providers. Each get call asks every provider for a value and passes the
 * five values to newInstance, which calls the presenter constructor in the same fixed order.
 * Whether presenters share a dependency depends on what each provider returns, not on this class.
 */
package dk.talromex.screens.selectlocation;

import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.domain.usecase.synchronous.location.GetAutoCompleteResultInCacheInteractor;
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor;
import dk.talromex.navigation.ActivityNavigationController;

import gh.Provider;

public final class SelectLocationPresenter_Factory implements Provider<SelectLocationPresenter> {
    /**
     * Held rather than resolved at construction, so a dependency is looked up only when a
     * presenter is requested.
     */
    private final Provider<GetAutoCompleteResultInCacheInteractor> getAutoCompleteResultInCacheInteractorProvider;

    private final Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

    private final Provider<ActivityNavigationController> navigationControllerProvider;

    private final Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;

    private final Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider;

    /**
     * Stores the providers without calling them; nothing here checks for null, so a null provider
     * fails only when get is called.
     */
    public SelectLocationPresenter_Factory(
            Provider<GetAutoCompleteResultInCacheInteractor> getAutoCompleteResultInCacheInteractorProvider,
            Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
            Provider<ActivityNavigationController> navigationControllerProvider,
            Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
            Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider) {
        this.getAutoCompleteResultInCacheInteractorProvider = getAutoCompleteResultInCacheInteractorProvider;
        this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.rentalSearchQueryStorageProvider = rentalSearchQueryStorageProvider;
        this.saveAutoCompleteResultInCacheInteractorProvider = saveAutoCompleteResultInCacheInteractorProvider;
    }

    @Override
    public SelectLocationPresenter get() {
        // Providers are called left to right in argument order, once each per presenter; if one
        // throws, the build stops and no presenter is returned.
        return newInstance(getAutoCompleteResultInCacheInteractorProvider.get(), getCurrentUserInteractorProvider.get(),
                navigationControllerProvider.get(), rentalSearchQueryStorageProvider.get(), saveAutoCompleteResultInCacheInteractorProvider.get());
    }

    public static SelectLocationPresenter_Factory create(
            Provider<GetAutoCompleteResultInCacheInteractor> getAutoCompleteResultInCacheInteractorProvider,
            Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
            Provider<ActivityNavigationController> navigationControllerProvider,
            Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider,
            Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider) {
        // Returns a new factory on each call, unlike RefineLocationPresenter_Factory's shared
        // instance, since this one holds the providers passed in.
        return new SelectLocationPresenter_Factory(getAutoCompleteResultInCacheInteractorProvider, getCurrentUserInteractorProvider, navigationControllerProvider, rentalSearchQueryStorageProvider, saveAutoCompleteResultInCacheInteractorProvider);
    }

    public static SelectLocationPresenter newInstance(
            GetAutoCompleteResultInCacheInteractor getAutoCompleteResultInCacheInteractor, GetCurrentUserInteractor getCurrentUserInteractor,
            ActivityNavigationController navigationController, RentalSearchQueryStorage rentalSearchQueryStorage,
            SaveAutoCompleteResultInCacheInteractor saveAutoCompleteResultInCacheInteractor) {
        // Usable directly with already resolved dependencies, bypassing the providers; get relies
        // on it, so both paths build the presenter the same way.
        return new SelectLocationPresenter(getAutoCompleteResultInCacheInteractor, getCurrentUserInteractor,
                navigationController, rentalSearchQueryStorage, saveAutoCompleteResultInCacheInteractor);
    }
}
