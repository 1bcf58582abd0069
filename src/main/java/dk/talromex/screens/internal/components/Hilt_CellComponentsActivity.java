/*
 * Injects members into a CellComponentsActivity once the activity has a context. The constructor
 * registers a listener that runs inject(). inject() casts the component from generatedComponent()
 * to CellComponentsActivity_GeneratedInjector and passes it this activity through fg.d_2.a.
 * generatedComponent() and componentManager() both reach the manager through
 * getComponentManager(), which creates it lazily, and only once.
 */
package dk.talromex.screens.internal.components;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

public abstract class Hilt_CellComponentsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_CellComponentsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection happens in the context-available callback, after construction, not inside the
        // constructor itself.
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public b_2 componentManager() {
        return getComponentManager();
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public k0_2.b_2 getDefaultViewModelProviderFactory() {
        return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Setting the flag before the injector runs makes any later or re-entrant inject()
            // call a no-op.
            injected = true;
            ((CellComponentsActivity_GeneratedInjector) generatedComponent()).injectCellComponentsActivity(fg.d_2.a(this));
        }
    }

    /**
     * Double-checked locking: once the volatile field is set, the lock is skipped; the second
     * check under the lock keeps two threads that both saw null from creating two managers.
     */
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
