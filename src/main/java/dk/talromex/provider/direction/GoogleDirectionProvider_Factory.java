/*
 * Builds GoogleDirectionProvider objects, which take no dependencies. create() shares one factory,
 * while get() still returns a new provider every time.
 */
package dk.talromex.provider.direction;

import ba.Provider;

public final class GoogleDirectionProvider_Factory implements Provider {
    @Override
    public GoogleDirectionProvider get() {
        return newInstance();
    }

    public static GoogleDirectionProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GoogleDirectionProvider newInstance() {
        return new GoogleDirectionProvider();
    }

    /**
     * The JVM initializes this holder on first access, which is the first create() call, and does
     * so only once even under concurrent calls.
     */
    private static final class InstanceHolder {
        static final GoogleDirectionProvider_Factory INSTANCE = new GoogleDirectionProvider_Factory();
    }
}
