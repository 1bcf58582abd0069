/*
 * Factory for RideSearchQueryStorage with no dependencies. create hands out one shared factory,
 * and get builds a fresh storage each call.
 */
package dk.talromex.data.local;

import ba.e_2;

public final class RideSearchQueryStorage_Factory implements e_2 {

    /**
     * The holder class is initialized on first access to INSTANCE, so the shared factory is
     * created lazily and only once.
     */
    private static final class InstanceHolder {
        static final RideSearchQueryStorage_Factory INSTANCE = new RideSearchQueryStorage_Factory();
    }

    @Override
    public RideSearchQueryStorage get() {
        return newInstance();
    }

    public static RideSearchQueryStorage_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RideSearchQueryStorage newInstance() {
        return new RideSearchQueryStorage();
    }
}
