/*
 * Base activity that injects StreamComponentsActivity through Hilt. The constructor adds a
 * context-available listener, and that listener calls inject(). inject() casts the object from
 * generatedComponent() to StreamComponentsActivity_GeneratedInjector and hands it this activity.
 * The component manager is created on first request and shared after that.
 */
package dk.talromex.screens.internal.components;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

public abstract class Hilt_StreamComponentsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
    /**
     * Null until the first getComponentManager() call. It is volatile so the unlocked read in that
     * method sees a fully constructed manager.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_StreamComponentsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_StreamComponentsActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The first null check avoids locking once the field is set. The repeat check inside the
     * synchronized block ensures that only one of several racing threads calls
     * createComponentManager().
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
        // Guards against injecting twice. The flag flips before the injector call, so a second
        // context-available event or an explicit call returns at once.
        if (!this.injected) {
            this.injected = true;
            ((StreamComponentsActivity_GeneratedInjector) generatedComponent()).injectStreamComponentsActivity((StreamComponentsActivity) fg.d_2.a(this));
        }
    }

    @Override
    public k0_2.b_2 getDefaultViewModelProviderFactory() {
        return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
