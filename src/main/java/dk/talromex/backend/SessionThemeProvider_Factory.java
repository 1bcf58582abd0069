/*
 * Builds a SessionThemeProvider from an Android Context on each get() call, taking the Context
 * from a stored e_2 at that moment rather than when the factory is made. The create overloads take
 * that source as an e_2, or as an a_2 that f_2.a converts.
 */
package dk.talromex.backend;

import Ya.a_2;

import android.content.Context;

import ba.e_2;
import ba.f_2;

public final class SessionThemeProvider_Factory implements e_2<SessionThemeProvider> {
    private final e_2<Context> contextProvider;

    public SessionThemeProvider_Factory(e_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SessionThemeProvider get() {
        return newInstance(this.contextProvider.get());
    }

    public static SessionThemeProvider_Factory create(a_2<Context> javaxProvider) {
        return new SessionThemeProvider_Factory(f_2.a(javaxProvider));
    }

    public static SessionThemeProvider_Factory create(e_2<Context> provider) {
        return new SessionThemeProvider_Factory(provider);
    }

    public static SessionThemeProvider newInstance(Context context) {
        return new SessionThemeProvider(context);
    }
}
