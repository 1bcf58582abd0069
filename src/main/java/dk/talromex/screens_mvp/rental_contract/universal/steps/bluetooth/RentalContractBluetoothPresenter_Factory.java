/*
 * Builds RentalContractBluetoothPresenter instances from seven held e_2 values. get() calls get()
 * on six of them and passes the results to the constructor through newInstance. It then sets the
 * backend client on the new presenter through ScreenPresenter_MembersInjector before returning it.
 * The backend client is therefore not a constructor argument, and a presenter built through
 * newInstance alone has not had injectBackendClient applied. The create overloads mirror the
 * constructor: one takes e_2 values, the other wraps Ya.a_2 values with f_2.a.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.CallPhonePage;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.navigation.TextBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;
import dk.talromex.utils.AppEventTracker;

/**
 * Implements the raw e_2 type, so get() declares RentalContractBluetoothPresenter as its return
 * type.
 */
public final class RentalContractBluetoothPresenter_Factory implements e_2 {

    private final e_2<AppEventTracker> appEventTrackerProvider;

    private final e_2<CallPhonePage> callPhonePageProvider;

    private final e_2<Logger> loggerProvider;

    private final e_2<ActivityNavigationController> navigationControllerProvider;

    private final e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

    private final e_2<TextBottomSheetPage> textBottomSheetPageProvider;

    /**
     * Kept apart from the other six because its value is applied after construction rather than
     * passed to the constructor.
     */
    private final e_2<BackendClient> backendClientProvider;

    /**
     * Parameter order matches the field list, and both create overloads rely on that order.
     */
    public RentalContractBluetoothPresenter_Factory(
            final e_2<AppEventTracker> appEventTrackerProvider, 
            final e_2<CallPhonePage> callPhonePageProvider, 
            final e_2<Logger> loggerProvider, 
            final e_2<ActivityNavigationController> navigationControllerProvider, 
            final e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider, 
            final e_2<TextBottomSheetPage> textBottomSheetPageProvider, 
            final e_2<BackendClient> backendClientProvider) {

        this.appEventTrackerProvider = appEventTrackerProvider;
        this.callPhonePageProvider = callPhonePageProvider;
        this.loggerProvider = loggerProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
        this.textBottomSheetPageProvider = textBottomSheetPageProvider;
        this.backendClientProvider = backendClientProvider;
    }

    public static RentalContractBluetoothPresenter_Factory create(
            final e_2<AppEventTracker> appEventTrackerProvider, 
            final e_2<CallPhonePage> callPhonePageProvider, 
            final e_2<Logger> loggerProvider, 
            final e_2<ActivityNavigationController> navigationControllerProvider, 
            final e_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider, 
            final e_2<TextBottomSheetPage> textBottomSheetPageProvider, 
            final e_2<BackendClient> backendClientProvider) {
        
        return new RentalContractBluetoothPresenter_Factory(
                appEventTrackerProvider, 
                callPhonePageProvider, 
                loggerProvider, 
                navigationControllerProvider, 
                rentalContractNavigationManagerProvider, 
                textBottomSheetPageProvider, 
                backendClientProvider);
    }

    /**
     * Each argument passes through f_2.a and keeps its position, so the result is built the same
     * way as with the e_2 overload.
     */
    public static RentalContractBluetoothPresenter_Factory create(
            final a_2<AppEventTracker> appEventTrackerProvider, 
            final a_2<CallPhonePage> callPhonePageProvider, 
            final a_2<Logger> loggerProvider, 
            final a_2<ActivityNavigationController> navigationControllerProvider, 
            final a_2<RentalContractNavigationManager> rentalContractNavigationManagerProvider, 
            final a_2<TextBottomSheetPage> textBottomSheetPageProvider, 
            final a_2<BackendClient> backendClientProvider) {
        
        return new RentalContractBluetoothPresenter_Factory(
                f_2.a(appEventTrackerProvider), 
                f_2.a(callPhonePageProvider), 
                f_2.a(loggerProvider), 
                f_2.a(navigationControllerProvider), 
                f_2.a(rentalContractNavigationManagerProvider), 
                f_2.a(textBottomSheetPageProvider), 
                f_2.a(backendClientProvider));
    }

    /**
     * Takes only the six constructor dependencies, so the returned presenter has no backend client
     * set yet. A caller using this directly must call
     * ScreenPresenter_MembersInjector.injectBackendClient itself, as get() does.
     */
    public static RentalContractBluetoothPresenter newInstance(
            final AppEventTracker appEventTracker, 
            final CallPhonePage callPhonePage, 
            final Logger logger, 
            final ActivityNavigationController navigationController, 
            final RentalContractNavigationManager rentalContractNavigationManager, 
            final TextBottomSheetPage textBottomSheetPage) {
        
        return new RentalContractBluetoothPresenter(
                appEventTracker, 
                callPhonePage, 
                logger, 
                navigationController, 
                rentalContractNavigationManager, 
                textBottomSheetPage);
    }

    @Override
    public RentalContractBluetoothPresenter get() {

        // Every call builds a new presenter, calling get() on each constructor dependency in the
        // order the parameters are declared.
        final RentalContractBluetoothPresenter instance = newInstance(
                this.appEventTrackerProvider.get(), 
                this.callPhonePageProvider.get(), 
                this.loggerProvider.get(), 
                this.navigationControllerProvider.get(), 
                this.rentalContractNavigationManagerProvider.get(), 
                this.textBottomSheetPageProvider.get());

        // Done after construction because the backend client is set on the ScreenPresenter part
        // rather than passed in. It happens before the return, so callers of get() never receive a
        // presenter without it.
        ScreenPresenter_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());

        return instance;
    }
}
