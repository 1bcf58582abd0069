/*
 * Base activity that wires Hilt injection into ViewComponentsActivity. A listener added in the
 * constructor calls inject() when a context becomes available. inject() casts the object from
 * generatedComponent() to ViewComponentsActivity_GeneratedInjector and passes this activity along.
 * The component manager behind it is made lazily, once, under componentManagerLock.
 */
package dk.talromex.screens.internal.components;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

public abstract class Hilt_ViewComponentsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
    /**
     * Filled lazily by getComponentManager(). The volatile modifier lets readers outside the lock
     * see a completely built manager.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_ViewComponentsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ViewComponentsActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The outer check skips synchronization after the first creation. The inner check, under the
     * lock, keeps two threads that both saw null from building two managers.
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
        // Setting the flag first makes every call after the first a no-op, even if the listener
        // fires again.
        if (!this.injected) {
            this.injected = true;
            ((ViewComponentsActivity_GeneratedInjector) generatedComponent()).injectViewComponentsActivity((ViewComponentsActivity) fg.d_2.a(this));
        }
    }

    @Override
    public k0_2.b_2 getDefaultViewModelProviderFactory() {
        return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
