/*
 * Provides the base activity for the key exchange schedules screen: it injects the activity's
 * dependencies, supplies its default ViewModel factory and manages a saved-state holder across the
 * activity's lifetime. The constructor registers a context-available listener, and that listener
 * calls inject, which fetches the component from the lazily created manager. The same manager
 * supplies the saved-state holder in onCreate, and onDestroy releases that holder.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Y;

import db.h_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_KeyExchangeSchedulesActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements gb.b_2 {
    /**
     * Declared volatile so that the unlocked first check in componentManagerInternal sees a fully
     * assigned reference when another thread created it.
     */
    private volatile db.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject run its body at most once, even if the context-available listener fires again
     * or a subclass calls inject directly.
     */
    private boolean injected = false;
    /**
     * Stays null unless the application implements gb.b_2, so onDestroy must check it before use.
     */
    private h_2 savedStateHandleHolder;

    /**
     * The first call here creates the manager through componentManagerInternal, and later calls
     * reuse that manager.
     */
    public Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    // Lazily creates the component manager using double-checked locking.
    public final db.a_2 componentManagerInternal() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses can override this hook; componentManagerInternal calls it at most once, while
     * holding the lock.
     */
    protected db.a_2 createComponentManager() {
        return new db.a_2(this);
    }

    public gb.b_2 componentManager() {
        return componentManagerInternal();
    }

    /**
     * The listener is registered here, during construction, so injection is hooked up before the
     * activity's context becomes available.
     */
    Hilt_KeyExchangeSchedulesActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new f.b_2() {
            public void onContextAvailable(Context context) {
                Hilt_KeyExchangeSchedulesActivity.this.inject();
            }
        });
    }

    /**
     * Both casts must hold: the component must implement the injector interface and this object
     * must be a KeyExchangeSchedulesActivity, or the call throws ClassCastException.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((KeyExchangeSchedulesActivity_GeneratedInjector) generatedComponent()).injectKeyExchangeSchedulesActivity((KeyExchangeSchedulesActivity) gb.d_2.a(this));
        }
    }

    /**
     * The superclass factory is passed to cb.a_2.a, and its result is used as the default for
     * ViewModels this activity creates.
     */
    public Y.c_2 getDefaultViewModelProviderFactory() {
        return cb.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * When holder.b() returns true, the default creation extras are passed to the holder through
     * c.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof gb.b_2) {
            h_2 holder = componentManagerInternal().b();
            this.savedStateHandleHolder = holder;
            if (holder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    protected void onCreate(Bundle bundle) {
        // The superclass onCreate runs first, and the holder is set up after it.
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    protected void onDestroy() {
        super.onDestroy();
        h_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
