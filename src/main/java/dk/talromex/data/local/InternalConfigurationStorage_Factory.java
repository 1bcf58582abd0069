/*
 * Builds InternalConfigurationStorage objects from a Context provider. create stores or wraps the
 * provider, and each get call asks it for a Context and passes that to newInstance.
 */
package dk.talromex.data.local;

import Ya.a_2;

import android.content.Context;

import ba.e_2;
import ba.f_2;

public final class InternalConfigurationStorage_Factory implements e_2 {
    private final e_2<Context> contextProvider;

    /**
     * Wraps an a_2 provider with f_2.a so the constructor receives an e_2, the same as the other
     * overload.
     */
    public static InternalConfigurationStorage_Factory create(a_2<Context> javaxProvider) {
        return new InternalConfigurationStorage_Factory(f_2.a(javaxProvider));
    }

    public static InternalConfigurationStorage_Factory create(e_2<Context> provider) {
        return new InternalConfigurationStorage_Factory(provider);
    }

    /**
     * Each call builds a new storage, so callers get separate instances unless something outside
     * this class caches them.
     */
    @Override
    public InternalConfigurationStorage get() {
        return newInstance(this.contextProvider.get());
    }

    public InternalConfigurationStorage_Factory(e_2<Context> provider) {
        this.contextProvider = provider;
    }

    public static InternalConfigurationStorage newInstance(Context context) {
        return new InternalConfigurationStorage(context);
    }
}
