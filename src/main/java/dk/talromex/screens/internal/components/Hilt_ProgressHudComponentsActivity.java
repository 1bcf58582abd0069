/*
 * Base activity that gives ProgressHudComponentsActivity Hilt field injection. The constructor
 * registers a listener that calls inject() once a context is available. inject() casts the object
 * from generatedComponent() to ProgressHudComponentsActivity_GeneratedInjector and passes this
 * activity to it. The component manager behind generatedComponent() is built lazily, at most once,
 * by getComponentManager().
 */
package dk.talromex.screens.internal.components;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

public abstract class Hilt_ProgressHudComponentsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
    /**
     * Stays null until getComponentManager first runs. It is volatile so that another thread that
     * reads it as non-null also sees the fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_ProgressHudComponentsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ProgressHudComponentsActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Uses double-checked lazy creation. The unlocked check skips the lock once the field is set.
     * The second check, under componentManagerLock, stops two racing threads from each creating a
     * manager.
     */
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public b_2 componentManager() {
        return getComponentManager();
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a repeated listener callback or a
            // direct call from a subclass does nothing.
            this.injected = true;
            ((ProgressHudComponentsActivity_GeneratedInjector) generatedComponent()).injectProgressHudComponentsActivity((ProgressHudComponentsActivity) fg.d_2.a(this));
        }
    }

    @Override
    public k0_2.b_2 getDefaultViewModelProviderFactory() {
        return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
