/*
 * Sets the six injected fields of a RentalAdDetailsActivity from providers. injectMembers first
 * fills the three ScreenActivity fields (intent launcher, navigation controller, object mapper)
 * through ScreenActivity_MembersInjector. It then sets the car equipment, cancellation policy and
 * text bottom sheet pages through the static helpers here. Each call to injectMembers calls get()
 * once on every provider, in that order.
 */
package dk.talromex.screens_mvvm.rental_ad.details;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.CarEquipmentBottomSheetPage;
import dk.talromex.navigation.RentalCancellationPolicyBottomSheetPage;
import dk.talromex.navigation.TextBottomSheetPage;
import dk.talromex.screens_mvvm.ScreenActivity_MembersInjector;

import wf.a_2;

public final class RentalAdDetailsActivity_MembersInjector implements a_2<RentalAdDetailsActivity> {
    private final gh.a_2<ActivityIntentLauncher> intentLauncherProvider;
    private final gh.a_2<ActivityNavigationController> navigationControllerProvider;
    private final gh.a_2<CarEquipmentBottomSheetPage> carEquipmentBottomSheetPageProvider;
    private final gh.a_2<RentalCancellationPolicyBottomSheetPage> rentalCancellationPolicyBottomSheetPageProvider;
    private final gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider;
    private final gh.a_2<ObjectMapper> objectMapperProvider;

    /**
     * The constructor and create() take the object mapper third, ahead of the three bottom sheet
     * pages, even though its field is declared last; keep call sites in this parameter order.
     */
    public RentalAdDetailsActivity_MembersInjector(gh.a_2<ActivityIntentLauncher> intentLauncherProvider, gh.a_2<ActivityNavigationController> navigationControllerProvider, gh.a_2<ObjectMapper> objectMapperProvider, gh.a_2<CarEquipmentBottomSheetPage> carEquipmentBottomSheetPageProvider, gh.a_2<RentalCancellationPolicyBottomSheetPage> rentalCancellationPolicyBottomSheetPageProvider, gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
        this.intentLauncherProvider = intentLauncherProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.carEquipmentBottomSheetPageProvider = carEquipmentBottomSheetPageProvider;
        this.rentalCancellationPolicyBottomSheetPageProvider = rentalCancellationPolicyBottomSheetPageProvider;
        this.textBottomSheetPageProvider = textBottomSheetPageProvider;
    }

    /**
     * Static entry point that returns a fresh injector each time; no two injectors share anything.
     */
    public static a_2<RentalAdDetailsActivity> create(gh.a_2<ActivityIntentLauncher> intentLauncherProvider, gh.a_2<ActivityNavigationController> navigationControllerProvider, gh.a_2<ObjectMapper> objectMapperProvider, gh.a_2<CarEquipmentBottomSheetPage> carEquipmentBottomSheetPageProvider, gh.a_2<RentalCancellationPolicyBottomSheetPage> rentalCancellationPolicyBottomSheetPageProvider, gh.a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
        return new RentalAdDetailsActivity_MembersInjector(intentLauncherProvider, navigationControllerProvider, objectMapperProvider, carEquipmentBottomSheetPageProvider, rentalCancellationPolicyBottomSheetPageProvider, textBottomSheetPageProvider);
    }

    @Override
    public void injectMembers(RentalAdDetailsActivity rentalAdDetailsActivity) {
        // Base-class fields come before this class's own, so if a provider throws, the fields
        // after it keep whatever they held before, null on a first injection.
        ScreenActivity_MembersInjector.injectIntentLauncher(rentalAdDetailsActivity, this.intentLauncherProvider.get());
        ScreenActivity_MembersInjector.injectNavigationController(rentalAdDetailsActivity, this.navigationControllerProvider.get());
        ScreenActivity_MembersInjector.injectObjectMapper(rentalAdDetailsActivity, this.objectMapperProvider.get());
        injectCarEquipmentBottomSheetPage(rentalAdDetailsActivity, this.carEquipmentBottomSheetPageProvider.get());
        injectRentalCancellationPolicyBottomSheetPage(rentalAdDetailsActivity, this.rentalCancellationPolicyBottomSheetPageProvider.get());
        injectTextBottomSheetPage(rentalAdDetailsActivity, this.textBottomSheetPageProvider.get());
    }

    /**
     * Each setter assigns the package-visible field with no check, so a null from the caller is
     * stored as given; the two setters below follow the same rule.
     */
    public static void injectCarEquipmentBottomSheetPage(RentalAdDetailsActivity rentalAdDetailsActivity, CarEquipmentBottomSheetPage carEquipmentBottomSheetPage) {
        rentalAdDetailsActivity.carEquipmentBottomSheetPage = carEquipmentBottomSheetPage;
    }

    public static void injectRentalCancellationPolicyBottomSheetPage(RentalAdDetailsActivity rentalAdDetailsActivity, RentalCancellationPolicyBottomSheetPage rentalCancellationPolicyBottomSheetPage) {
        rentalAdDetailsActivity.rentalCancellationPolicyBottomSheetPage = rentalCancellationPolicyBottomSheetPage;
    }

    public static void injectTextBottomSheetPage(RentalAdDetailsActivity rentalAdDetailsActivity, TextBottomSheetPage textBottomSheetPage) {
        rentalAdDetailsActivity.textBottomSheetPage = textBottomSheetPage;
    }
}
