/*
 * Abstract activity base that lazily builds one component manager per instance, exposes that
 * manager's generated component, and uses the component to inject the concrete
 * RentalContractGoodToKnowActivity once the activity's context becomes available. The constructor
 * registers that injection listener. onCreate then takes savedStateHandleHolder from the component
 * manager when the application implements aa.b_2, and onDestroy calls a() on the holder if it was
 * set. The default view-model factory is whatever W9.a_2.a returns for this activity and the
 * superclass factory.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

public abstract class Hilt_RentalContractGoodToKnowActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements aa.b_2 {

    private volatile X9.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private h_2 savedStateHandleHolder;

    public aa.b_2 componentManager() {
        return componentManagerInternal();
    }

    public final X9.a_2 componentManagerInternal() {
        // Double-checked locking: once the volatile field is set, callers skip the lock. The
        // second check inside the lock stops two threads that both saw null from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }

        }
        return componentManager;
    }

    protected X9.a_2 createComponentManager() {
        return new X9.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    /**
     * Guards inject so the component's injection runs at most once for this activity, even if the
     * listener fires again.
     */
    private boolean injected = false;

    Hilt_RentalContractGoodToKnowActivity() {
        super();
        // Registering in the constructor puts the listener in place before the activity's context
        // becomes available.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        // Only applications with a generated component provide the saved-state holder.
        if (getApplication() instanceof aa.b_2) {
            savedStateHandleHolder = componentManagerInternal().b();
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is null when the application is not an aa.b_2 or when onCreate never ran, and
        // in either case a() is skipped.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call, so a nested call to inject during
            // injection returns without injecting again.
            injected = true;
            ((RentalContractGoodToKnowActivity_GeneratedInjector) generatedComponent()).injectRentalContractGoodToKnowActivity((RentalContractGoodToKnowActivity) aa.d_2.a(this));
        }
    }
}
