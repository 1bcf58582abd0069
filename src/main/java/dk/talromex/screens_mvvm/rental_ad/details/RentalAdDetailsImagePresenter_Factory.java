/*
 * Hands out RentalAdDetailsImagePresenter instances, which need no dependencies.
 */
package dk.talromex.screens_mvvm.rental_ad.details;

import gh.a_2;

public final class RentalAdDetailsImagePresenter_Factory implements a_2 {

    /**
     * The holder class is initialized, and the shared factory built, only on the first create()
     * call; the JVM runs that initialization once.
     */
    private static final class InstanceHolder {
        private static final RentalAdDetailsImagePresenter_Factory INSTANCE = new RentalAdDetailsImagePresenter_Factory();
    }

    public static RentalAdDetailsImagePresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RentalAdDetailsImagePresenter newInstance() {
        return new RentalAdDetailsImagePresenter();
    }

    @Override
    public RentalAdDetailsImagePresenter get() {
        // Returns a new presenter on every call.
        return newInstance();
    }
}
