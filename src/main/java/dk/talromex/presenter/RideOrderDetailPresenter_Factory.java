/*
 * Creates RideOrderDetailPresenter objects with no inputs: create() always returns the one
 * holder-built factory, and get() makes a new presenter on each call.
 */
package dk.talromex.presenter;

import l.a.a;

public final class RideOrderDetailPresenter_Factory implements a {
    public static RideOrderDetailPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Can also be called without any factory.
     */
    public static RideOrderDetailPresenter newInstance() {
        return new RideOrderDetailPresenter();
    }

    @Override
    public RideOrderDetailPresenter get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final RideOrderDetailPresenter_Factory INSTANCE = new RideOrderDetailPresenter_Factory();
    }
}
