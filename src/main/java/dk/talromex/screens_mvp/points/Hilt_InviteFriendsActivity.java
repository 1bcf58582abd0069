/*
 * Gives the concrete invite-friends activity its injection wiring. It holds a component manager
 * created lazily per activity, a one-shot inject() step, and a saved-state holder whose lifetime
 * follows the activity. The constructor adds a context-available listener that calls inject().
 * inject() casts the generated component to InviteFriendsActivity_GeneratedInjector and injects
 * this activity. onCreate creates the holder only when the application implements j9.b_2, and
 * onDestroy calls a() on any stored holder.
 */
package dk.talromex.screens_mvp.points;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Y_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

import g9.h_2;

public abstract class Hilt_InviteFriendsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends Q3.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements j9.b_2 {
    /**
     * Volatile so that a manager created under the lock in componentManagerInternal is fully
     * visible to threads that read it without locking.
     */
    private volatile g9.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Once true, inject() returns immediately, so injection happens at most once per activity.
     */
    private boolean injected = false;
    /**
     * Remains null unless the application implements j9.b_2; onDestroy tolerates the null.
     */
    private h_2 savedStateHandleHolder;

    public j9.b_2 componentManager() {
        return componentManagerInternal();
    }

    protected g9.a_2 createComponentManager() {
        return new g9.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public Y_2.b_2 getDefaultViewModelProviderFactory() {
        return f9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (this.injected) {
            return;
        }
        // Marking the activity injected before calling the injector keeps a re-entrant call from
        // injecting a second time.
        this.injected = true;
        ((InviteFriendsActivity_GeneratedInjector) generatedComponent()).injectInviteFriendsActivity((InviteFriendsActivity) j9.d_2.a(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        h_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof j9.b_2) {
            h_2 holder = componentManagerInternal().b();
            this.savedStateHandleHolder = holder;
            // The activity's default creation extras are passed on only when holder.b() is true.
            if (holder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final g9.a_2 componentManagerInternal() {
        // First check avoids locking once the manager exists; the check repeated inside the lock
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private void _initHiltInternal() {
        // Added in the constructor, while no context exists yet, so inject() is deferred until the
        // context is available.
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InviteFriendsActivity.this.inject();
            }
        });
    }

    Hilt_InviteFriendsActivity() {
        _initHiltInternal();
    }
}
