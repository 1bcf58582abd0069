/*
 * Supplies Hilt dependency injection for the contract-summary activity. A listener added in the
 * constructor calls inject once a context exists. inject takes the component from the single,
 * lazily created component manager, casts it to
 * RentalContractContractSummaryActivity_GeneratedInjector and passes this activity in.
 * generatedComponent, componentManager and inject all share that manager. The default ViewModel
 * factory is routed through a helper together with this activity.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.contract_summary;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import fg.b_2;

public abstract class Hilt_RentalContractContractSummaryActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
    /**
     * Volatile so the unlocked read in componentManagerInternal never sees a partly built manager.
     * It stays null until first requested.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_RentalContractContractSummaryActivity() {
        // Runs during construction, so the listener exists before the activity gets its context.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs as soon as the activity has a context.
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RentalContractContractSummaryActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    /**
     * Protected so a subclass can swap in another manager. It runs once, inside the lock below.
     */
    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    public final dagger.hilt.android.internal.managers.a_2 componentManagerInternal() {
        // Double-checked locking. The first test avoids locking once the manager exists, and the
        // second, under the lock, keeps two threads racing on first use from creating two
        // managers.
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
        return componentManagerInternal();
    }

    @Override
    public k0_2.b_2 getDefaultViewModelProviderFactory() {
        // The superclass factory is not returned directly; it is passed with this activity to the
        // helper, whose result is used.
        return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a repeated call returns immediately and fields
            // are filled once.
            this.injected = true;
            ((RentalContractContractSummaryActivity_GeneratedInjector) generatedComponent()).injectRentalContractContractSummaryActivity((RentalContractContractSummaryActivity) fg.d_2.a(this));
        }
    }
}
