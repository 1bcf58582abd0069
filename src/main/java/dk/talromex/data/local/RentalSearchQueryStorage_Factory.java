/*
 * Factory for RentalSearchQueryStorage with no dependencies. create returns one shared factory,
 * and get returns a new storage on every call.
 */
package dk.talromex.data.local;

import ba.e_2;

public final class RentalSearchQueryStorage_Factory implements e_2 {

    /**
     * The JVM initializes this holder class only when INSTANCE is first read, giving one lazily
     * built factory without explicit locking.
     */
    private static final class InstanceHolder {
        static final RentalSearchQueryStorage_Factory INSTANCE = new RentalSearchQueryStorage_Factory();
    }

    @Override
    public RentalSearchQueryStorage get() {
        return newInstance();
    }

    public static RentalSearchQueryStorage_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RentalSearchQueryStorage newInstance() {
        return new RentalSearchQueryStorage();
    }
}
