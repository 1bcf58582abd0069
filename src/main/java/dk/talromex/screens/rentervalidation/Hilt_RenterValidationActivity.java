/*
 * Abstract screen-activity base that injects a RenterValidationActivity subclass at most once per
 * instance. A context-available listener added in the constructor calls inject. inject casts
 * generatedComponent to RenterValidationActivity_GeneratedInjector and injects the activity. The
 * component comes from a component manager created lazily the first time it is needed, under a
 * per-instance lock, and cached for the activity's lifetime.
 */
package dk.talromex.screens.rentervalidation;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

public abstract class Hilt_RenterValidationActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
    /**
     * Written once by componentManager_2; volatile so lock-free reads on the fast path see the
     * finished manager.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentManagerLock;
    /**
     * Set first thing in inject, so a second callback or a subclass call is ignored, and an
     * injector that throws is not retried.
     */
    private boolean injected;

    /**
     * Package-private constructor keeps subclasses in this package; attaching the listener here
     * means injection is wired before any lifecycle method runs.
     */
    Hilt_RenterValidationActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RenterValidationActivity.this.inject();
            }
        });
    }

    public b_2 componentManager() {
        return componentManager_2();
    }

    /**
     * Subclasses may override; componentManager_2 calls it under the lock once and keeps the
     * result.
     */
    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    @Override
    public k0_2.b_2 getDefaultViewModelProviderFactory() {
        // Returns the result of dg.a_2.a applied to this activity and the superclass default
        // factory.
        return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RenterValidationActivity_GeneratedInjector) generatedComponent()).injectRenterValidationActivity((RenterValidationActivity) fg.d_2.a(this));
        }
    }

    public final dagger.hilt.android.internal.managers.a_2 componentManager_2() {
        // The first null test keeps later calls lock-free; the second, under the lock, stops
        // racing first callers from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
