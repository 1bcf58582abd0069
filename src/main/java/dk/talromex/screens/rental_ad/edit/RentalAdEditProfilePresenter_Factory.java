/*
 * Builds RentalAdEditProfilePresenter objects from eleven page objects, each obtained by calling
 * get() on a matching `a` held in a final field. The constructor or the static create() stores the
 * eleven `a` values, and each later get() call pulls one value from every stored `a` and hands
 * them to newInstance(), which calls the presenter's constructor. Nothing is fetched at
 * construction time, so the pages are requested only when get() runs, and every get() call builds
 * a new presenter. Parameter order is the same in the constructor, create(), newInstance() and the
 * presenter's constructor, and must stay aligned across all four.
 */
package dk.talromex.screens.rental_ad.edit;

import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarPage;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewPage;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsPage;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeSchedulePage;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusPage;

import l.a.a;

public final class RentalAdEditProfilePresenter_Factory implements a<RentalAdEditProfilePresenter> {
    /**
     * The eleven fields are set once in the constructor and never reassigned. None is checked for
     * null, so a null one shows up as a NullPointerException only when get() calls it.
     */
    private final a<KeyExchangeSchedulePage> keyExchangeSchedulePageProvider;

    private final a<RentalAdCalendarPage> rentalAdCalendarPageProvider;

    private final a<RentalAdDamageReviewPage> rentalAdDamageReviewPageProvider;

    private final a<RentalAdDetailsPage> rentalAdDetailsPageProvider;

    private final a<RentalAdEditExtraEquipmentPage> rentalAdEditExtraEquipmentPageProvider;

    private final a<RentalAdKeylessStatusPage> rentalAdKeylessStatusPageProvider;

    private final a<RentalAdEditBookingSettingsPage> rentalAdEditBookingSettingsPageProvider;

    private final a<RentalAdEditDetailsPage> rentalAdEditDetailsPageProvider;

    private final a<RentalAdEditInstantBookingPage> rentalAdEditInstantBookingPageProvider;

    private final a<RentalAdEditPicturesPage> rentalAdEditPicturesPageProvider;

    private final a<RentalAdEditPricingPage> rentalAdEditPricingPageProvider;

    /**
     * Only stores references and calls get() on none of its arguments, so building the factory
     * requests none of the pages it will later supply.
     */
    public RentalAdEditProfilePresenter_Factory(a<KeyExchangeSchedulePage> keyExchangeSchedulePageProvider,
            a<RentalAdCalendarPage> rentalAdCalendarPageProvider,
            a<RentalAdDamageReviewPage> rentalAdDamageReviewPageProvider,
            a<RentalAdDetailsPage> rentalAdDetailsPageProvider,
            a<RentalAdEditExtraEquipmentPage> rentalAdEditExtraEquipmentPageProvider,
            a<RentalAdKeylessStatusPage> rentalAdKeylessStatusPageProvider,
            a<RentalAdEditBookingSettingsPage> rentalAdEditBookingSettingsPageProvider,
            a<RentalAdEditDetailsPage> rentalAdEditDetailsPageProvider,
            a<RentalAdEditInstantBookingPage> rentalAdEditInstantBookingPageProvider,
            a<RentalAdEditPicturesPage> rentalAdEditPicturesPageProvider,
            a<RentalAdEditPricingPage> rentalAdEditPricingPageProvider) {
        this.keyExchangeSchedulePageProvider = keyExchangeSchedulePageProvider;
        this.rentalAdCalendarPageProvider = rentalAdCalendarPageProvider;
        this.rentalAdDamageReviewPageProvider = rentalAdDamageReviewPageProvider;
        this.rentalAdDetailsPageProvider = rentalAdDetailsPageProvider;
        this.rentalAdEditExtraEquipmentPageProvider = rentalAdEditExtraEquipmentPageProvider;
        this.rentalAdKeylessStatusPageProvider = rentalAdKeylessStatusPageProvider;
        this.rentalAdEditBookingSettingsPageProvider = rentalAdEditBookingSettingsPageProvider;
        this.rentalAdEditDetailsPageProvider = rentalAdEditDetailsPageProvider;
        this.rentalAdEditInstantBookingPageProvider = rentalAdEditInstantBookingPageProvider;
        this.rentalAdEditPicturesPageProvider = rentalAdEditPicturesPageProvider;
        this.rentalAdEditPricingPageProvider = rentalAdEditPricingPageProvider;
    }

