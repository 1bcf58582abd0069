/*
 * Builds RatingStorage objects from a SharedPreferences provider. The constructor only stores the
 * provider, and get reads from it and calls newInstance once per call.
 */
package dk.talromex.data.local;

import Ya.a_2;

import android.content.SharedPreferences;

import ba.e_2;
import ba.f_2;

public final class RatingStorage_Factory implements e_2 {
    private final e_2<SharedPreferences> sharedPreferencesProvider;

    /**
     * Adapts an a_2 provider to e_2 through f_2.a, then delegates to the constructor.
     */
    public static RatingStorage_Factory create(a_2<SharedPreferences> javaxProvider) {
        return new RatingStorage_Factory(f_2.a(javaxProvider));
    }

    public static RatingStorage_Factory create(e_2<SharedPreferences> provider) {
        return new RatingStorage_Factory(provider);
    }

    /**
     * No instance is cached, so every call yields a new RatingStorage.
     */
    @Override
    public RatingStorage get() {
        return newInstance(this.sharedPreferencesProvider.get());
    }

    public RatingStorage_Factory(e_2<SharedPreferences> provider) {
        this.sharedPreferencesProvider = provider;
    }

    public static RatingStorage newInstance(SharedPreferences sharedPreferences) {
        return new RatingStorage(sharedPreferences);
    }
}
