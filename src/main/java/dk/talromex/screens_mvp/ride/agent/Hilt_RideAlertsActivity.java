/*
 * Injects dependencies into the ride alerts screen and ties a saved-state holder to the activity's
 * lifetime. The constructor registers a context-available listener that calls inject. inject asks
 * the lazily built component manager for its component and passes it the result of aa.d_2.a(this),
 * cast to RideAlertsActivity. After super.onCreate, the same manager supplies the saved-state
 * holder, and onDestroy releases it. getDefaultViewModelProviderFactory passes the superclass
 * factory through W9.a_2.a.
 */
package dk.talromex.screens_mvp.ride.agent;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_RideAlertsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends D4.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements aa.b_2 {
    /**
     * Built at most once by componentManagerInternal. It is volatile so that a thread reading it
     * without the lock sees a fully constructed object.
     */
    private volatile X9.a_2 componentManager;
    /**
     * Makes inject run its body once per activity instance.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();
    private h_2 savedStateHandleHolder;

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public aa.b_2 componentManager() {
        return componentManagerInternal();
    }

    public final X9.a_2 componentManagerInternal() {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook that componentManagerInternal calls at most once per activity.
     */
    protected X9.a_2 createComponentManager() {
        return new X9.a_2(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a later call does nothing even if this
            // one throws.
            injected = true;
            ((RideAlertsActivity_GeneratedInjector) generatedComponent()).injectRideAlertsActivity((RideAlertsActivity) aa.d_2.a(this));
        }
    }

    Hilt_RideAlertsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs from the context-available callback, which is dispatched inside the
        // super.onCreate chain, rather than from this class's onCreate body.
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate has returned.
        initSavedStateHandleHolder();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        // The holder is fetched only when the Application implements aa.b_2. Otherwise it stays
        // null and onDestroy skips it.
        if (getApplication() instanceof aa.b_2) {
            savedStateHandleHolder = componentManagerInternal().b();
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null if the application check failed or onCreate never reached
        // initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