    /**
     * Static equivalent of the constructor: it takes the same eleven `a` values in the same order
     * and returns a new factory on each call.
     */
    public static RentalAdEditProfilePresenter_Factory create(
            a<KeyExchangeSchedulePage> keyExchangeSchedulePage,
            a<RentalAdCalendarPage> rentalAdCalendarPage,
            a<RentalAdDamageReviewPage> rentalAdDamageReviewPage,
            a<RentalAdDetailsPage> rentalAdDetailsPage,
            a<RentalAdEditExtraEquipmentPage> rentalAdEditExtraEquipmentPage,
            a<RentalAdKeylessStatusPage> rentalAdKeylessStatusPage,
            a<RentalAdEditBookingSettingsPage> rentalAdEditBookingSettingsPage,
            a<RentalAdEditDetailsPage> rentalAdEditDetailsPage,
            a<RentalAdEditInstantBookingPage> rentalAdEditInstantBookingPage,
            a<RentalAdEditPicturesPage> rentalAdEditPicturesPage,
            a<RentalAdEditPricingPage> rentalAdEditPricingPage) {
        return new RentalAdEditProfilePresenter_Factory(keyExchangeSchedulePage,
                rentalAdCalendarPage, rentalAdDamageReviewPage, rentalAdDetailsPage,
                rentalAdEditExtraEquipmentPage, rentalAdKeylessStatusPage,
                rentalAdEditBookingSettingsPage, rentalAdEditDetailsPage,
                rentalAdEditInstantBookingPage, rentalAdEditPicturesPage,
                rentalAdEditPricingPage);
    }

    /**
     * Builds the presenter directly from ready page objects without using the stored fields, so
     * code that already holds the pages can get a presenter without a factory instance.
     */
    public static RentalAdEditProfilePresenter newInstance(KeyExchangeSchedulePage keyExchangeSchedulePage,
            RentalAdCalendarPage rentalAdCalendarPage,
            RentalAdDamageReviewPage rentalAdDamageReviewPage,
            RentalAdDetailsPage rentalAdDetailsPage,
            RentalAdEditExtraEquipmentPage rentalAdEditExtraEquipmentPage,
            RentalAdKeylessStatusPage rentalAdKeylessStatusPage,
            RentalAdEditBookingSettingsPage rentalAdEditBookingSettingsPage,
            RentalAdEditDetailsPage rentalAdEditDetailsPage,
            RentalAdEditInstantBookingPage rentalAdEditInstantBookingPage,
            RentalAdEditPicturesPage rentalAdEditPicturesPage,
            RentalAdEditPricingPage rentalAdEditPricingPage) {
        return new RentalAdEditProfilePresenter(keyExchangeSchedulePage,
                rentalAdCalendarPage, rentalAdDamageReviewPage, rentalAdDetailsPage,
                rentalAdEditExtraEquipmentPage, rentalAdKeylessStatusPage,
                rentalAdEditBookingSettingsPage, rentalAdEditDetailsPage,
                rentalAdEditInstantBookingPage, rentalAdEditPicturesPage,
                rentalAdEditPricingPage);
    }

    /**
     * Each call fetches values from all eleven fields and constructs a new presenter. Whether the
     * page objects themselves are new or shared depends on the `a` behind each field.
     */
    @Override
    public RentalAdEditProfilePresenter get() {
        // Java evaluates arguments left to right, so the eleven get() calls run in declaration
        // order, from keyExchangeSchedulePageProvider to rentalAdEditPricingPageProvider. If any
        // of them throws, the later ones are not called and no presenter is built.
        return newInstance(keyExchangeSchedulePageProvider.get(), rentalAdCalendarPageProvider.get(),
                rentalAdDamageReviewPageProvider.get(), rentalAdDetailsPageProvider.get(), rentalAdEditExtraEquipmentPageProvider.get(),
                rentalAdKeylessStatusPageProvider.get(), rentalAdEditBookingSettingsPageProvider.get(), rentalAdEditDetailsPageProvider.get(),
                rentalAdEditInstantBookingPageProvider.get(), rentalAdEditPicturesPageProvider.get(), rentalAdEditPricingPageProvider.get());
    }
}
