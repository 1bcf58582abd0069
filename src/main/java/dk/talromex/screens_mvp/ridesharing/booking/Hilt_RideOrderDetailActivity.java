/*
 * Injects dependencies into the ride order detail screen and manages a saved-state holder across
 * the activity's life. The constructor registers a context-available listener that triggers
 * inject. inject asks the lazily made component manager for its component and injects the activity
 * returned by aa.d_2.a(this), cast to RideOrderDetailActivity. The holder is obtained from that
 * manager after super.onCreate and released in onDestroy. getDefaultViewModelProviderFactory
 * returns the superclass factory as wrapped by W9.a_2.a.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_RideOrderDetailActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends D4.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements aa.b_2 {
    /**
     * Read without the lock on the fast path. Volatile makes that read see a completely built
     * manager.
     */
    private volatile X9.a_2 componentManager;
    /**
     * Limits injection to one pass per activity instance.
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
        // Double-checked locking. The check is repeated under the lock so that only one thread
        // creates the manager.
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
     * Overridable creation step, run at most once by componentManagerInternal.
     */
    protected X9.a_2 createComponentManager() {
        return new X9.a_2(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set first, so even a failing injector call is not attempted twice.
            injected = true;
            ((RideOrderDetailActivity_GeneratedInjector) generatedComponent()).injectRideOrderDetailActivity((RideOrderDetailActivity) aa.d_2.a(this));
        }
    }

    Hilt_RideOrderDetailActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The callback fires inside the super.onCreate chain, so fields are injected before the
        // remainder of this class's onCreate.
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
        // Runs after super.onCreate has returned.
        initSavedStateHandleHolder();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        // The holder is only obtained when the Application implements aa.b_2, so the field may
        // remain null.
        if (getApplication() instanceof aa.b_2) {
            savedStateHandleHolder = componentManagerInternal().b();
            // Extras are supplied to the holder only when its b() reports true.
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against the null left when no holder was fetched.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
