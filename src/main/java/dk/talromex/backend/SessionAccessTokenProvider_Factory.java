/*
 * Supplies a SessionAccessTokenProvider without reading the SessionManager directly. get() passes
 * the stored e_2 through b_2.b, which yields the P9.a_2 that the constructor takes. The create
 * overloads accept an e_2 as it is or an a_2 adapted by f_2.a.
 */
package dk.talromex.backend;

import Ya.a_2;

import ba.b_2;
import ba.e_2;
import ba.f_2;

import dk.talromex.utils.SessionManager;

public final class SessionAccessTokenProvider_Factory implements e_2<SessionAccessTokenProvider> {
    private final e_2<SessionManager> sessionManagerLazyProvider;

    public SessionAccessTokenProvider_Factory(e_2<SessionManager> sessionManagerLazyProvider) {
        this.sessionManagerLazyProvider = sessionManagerLazyProvider;
    }

    @Override
    public SessionAccessTokenProvider get() {
        // get() is never called on the e_2 in this class; the whole e_2 is handed to b_2.b.
        return newInstance(b_2.b(this.sessionManagerLazyProvider));
    }

    public static SessionAccessTokenProvider_Factory create(a_2<SessionManager> javaxProvider) {
        return new SessionAccessTokenProvider_Factory(f_2.a(javaxProvider));
    }

    public static SessionAccessTokenProvider_Factory create(e_2<SessionManager> provider) {
        return new SessionAccessTokenProvider_Factory(provider);
    }

    public static SessionAccessTokenProvider newInstance(P9.a_2<SessionManager> sessionManagerLazy) {
        return new SessionAccessTokenProvider(sessionManagerLazy);
    }
}
