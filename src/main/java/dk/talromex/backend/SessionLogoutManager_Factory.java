/*
 * Supplies a SessionLogoutManager the same way the token-provider factory does. The stored
 * SessionManager e_2 goes through b_2.b to produce the P9.a_2 that the SessionLogoutManager
 * constructor expects, and a new manager is built on every get() call. An a_2 given to create is
 * first adapted by f_2.a.
 */
package dk.talromex.backend;

import Ya.a_2;

import ba.b_2;
import ba.e_2;
import ba.f_2;

import dk.talromex.utils.SessionManager;

public final class SessionLogoutManager_Factory implements e_2<SessionLogoutManager> {
    private final e_2<SessionManager> sessionManagerLazyProvider;

    public SessionLogoutManager_Factory(e_2<SessionManager> sessionManagerLazyProvider) {
        this.sessionManagerLazyProvider = sessionManagerLazyProvider;
    }

    @Override
    public SessionLogoutManager get() {
        return newInstance(b_2.b(this.sessionManagerLazyProvider));
    }

    public static SessionLogoutManager_Factory create(a_2<SessionManager> javaxProvider) {
        return new SessionLogoutManager_Factory(f_2.a(javaxProvider));
    }

    public static SessionLogoutManager_Factory create(e_2<SessionManager> provider) {
        return new SessionLogoutManager_Factory(provider);
    }

    public static SessionLogoutManager newInstance(P9.a_2<SessionManager> sessionManagerLazy) {
        return new SessionLogoutManager(sessionManagerLazy);
    }
}
