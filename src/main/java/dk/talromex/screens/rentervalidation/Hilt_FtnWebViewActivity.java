/*
 * Abstract screen-activity base that performs injection for an FtnWebViewActivity subclass at most
 * once. Construction registers a context-available listener that triggers inject. inject obtains
 * the component through generatedComponent, casts it to FtnWebViewActivity_GeneratedInjector and
 * injects the activity. The component is read from a component manager that is created lazily
 * under a per-instance lock and kept for the activity's life.
 */
package dk.talromex.screens.rentervalidation;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

public abstract class Hilt_FtnWebViewActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
    /**
     * Lazily created by componentManager_2; volatile so readers outside the lock observe the fully
     * constructed manager.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentManagerLock;
    /**
     * Marked before the injector runs, so inject runs its body once even if the listener fires
     * twice or the injector throws.
     */
    private boolean injected;

    /**
     * Restricting the constructor to the package limits subclasses to it; listener registration
     * here precedes every lifecycle callback.
     */
    Hilt_FtnWebViewActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_FtnWebViewActivity.this.inject();
            }
        });
    }

    public b_2 componentManager() {
        return componentManager_2();
    }

    /**
     * Hook for subclasses; its return value is cached, so it runs at most once per instance.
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
        // dg.a_2.a receives this activity and the superclass default factory; whatever it returns
        // becomes this activity's default factory.
        return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FtnWebViewActivity_GeneratedInjector) generatedComponent()).injectFtnWebViewActivity((FtnWebViewActivity) fg.d_2.a(this));
        }
    }

    public final dagger.hilt.android.internal.managers.a_2 componentManager_2() {
        // Double-checked locking keeps the fast path lock-free while guaranteeing a single manager
        // under concurrent first access.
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
