/*
 * Fills the dependency fields of a RentalContractConditionActivity from five providers fixed at
 * construction. injectMembers calls get on each provider once per activity. It writes the intent
 * launcher, navigation controller and object mapper through ScreenActivity_MembersInjector, then
 * the feature flag provider and text bottom sheet page through this class's own static setters.
 * Those setters write the activity's fields directly, so they can also be called alone with values
 * obtained elsewhere.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.condition;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.TextBottomSheetPage;
import dk.talromex.screens_mvvm.ScreenActivity_MembersInjector;

import wf.a_2;

public final class RentalContractConditionActivity_MembersInjector implements a_2<RentalContractConditionActivity> {
    /**
     * Providers are stored rather than their values, so each injectMembers call fetches values at
     * that moment. Whether those are fresh or shared objects is up to each provider.
     */
    private final gh.a_2<ActivityIntentLauncher> intentLauncherProvider;
    private final gh.a_2<ActivityNavigationController> navigationControllerProvider;
    private final gh.a_2<ObjectMapper> objectMapperProvider;

    public RentalContractConditionActivity_MembersInjector(gh.a_2<ActivityIntentLauncher> intentLauncherProvider, gh.a_2<ActivityNavigationController> navigationControllerProvider, gh.a_2<ObjectMapper> objectMapperProvider, gh.a_2<FeatureFlagProvider> featureFlagProvider, gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
        this.intentLauncherProvider = intentLauncherProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.textBottomSheetPageProvider = textBottomSheetPageProvider;
    }

    /**
     * Does the same as calling the constructor, with the arguments in the same order.
     */
    public static a_2<RentalContractConditionActivity> create(gh.a_2<ActivityIntentLauncher> intentLauncherProvider, gh.a_2<ActivityNavigationController> navigationControllerProvider, gh.a_2<ObjectMapper> objectMapperProvider, gh.a_2<FeatureFlagProvider> featureFlagProvider, gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
        return new RentalContractConditionActivity_MembersInjector(intentLauncherProvider, navigationControllerProvider, objectMapperProvider, featureFlagProvider, textBottomSheetPageProvider);
    }

    private final gh.a_2<FeatureFlagProvider> featureFlagProvider;

    private final gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider;

    public static void injectFeatureFlagProvider(RentalContractConditionActivity rentalContractConditionActivity, FeatureFlagProvider featureFlagProvider) {
        // Assigns the field directly, so that field on RentalContractConditionActivity must be
        // visible from this package and must not be private.
        rentalContractConditionActivity.featureFlagProvider = featureFlagProvider;
    }

    public static void injectTextBottomSheetPage(RentalContractConditionActivity rentalContractConditionActivity, TextBottomSheetPage textBottomSheetPage) {
        rentalContractConditionActivity.textBottomSheetPage = textBottomSheetPage;
    }

    /**
     * Untyped overload. An argument that is not a RentalContractConditionActivity fails with
     * ClassCastException before any field is set.
     */
    public void injectMembers(Object obj) {
        injectMembers((RentalContractConditionActivity) obj);
    }

    public void injectMembers(RentalContractConditionActivity rentalContractConditionActivity) {
        // The three fields inherited from the base activity are filled first, then the two of this
        // activity.
        ScreenActivity_MembersInjector.injectIntentLauncher(rentalContractConditionActivity, this.intentLauncherProvider.get());
        ScreenActivity_MembersInjector.injectNavigationController(rentalContractConditionActivity, this.navigationControllerProvider.get());
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractConditionActivity, this.objectMapperProvider.get());
        injectFeatureFlagProvider(rentalContractConditionActivity, this.featureFlagProvider.get());
        injectTextBottomSheetPage(rentalContractConditionActivity, this.textBottomSheetPageProvider.get());
    }
}
