/*
 * Builds FeatureDiscoveryStorage objects from a SharedPreferences provider. create takes or wraps
 * the provider, and each get call fetches SharedPreferences from it and builds a new storage
 * through newInstance.
 */
package dk.talromex.data.local;

import Ya.a_2;

import android.content.SharedPreferences;

import ba.e_2;
import ba.f_2;

public final class FeatureDiscoveryStorage_Factory implements e_2 {
    private final e_2<SharedPreferences> sharedPreferencesProvider;

    /**
     * This overload takes an a_2 provider and passes it through f_2.a, so both create overloads
     * end with an e_2 field.
     */
    public static FeatureDiscoveryStorage_Factory create(a_2<SharedPreferences> javaxProvider) {
        return new FeatureDiscoveryStorage_Factory(f_2.a(javaxProvider));
    }

    public static FeatureDiscoveryStorage_Factory create(e_2<SharedPreferences> provider) {
        return new FeatureDiscoveryStorage_Factory(provider);
    }

    /**
     * SharedPreferences is requested on each get, not in the constructor, so the provider is
     * untouched until an instance is needed.
     */
    @Override
    public FeatureDiscoveryStorage get() {
        return newInstance(this.sharedPreferencesProvider.get());
    }

    public FeatureDiscoveryStorage_Factory(e_2<SharedPreferences> provider) {
        this.sharedPreferencesProvider = provider;
    }

    /**
     * Builds the storage directly from a given SharedPreferences, with no provider involved.
     */
    public static FeatureDiscoveryStorage newInstance(SharedPreferences sharedPreferences) {
        return new FeatureDiscoveryStorage(sharedPreferences);
    }
}
