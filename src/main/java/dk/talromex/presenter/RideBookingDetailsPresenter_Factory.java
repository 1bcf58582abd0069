/*
 * Builds RideBookingDetailsPresenter objects from two page sources, one for the payment page and
 * one for the order detail page. Both sources are stored at construction. get() reads each once
 * per call and passes the pair to newInstance(), which forwards them to the presenter constructor
 * in the same order.
 */
package dk.talromex.presenter;

import dk.talromex.presenter.navigation.RideBookingPaymentPage;
import dk.talromex.presenter.navigation.RideOrderDetailPage;

import l.a.a;

public final class RideBookingDetailsPresenter_Factory implements a {
    private final a<RideBookingPaymentPage> rideBookingPaymentPageProvider;
    private final a<RideOrderDetailPage> rideOrderDetailPageProvider;

    /**
     * Nothing is read from either source here; building the factory builds no page.
     */
    public RideBookingDetailsPresenter_Factory(a<RideBookingPaymentPage> rideBookingPaymentPageProvider,
                                               a<RideOrderDetailPage> rideOrderDetailPageProvider) {
        this.rideBookingPaymentPageProvider = rideBookingPaymentPageProvider;
        this.rideOrderDetailPageProvider = rideOrderDetailPageProvider;
    }

    public static RideBookingDetailsPresenter_Factory create(a<RideBookingPaymentPage> rideBookingPaymentPageProvider,
                                                             a<RideOrderDetailPage> rideOrderDetailPageProvider) {
        return new RideBookingDetailsPresenter_Factory(rideBookingPaymentPageProvider, rideOrderDetailPageProvider);
    }

    public static RideBookingDetailsPresenter newInstance(RideBookingPaymentPage rideBookingPaymentPage,
                                                          RideOrderDetailPage rideOrderDetailPage) {
        return new RideBookingDetailsPresenter(rideBookingPaymentPage, rideOrderDetailPage);
    }

    @Override
    public RideBookingDetailsPresenter get() {
        // Java evaluates arguments left to right, so on each call the payment page source is read
        // before the order detail page source.
        return newInstance(rideBookingPaymentPageProvider.get(), rideOrderDetailPageProvider.get());
    }
}
