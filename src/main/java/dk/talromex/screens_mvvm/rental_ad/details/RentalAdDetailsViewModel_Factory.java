/*
 * Supplies RentalAdDetailsViewModel instances with no constructor arguments; create() always
 * returns the same lazily built factory, while get() and newInstance build a new view model each
 * time.
 */
package dk.talromex.screens_mvvm.rental_ad.details;

import gh.a_2;

public final class RentalAdDetailsViewModel_Factory implements a_2 {

    private static final class InstanceHolder {
        private static final RentalAdDetailsViewModel_Factory INSTANCE = new RentalAdDetailsViewModel_Factory();
    }

    public static RentalAdDetailsViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RentalAdDetailsViewModel newInstance() {
        return new RentalAdDetailsViewModel();
    }

    @Override
    public RentalAdDetailsViewModel get() {
        return newInstance();
    }
}
