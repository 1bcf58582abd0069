/*
 * Builds RidesAndBookingsPresenter objects from three page sources: a booking detail page, a
 * post-message modal page and a text bottom sheet page. The factory only stores the sources. Each
 * get() reads all three and hands them to newInstance(), so every presenter receives the pages its
 * sources return at that call.
 */
package dk.talromex.presenter;

import dk.talromex.presenter.navigation.PostMessageModalPage;
import dk.talromex.presenter.navigation.TextBottomSheetPage;
import dk.talromex.screens.ridesharing.booking.BookingDetailPage;

import l.a.a;

public final class RidesAndBookingsPresenter_Factory implements a {
    private final a<BookingDetailPage> bookingDetailPageProvider;
    private final a<PostMessageModalPage> postMessageModalPageProvider;
    private final a<TextBottomSheetPage> textBottomSheetPageProvider;

    /**
     * The constructor, create(), newInstance() and the presenter constructor all take these in the
     * same order: booking detail page, then post-message modal page, then text bottom sheet page.
     * Because the three types differ, arguments in the wrong order would not compile.
     */
    public RidesAndBookingsPresenter_Factory(a<BookingDetailPage> bookingDetailPageProvider,
                                             a<PostMessageModalPage> postMessageModalPageProvider,
                                             a<TextBottomSheetPage> textBottomSheetPageProvider) {
        this.bookingDetailPageProvider = bookingDetailPageProvider;
        this.postMessageModalPageProvider = postMessageModalPageProvider;
        this.textBottomSheetPageProvider = textBottomSheetPageProvider;
    }

    public static RidesAndBookingsPresenter_Factory create(a<BookingDetailPage> bookingDetailPageProvider,
                                                           a<PostMessageModalPage> postMessageModalPageProvider,
                                                           a<TextBottomSheetPage> textBottomSheetPageProvider) {
        return new RidesAndBookingsPresenter_Factory(bookingDetailPageProvider, postMessageModalPageProvider, textBottomSheetPageProvider);
    }

    public static RidesAndBookingsPresenter newInstance(BookingDetailPage bookingDetailPage, PostMessageModalPage postMessageModalPage,
                                                        TextBottomSheetPage textBottomSheetPage) {
        return new RidesAndBookingsPresenter(bookingDetailPage, postMessageModalPage, textBottomSheetPage);
    }

    @Override
    public RidesAndBookingsPresenter get() {
        // Sources are read left to right, booking detail page first.
        return newInstance(bookingDetailPageProvider.get(), postMessageModalPageProvider.get(), textBottomSheetPageProvider.get());
    }
}
