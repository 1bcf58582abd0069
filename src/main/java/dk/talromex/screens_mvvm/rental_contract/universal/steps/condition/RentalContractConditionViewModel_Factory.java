/*
 * Builds RentalContractConditionViewModel instances from a feature flag provider and a rental
 * contract navigation manager. get pulls a current value from each stored provider and hands both
 * to newInstance, which calls the ViewModel constructor. create is a static shortcut for this
 * factory's own constructor.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.condition;

import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.navigation.RentalContractNavigationManager;

import gh.a_2;

public final class RentalContractConditionViewModel_Factory implements a_2 {
    private final gh.a_2<FeatureFlagProvider> featureFlagProvider;
    private final gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

    public RentalContractConditionViewModel_Factory(gh.a_2<FeatureFlagProvider> featureFlagProvider, gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
        this.featureFlagProvider = featureFlagProvider;
        this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    }

    public static RentalContractConditionViewModel_Factory create(gh.a_2<FeatureFlagProvider> featureFlagProvider, gh.a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
        return new RentalContractConditionViewModel_Factory(featureFlagProvider, rentalContractNavigationManagerProvider);
    }

    /**
     * Static, so code that already holds both dependencies can build the ViewModel without a
     * factory.
     */
    public static RentalContractConditionViewModel newInstance(FeatureFlagProvider featureFlagProvider, RentalContractNavigationManager rentalContractNavigationManager) {
        return new RentalContractConditionViewModel(featureFlagProvider, rentalContractNavigationManager);
    }

    @Override
    public RentalContractConditionViewModel get() {
        // Both providers are read on every call, so two get calls can produce ViewModels built on
        // different dependency objects.
        return newInstance(this.featureFlagProvider.get(), this.rentalContractNavigationManagerProvider.get());
    }
}
