/*
 * Builds BankIdRenterValidationPresenter instances from three injected providers: an
 * ActivityNavigationController, a NavigationManager and a TextBottomSheetPage. get pulls one value
 * from each provider and forwards them to newInstance, which invokes the presenter constructor
 * directly. Because the factory keeps no presenter, every get call constructs a fresh one. Any
 * sharing of the three dependencies is decided by the providers, not here.
 */
package dk.talromex.screens.rentervalidation;

import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.NavigationManager;
import dk.talromex.navigation.TextBottomSheetPage;

import gh.a_2;

public final class BankIdRenterValidationPresenter_Factory implements a_2<BankIdRenterValidationPresenter> {
    private final a_2<ActivityNavigationController> navigationControllerProvider;
    private final a_2<NavigationManager> navigationManagerProvider;
    private final a_2<TextBottomSheetPage> textBottomSheetPageProvider;

    /**
     * Stores the three providers unqueried; resolution is deferred until get.
     */
    public BankIdRenterValidationPresenter_Factory(a_2<ActivityNavigationController> navigationControllerProvider, a_2<NavigationManager> navigationManagerProvider, a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.textBottomSheetPageProvider = textBottomSheetPageProvider;
    }

    public static BankIdRenterValidationPresenter_Factory create(a_2<ActivityNavigationController> navigationControllerProvider, a_2<NavigationManager> navigationManagerProvider, a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
        return new BankIdRenterValidationPresenter_Factory(navigationControllerProvider, navigationManagerProvider, textBottomSheetPageProvider);
    }

    /**
     * Argument order here must match the presenter constructor: controller, manager, then
     * bottom-sheet page.
     */
    public static BankIdRenterValidationPresenter newInstance(ActivityNavigationController activityNavigationController, NavigationManager navigationManager, TextBottomSheetPage textBottomSheetPage) {
        return new BankIdRenterValidationPresenter(activityNavigationController, navigationManager, textBottomSheetPage);
    }

    @Override
    public BankIdRenterValidationPresenter get() {
        // Calls each provider once per get, in the same controller, manager, page order that
        // newInstance expects.
        return newInstance(this.navigationControllerProvider.get(), this.navigationManagerProvider.get(), this.textBottomSheetPageProvider.get());
    }
}
