/*
 * Supplies dependency injection for the condition-step activity through Hilt. The constructor
 * registers a context listener that calls inject. inject asks the lazily built component manager
 * for its component, casts it to RentalContractConditionActivity_GeneratedInjector and passes this
 * activity in. One manager instance is shared by generatedComponent, componentManager and inject.
 * The default ViewModel factory is also routed through a helper together with this activity.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.condition;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvvm.FullScreenScreenViewModel;
import dk.talromex.screens_mvvm.ScreenActivity;

import fg.b_2;

public abstract class Hilt_RentalContractConditionActivity<Args extends ScreenArgs, Contents, ViewModel extends FullScreenScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
    /**
     * Volatile, so a thread that sees a non-null value without taking the lock also sees a fully
     * constructed manager. It stays null until componentManagerInternal first runs.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_RentalContractConditionActivity() {
        // Registering in the constructor puts the listener in place before the activity receives
        // its context.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs as soon as the activity has a context.
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RentalContractConditionActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    /**
     * Protected so a subclass can supply a different manager. It is called at most once per
     * activity, under the lock in componentManagerInternal.
     */
    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    public final dagger.hilt.android.internal.managers.a_2 componentManagerInternal() {
        // Double-checked locking. The unlocked test keeps later calls lock-free, and the second
        // test inside the lock stops two racing threads from each creating a manager.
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
        // Instead of returning the superclass factory as is, this hands it to the helper together
        // with this activity and returns the helper's result.
        return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a repeated context callback returns at once and
            // fields are written only once.
            this.injected = true;
            ((RentalContractConditionActivity_GeneratedInjector) generatedComponent()).injectRentalContractConditionActivity((RentalContractConditionActivity) fg.d_2.a(this));
        }
    }
}
