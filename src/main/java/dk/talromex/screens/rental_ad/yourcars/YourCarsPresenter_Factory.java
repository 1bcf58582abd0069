/*
 * Builds a YourCarsPresenter from four pages: a CreateRentalAdPage, a RentalAdEditProfilePage, a
 * RentalAdCalendarPage and a RentalAdKeylessStatusPage. The four sources for those pages are fixed
 * when the factory is made. Each get reads all four in that order and passes the pages to
 * newInstance, which calls the presenter constructor. The factory keeps no other state, so every
 * get yields a separate presenter.
 */
package dk.talromex.screens.rental_ad.yourcars;

import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarPage;
import dk.talromex.screens.rental_ad.create.CreateRentalAdPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfilePage;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusPage;

import l.a.a;

public final class YourCarsPresenter_Factory implements a<YourCarsPresenter> {
    /**
     * This source supplies the CreateRentalAdPage, which is the first argument handed to the
     * presenter.
     */
    private final a<CreateRentalAdPage> createRentalPageProvider;
    private final a<RentalAdEditProfilePage> rentalAdEditProfilePageProvider;
    private final a<RentalAdCalendarPage> rentalAdCalendarPageProvider;
    private final a<RentalAdKeylessStatusPage> rentalAdKeylessStatusPageProvider;

    public YourCarsPresenter_Factory(a<CreateRentalAdPage> createRentalPageProvider, a<RentalAdEditProfilePage> rentalAdEditProfilePageProvider, a<RentalAdCalendarPage> rentalAdCalendarPageProvider, a<RentalAdKeylessStatusPage> rentalAdKeylessStatusPageProvider) {
        this.createRentalPageProvider = createRentalPageProvider;
        this.rentalAdEditProfilePageProvider = rentalAdEditProfilePageProvider;
        this.rentalAdCalendarPageProvider = rentalAdCalendarPageProvider;
        this.rentalAdKeylessStatusPageProvider = rentalAdKeylessStatusPageProvider;
    }

    public static YourCarsPresenter_Factory create(a<CreateRentalAdPage> createRentalPageProvider, a<RentalAdEditProfilePage> rentalAdEditProfilePageProvider, a<RentalAdCalendarPage> rentalAdCalendarPageProvider, a<RentalAdKeylessStatusPage> rentalAdKeylessStatusPageProvider) {
        return new YourCarsPresenter_Factory(createRentalPageProvider, rentalAdEditProfilePageProvider, rentalAdCalendarPageProvider, rentalAdKeylessStatusPageProvider);
    }

    /**
     * Takes pages that are already built, so a caller can get a presenter without going through
     * the stored sources.
     */
    public static YourCarsPresenter newInstance(CreateRentalAdPage createRentalAdPage, RentalAdEditProfilePage rentalAdEditProfilePage, RentalAdCalendarPage rentalAdCalendarPage, RentalAdKeylessStatusPage rentalAdKeylessStatusPage) {
        return new YourCarsPresenter(createRentalAdPage, rentalAdEditProfilePage, rentalAdCalendarPage, rentalAdKeylessStatusPage);
    }

    @Override // l.a.a
    public YourCarsPresenter get() {
        // The reads run left to right. If one source throws, the remaining sources are not asked
        // and no presenter is created.
        YourCarsPresenter newInstance = newInstance(this.createRentalPageProvider.get(), this.rentalAdEditProfilePageProvider.get(), this.rentalAdCalendarPageProvider.get(), this.rentalAdKeylessStatusPageProvider.get());
        return newInstance;
    }
}
