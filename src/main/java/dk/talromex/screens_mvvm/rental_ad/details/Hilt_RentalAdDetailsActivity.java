/*
 * Gives RentalAdDetailsActivity its injected fields once a context is available. A listener added
 * in the constructor calls inject(). inject() gets the generated component from a single a_2
 * instance created on first use, casts it to RentalAdDetailsActivity_GeneratedInjector and injects
 * this activity after passing it through d_2.a. A boolean flag limits injection to one run, and
 * getDefaultViewModelProviderFactory returns what dg.a_2.a builds from this activity and the
 * superclass factory.
 */
package dk.talromex.screens_mvvm.rental_ad.details;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.managers.a_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import fg.b_2;
import fg.d_2;

public abstract class Hilt_RentalAdDetailsActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
    private volatile a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_RentalAdDetailsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RentalAdDetailsActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    public final a_2 componentManager_2() {
        // The field is checked once without the lock and again inside it, so threads racing on
        // first use cannot create two instances; volatile makes the stored value visible to the
        // unlocked read.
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
            // The flag flips before injection, so re-entry or a repeated callback does nothing;
            // the cast that follows requires the concrete class to be RentalAdDetailsActivity.
            this.injected = true;
            ((RentalAdDetailsActivity_GeneratedInjector) generatedComponent()).injectRentalAdDetailsActivity((RentalAdDetailsActivity) d_2.a(this));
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
