/*
 * Builds KeylessCarsPresenter objects from a stored source of RentalAdKeylessStatusPage values.
 * The source is kept at construction and read only when a presenter is requested, so each get()
 * call asks it again and passes the result to newInstance().
 */
package dk.talromex.presenter;

import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusPage;

import l.a.a;

public final class KeylessCarsPresenter_Factory implements a {
    private final a<RentalAdKeylessStatusPage> rentalAdKeylessStatusPageProvider;

    public KeylessCarsPresenter_Factory(a<RentalAdKeylessStatusPage> rentalAdKeylessStatusPageProvider) {
        this.rentalAdKeylessStatusPageProvider = rentalAdKeylessStatusPageProvider;
    }

    /**
     * Unlike the argument-free factories, each create() call returns a new factory rather than a
     * shared one.
     */
    public static KeylessCarsPresenter_Factory create(a<RentalAdKeylessStatusPage> rentalAdKeylessStatusPageProvider) {
        return new KeylessCarsPresenter_Factory(rentalAdKeylessStatusPageProvider);
    }

    public static KeylessCarsPresenter newInstance(RentalAdKeylessStatusPage rentalAdKeylessStatusPage) {
        return new KeylessCarsPresenter(rentalAdKeylessStatusPage);
    }

    @Override
    public KeylessCarsPresenter get() {
        return newInstance(rentalAdKeylessStatusPageProvider.get());
    }
}
