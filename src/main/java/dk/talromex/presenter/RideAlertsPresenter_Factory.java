/*
 * Builds RideAlertsPresenter objects, each handed the RideAgentCreatePage that the stored source
 * returns at the moment get() runs.
 */
package dk.talromex.presenter;

import dk.talromex.screens.ride.agent.RideAgentCreatePage;

import l.a.a;

public final class RideAlertsPresenter_Factory implements a {
    private final a<RideAgentCreatePage> rideAgentCreatePageProvider;

    /**
     * The source is stored without a check; a null one would fail with a NullPointerException only
     * when get() dereferences it.
     */
    public RideAlertsPresenter_Factory(a<RideAgentCreatePage> rideAgentCreatePageProvider) {
        this.rideAgentCreatePageProvider = rideAgentCreatePageProvider;
    }

    public static RideAlertsPresenter_Factory create(a<RideAgentCreatePage> rideAgentCreatePageProvider) {
        return new RideAlertsPresenter_Factory(rideAgentCreatePageProvider);
    }

    public static RideAlertsPresenter newInstance(RideAgentCreatePage rideAgentCreatePage) {
        return new RideAlertsPresenter(rideAgentCreatePage);
    }

    @Override
    public RideAlertsPresenter get() {
        return newInstance(rideAgentCreatePageProvider.get());
    }
}
