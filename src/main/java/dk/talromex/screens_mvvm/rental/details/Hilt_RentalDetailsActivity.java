/*
 * Prepares RentalDetailsActivity for field injection as soon as the activity has a context. The
 * constructor registers a listener that calls inject(). inject() fetches the generated component
 * from one lazily created a_2 instance, casts it to RentalDetailsActivity_GeneratedInjector and
 * passes it this activity, guarded by a flag so the work runs once. The default view model factory
 * is whatever dg.a_2.a returns for this activity and the superclass factory.
 */
package dk.talromex.screens_mvvm.rental.details;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.managers.a_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import fg.b_2;
import fg.d_2;

public abstract class Hilt_RentalDetailsActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
    private volatile a_2 componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so a second call to inject() does nothing; it stays true even
     * if injection throws.
     */
    private boolean injected = false;

    Hilt_RentalDetailsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RentalDetailsActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    public final a_2 componentManager_2() {
        // A volatile read plus a second null check under the lock means concurrent first callers
        // still end up sharing one instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected a_2 createComponentManager() {
        return new a_2(this);
    }

    protected void inject() {
        if (!this.injected) {
            // The cast on the next line throws ClassCastException unless the concrete activity is
            // a RentalDetailsActivity.
            this.injected = true;
            ((RentalDetailsActivity_GeneratedInjector) generatedComponent()).injectRentalDetailsActivity((RentalDetailsActivity) d_2.a(this));
        }
    }

    @Override
    public b_2 componentManager() {
        return componentManager_2();
    }

    @Override
    public k0_2.b_2 getDefaultViewModelProviderFactory() {
        return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
