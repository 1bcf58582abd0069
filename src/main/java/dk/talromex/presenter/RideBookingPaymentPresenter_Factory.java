/*
 * Assembles a RideBookingPaymentPresenter from nine dependencies: seven page types, a
 * RideBookingPaymentContentsProvider and an event tracker. The factory holds one source per
 * dependency and reads none of them until get() runs. Each get() call then reads all nine sources
 * and passes the results to newInstance(), which builds a new presenter. The constructor,
 * create(), newInstance() and get() all list the dependencies in the same order, and that shared
 * order is what keeps the positional argument lists aligned.
 */
package dk.talromex.presenter;

import dk.talromex.data.providers.RideBookingPaymentContentsProvider;
import dk.talromex.presenter.navigation.RideOrderDetailPage;
import dk.talromex.presenter.navigation.SelectPaymentCardBottomSheetPage;
import dk.talromex.screens.main.DashboardPage;
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewPage;
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionPage;
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentApplyCouponPage;
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage;
import dk.talromex.utils.AppsFlyerEventTracker;

import l.a.a;

/**
 * Building this factory creates no page, tracker or contents object; those come into being only
 * through the sources when get() is called.
 */
public final class RideBookingPaymentPresenter_Factory implements a {
    /**
     * The nine fields follow the alphabetical order of their types, from the add-card web view
     * page to the simple web view page, which is the order every parameter list and argument list
     * below uses.
     */
    private final a<AddPaymentCardWebViewPage> addPaymentCardWebViewPageProvider;
    private final a<AppsFlyerEventTracker> appsFlyerEventTrackerProvider;
    private final a<DashboardPage> dashboardPageProvider;
    private final a<RideBookingCompletionPage> rideBookingCompletionPageProvider;
    private final a<RideBookingPaymentApplyCouponPage> rideBookingPaymentApplyCouponPageProvider;
    /**
     * Unlike the other fields, this one has no Provider suffix beyond its type's own name, but it
     * still holds an `a` source; get() reads the contents object from it.
     */
    private final a<RideBookingPaymentContentsProvider> rideBookingPaymentContentsProvider;
    private final a<RideOrderDetailPage> rideOrderDetailPageProvider;
    private final a<SelectPaymentCardBottomSheetPage> selectPaymentCardBottomSheetPageProvider;
    private final a<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider;

    /**
     * Stores each source as given, without null checks; a null source surfaces as a
     * NullPointerException only when get() dereferences it.
     */
    public RideBookingPaymentPresenter_Factory(a<AddPaymentCardWebViewPage> addPaymentCardWebViewPageProvider,
                                               a<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
                                               a<DashboardPage> dashboardPageProvider,
                                               a<RideBookingCompletionPage> rideBookingCompletionPageProvider,
                                               a<RideBookingPaymentApplyCouponPage> rideBookingPaymentApplyCouponPageProvider,
                                               a<RideBookingPaymentContentsProvider> rideBookingPaymentContentsProvider,
                                               a<RideOrderDetailPage> rideOrderDetailPageProvider,
                                               a<SelectPaymentCardBottomSheetPage> selectPaymentCardBottomSheetPageProvider,
                                               a<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider) {
        this.addPaymentCardWebViewPageProvider = addPaymentCardWebViewPageProvider;
        this.appsFlyerEventTrackerProvider = appsFlyerEventTrackerProvider;
        this.dashboardPageProvider = dashboardPageProvider;
        this.rideBookingCompletionPageProvider = rideBookingCompletionPageProvider;
        this.rideBookingPaymentApplyCouponPageProvider = rideBookingPaymentApplyCouponPageProvider;
        this.rideBookingPaymentContentsProvider = rideBookingPaymentContentsProvider;
        this.rideOrderDetailPageProvider = rideOrderDetailPageProvider;
        this.selectPaymentCardBottomSheetPageProvider = selectPaymentCardBottomSheetPageProvider;
        this.simpleTalroMexWebViewPageProvider = simpleTalroMexWebViewPageProvider;
    }

    /**
     * Returns a new factory on every call; unlike the argument-free factories, there is no shared
     * instance here, and each factory wraps its own set of sources.
     */
    public static RideBookingPaymentPresenter_Factory create(a<AddPaymentCardWebViewPage> addPaymentCardWebViewPageProvider,
                                                             a<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
                                                             a<DashboardPage> dashboardPageProvider,
                                                             a<RideBookingCompletionPage> rideBookingCompletionPageProvider,
                                                             a<RideBookingPaymentApplyCouponPage> rideBookingPaymentApplyCouponPageProvider,
                                                             a<RideBookingPaymentContentsProvider> rideBookingPaymentContentsProvider,
                                                             a<RideOrderDetailPage> rideOrderDetailPageProvider,
                                                             a<SelectPaymentCardBottomSheetPage> selectPaymentCardBottomSheetPageProvider,
                                                             a<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider) {
        return new RideBookingPaymentPresenter_Factory(addPaymentCardWebViewPageProvider, appsFlyerEventTrackerProvider,
                dashboardPageProvider, rideBookingCompletionPageProvider, rideBookingPaymentApplyCouponPageProvider,
                rideBookingPaymentContentsProvider, rideOrderDetailPageProvider, selectPaymentCardBottomSheetPageProvider,
                simpleTalroMexWebViewPageProvider);
    }

    /**
     * Builds a presenter directly from ready dependencies without touching any source; get()
     * routes through here, so both paths construct the presenter the same way.
     */
    public static RideBookingPaymentPresenter newInstance(AddPaymentCardWebViewPage addPaymentCardWebViewPage,
                                                          AppsFlyerEventTracker appsFlyerEventTracker,
                                                          DashboardPage dashboardPage,
                                                          RideBookingCompletionPage rideBookingCompletionPage,
                                                          RideBookingPaymentApplyCouponPage rideBookingPaymentApplyCouponPage,
                                                          RideBookingPaymentContentsProvider rideBookingPaymentContentsProvider,
                                                          RideOrderDetailPage rideOrderDetailPage,
                                                          SelectPaymentCardBottomSheetPage selectPaymentCardBottomSheetPage,
                                                          SimpleTalroMexWebViewPage simpleTalroMexWebViewPage) {
        return new RideBookingPaymentPresenter(addPaymentCardWebViewPage, appsFlyerEventTracker, dashboardPage, rideBookingCompletionPage,
                rideBookingPaymentApplyCouponPage, rideBookingPaymentContentsProvider, rideOrderDetailPage,
                selectPaymentCardBottomSheetPage, simpleTalroMexWebViewPage);
    }

    @Override
    public RideBookingPaymentPresenter get() {
        // Reads every source once per call, left to right in parameter order, from the add-card
        // web view page first to the simple web view page last, and then builds a new presenter.
        // Two calls therefore make eighteen reads and give two presenters; whether those
        // presenters share any dependency depends only on what the sources return.
        return newInstance(addPaymentCardWebViewPageProvider.get(), appsFlyerEventTrackerProvider.get(), dashboardPageProvider.get(),
                rideBookingCompletionPageProvider.get(), rideBookingPaymentApplyCouponPageProvider.get(),
                rideBookingPaymentContentsProvider.get(), rideOrderDetailPageProvider.get(), selectPaymentCardBottomSheetPageProvider.get(),
                simpleTalroMexWebViewPageProvider.get());
    }
}
