/*
 * Builds InternalFeaturesPresenter instances from five dependencies. create() or the constructor
 * stores one a_2 supplier per dependency. Each get() call pulls a value from every supplier in
 * constructor order and passes them to newInstance(), which calls the presenter's constructor
 * directly. newInstance() can also be called on its own with ready-made dependencies, bypassing
 * the suppliers.
 */
package dk.talromex.screens.internal;

import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.domain.usecase.ClearFeatureFlagsInteractor;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.utils.SessionManager;

import gh.a_2;

/**
 * Implements a_2 with no type argument; get() below narrows its return type to
 * InternalFeaturesPresenter.
 */
public final class InternalFeaturesPresenter_Factory implements a_2 {
    private final a_2<ClearFeatureFlagsInteractor> clearFeatureFlagsInteractorProvider;

    private final a_2<FeatureFlagProvider> featureFlagProvider;

    private final a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

    private final a_2<ActivityNavigationController> navigationControllerProvider;

    private final a_2<SessionManager> sessionManagerProvider;

    /**
     * The suppliers are only stored here, and none is asked for a value until get() runs, so
     * building the factory touches no dependency.
     */
    public InternalFeaturesPresenter_Factory(a_2<ClearFeatureFlagsInteractor> clearFeatureFlagsInteractorProvider,
                                             a_2<FeatureFlagProvider> featureFlagProvider,
                                             a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
                                             a_2<ActivityNavigationController> navigationControllerProvider,
                                             a_2<SessionManager> sessionManagerProvider) {
        this.clearFeatureFlagsInteractorProvider = clearFeatureFlagsInteractorProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it builds a new factory on every call.
     */
    public static InternalFeaturesPresenter_Factory create(a_2<ClearFeatureFlagsInteractor> clearFeatureFlagsInteractorProvider,
                                                           a_2<FeatureFlagProvider> featureFlagProvider,
                                                           a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
                                                           a_2<ActivityNavigationController> navigationControllerProvider,
                                                           a_2<SessionManager> sessionManagerProvider) {
        return new InternalFeaturesPresenter_Factory(clearFeatureFlagsInteractorProvider, featureFlagProvider, getCurrentUserInteractorProvider, navigationControllerProvider, sessionManagerProvider);
    }

    /**
     * The values are passed positionally, so their order here must match the presenter
     * constructor's parameter order.
     */
    public static InternalFeaturesPresenter newInstance(ClearFeatureFlagsInteractor clearFeatureFlagsInteractor,
                                                        FeatureFlagProvider featureFlagProvider,
                                                        GetCurrentUserInteractor getCurrentUserInteractor,
                                                        ActivityNavigationController navigationController,
                                                        SessionManager sessionManager) {
        return new InternalFeaturesPresenter(clearFeatureFlagsInteractor, featureFlagProvider, getCurrentUserInteractor, navigationController, sessionManager);
    }

    /**
     * Calls each supplier's get() once, left to right, and builds a new presenter every time;
     * whether presenters share a dependency depends on what that supplier returns.
     */
    @Override
    public InternalFeaturesPresenter get() {
        return newInstance(clearFeatureFlagsInteractorProvider.get(), featureFlagProvider.get(), getCurrentUserInteractorProvider.get(), navigationControllerProvider.get(), sessionManagerProvider.get());
    }
}
