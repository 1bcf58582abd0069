/*
 * Fills the injected fields of a RentalDetailsActivity from five providers. Three values go to
 * fields declared on ScreenActivity through ScreenActivity_MembersInjector, and two are assigned
 * directly to this activity's own fields. get() is called once on each provider per injectMembers
 * call, so whether instances are shared depends on how each provider is bound.
 */
package dk.talromex.screens_mvvm.rental.details;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.RentalCancellationPolicyBottomSheetPage;
import dk.talromex.screens_mvvm.ScreenActivity_MembersInjector;

import wf.a_2;

public final class RentalDetailsActivity_MembersInjector implements a_2<RentalDetailsActivity> {
    private final gh.a_2<ActivityIntentLauncher> intentLauncherProvider;
    private final gh.a_2<ActivityNavigationController> navigationControllerProvider;
    private final gh.a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider;
    private final gh.a_2<RentalCancellationPolicyBottomSheetPage> rentalCancellationPolicyBottomSheetPageProvider;
    private final gh.a_2<ObjectMapper> objectMapperProvider;

    /**
     * The parameter order (launcher, navigation controller, object mapper, user interactor,
     * cancellation policy page) differs from the field order; create() forwards its arguments in
     * this same parameter order.
     */
    public RentalDetailsActivity_MembersInjector(gh.a_2<ActivityIntentLauncher> intentLauncherProvider, gh.a_2<ActivityNavigationController> navigationControllerProvider, gh.a_2<ObjectMapper> objectMapperProvider, gh.a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider, gh.a_2<RentalCancellationPolicyBottomSheetPage> rentalCancellationPolicyBottomSheetPageProvider) {
        this.intentLauncherProvider = intentLauncherProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
        this.rentalCancellationPolicyBottomSheetPageProvider = rentalCancellationPolicyBottomSheetPageProvider;
    }

    /**
     * Builds a new injector on each call; nothing is cached between calls.
     */
    public static a_2<RentalDetailsActivity> create(gh.a_2<ActivityIntentLauncher> intentLauncherProvider, gh.a_2<ActivityNavigationController> navigationControllerProvider, gh.a_2<ObjectMapper> objectMapperProvider, gh.a_2<GetCurrentUserInteractor> getCurrentUserInteractorProvider, gh.a_2<RentalCancellationPolicyBottomSheetPage> rentalCancellationPolicyBottomSheetPageProvider) {
        return new RentalDetailsActivity_MembersInjector(intentLauncherProvider, navigationControllerProvider, objectMapperProvider, getCurrentUserInteractorProvider, rentalCancellationPolicyBottomSheetPageProvider);
    }

    @Override
    public void injectMembers(RentalDetailsActivity rentalDetailsActivity) {
        // ScreenActivity's fields are set first and this class's fields after, so a provider that
        // throws midway leaves the later fields unset.
        ScreenActivity_MembersInjector.injectIntentLauncher(rentalDetailsActivity, this.intentLauncherProvider.get());
        ScreenActivity_MembersInjector.injectNavigationController(rentalDetailsActivity, this.navigationControllerProvider.get());
        ScreenActivity_MembersInjector.injectObjectMapper(rentalDetailsActivity, this.objectMapperProvider.get());
        injectGetCurrentUserInteractor(rentalDetailsActivity, this.getCurrentUserInteractorProvider.get());
        injectRentalCancellationPolicyBottomSheetPage(rentalDetailsActivity, this.rentalCancellationPolicyBottomSheetPageProvider.get());
    }

    /**
     * The assignment is static so it can run without a provider; it writes the package-visible
     * field directly with no check, so a null argument is stored as given.
     */
    public static void injectGetCurrentUserInteractor(RentalDetailsActivity rentalDetailsActivity, GetCurrentUserInteractor getCurrentUserInteractor) {
        rentalDetailsActivity.getCurrentUserInteractor = getCurrentUserInteractor;
    }

    public static void injectRentalCancellationPolicyBottomSheetPage(RentalDetailsActivity rentalDetailsActivity, RentalCancellationPolicyBottomSheetPage rentalCancellationPolicyBottomSheetPage) {
        rentalDetailsActivity.rentalCancellationPolicyBottomSheetPage = rentalCancellationPolicyBottomSheetPage;
    }
}
