/*
 * Makes RentalAdCalendarBlockingPresenter objects, each built around a
 * SingleChoiceStringsBottomSheetPage taken from the one held source. get() reads that source and
 * passes the value through newInstance to the presenter constructor, so each call yields a new
 * presenter.
 */
package dk.talromex.screens.rental_ad.calendar;

import dk.talromex.presenter.navigation.SingleChoiceStringsBottomSheetPage;

import l.a.a;

public final class RentalAdCalendarBlockingPresenter_Factory implements a {
    private final a<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

    public RentalAdCalendarBlockingPresenter_Factory(a<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider) {
        this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
    }

    public static RentalAdCalendarBlockingPresenter_Factory create(a<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider) {
        return new RentalAdCalendarBlockingPresenter_Factory(singleChoiceStringsBottomSheetPageProvider);
    }

    public static RentalAdCalendarBlockingPresenter newInstance(SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage) {
        return new RentalAdCalendarBlockingPresenter(singleChoiceStringsBottomSheetPage);
    }

    @Override // l.a.a
    public RentalAdCalendarBlockingPresenter get() {
        // Whether presenters share one bottom sheet page depends only on what the source returns;
        // this factory adds no caching of its own.
        return newInstance(this.singleChoiceStringsBottomSheetPageProvider.get());
    }
}
