/*
 * Adds dependency injection to the GSM unlock step built on RentalContractStepActivity.
 * Construction registers a listener that runs inject() once the activity's context is available;
 * inject() gets the injector from generatedComponent(), which builds componentManager on first use
 * under a lock. An injected flag keeps it to one run. After super.onCreate the
 * savedStateHandleHolder is prepared, but only if the application implements aa.b_2, and onDestroy
 * calls a() on it after the superclass has run. The default ViewModel factory is the superclass
 * one passed through W9.a_2.a.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

public abstract class Hilt_RentalContractUnlockGsmActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements aa.b_2 {
    /**
     * Assigned once under componentManagerLock; volatile makes the unlocked read in
     * getComponentManager see a completely constructed object or null.
     */
    private volatile X9.a_2 componentManager;
    /**
     * Flipped to true before injection starts, so repeated inject() calls, including re-entrant
     * ones, skip the injector.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();
    private h_2 savedStateHandleHolder;

    public aa.b_2 componentManager() {
        return getComponentManager();
    }

    public final X9.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked inside the lock so that two threads racing past the first null check
                // create only one object between them.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to change the behavior of the component manager.
     *
     * @return The component manager used by this activity.
     */
    protected X9.a_2 createComponentManager() {
        return new X9.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The injector accepts only a RentalContractUnlockGsmActivity; any other runtime type
            // fails the cast with ClassCastException.
            injected = true;
            ((RentalContractUnlockGsmActivity_GeneratedInjector) generatedComponent()).injectRentalContractUnlockGsmActivity((RentalContractUnlockGsmActivity) aa.d_2.a(this));
        }
    }

    Hilt_RentalContractUnlockGsmActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Only set up the holder when the application itself hosts generated components.
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof aa.b_2) {
            savedStateHandleHolder = getComponentManager().b();

            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }
}
