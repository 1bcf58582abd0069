/*
 * Makes PrepareRideDraftInteractor objects; the interactor takes no dependencies, so the factory
 * keeps no state and one shared instance serves every create() caller.
 */
package dk.talromex.domain.usecase.synchronous.ride;

import l.a.a;

public final class PrepareRideDraftInteractor_Factory implements a {
    public static PrepareRideDraftInteractor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * get() delegates here, so code that holds no factory builds the interactor the same way.
     */
    public static PrepareRideDraftInteractor newInstance() {
        return new PrepareRideDraftInteractor();
    }

    @Override
    public PrepareRideDraftInteractor get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final PrepareRideDraftInteractor_Factory INSTANCE = new PrepareRideDraftInteractor_Factory();
    }
}
