/*
 * Base activity that injects the concrete RentalContractCarChargingActivity through the generated
 * injector interface once a context becomes available. The constructor registers a listener that
 * calls inject(). inject() casts generatedComponent(), taken from a lazily created component
 * manager, to that interface, and a flag stops a second injection. onCreate then prepares the
 * saved-state holder, and onDestroy calls a() on it if one was stored.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

public abstract class Hilt_RentalContractCarChargingActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements aa.b_2 {
    /**
     * Declared volatile so that the unlocked first check in activityComponentManager sees a fully
     * built instance created by another thread.
     */
    private volatile X9.a_2 componentManager;
    /**
     * Set to true before the injector runs, so a re-entrant call to inject() during injection
     * returns at once.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();
    private h_2 savedStateHandleHolder;
    
    Hilt_RentalContractCarChargingActivity() {
        super();
        // Registering in the constructor puts the listener in place before any context can arrive,
        // so subclasses never have to call inject() themselves.
        _initHiltInternal();
    }
    
    public aa.b_2 componentManager() {
        return activityComponentManager();
    }
    
    /**
     * Creates the component manager lazily. The creation is thread-safe; only one component manager will be created.
     */
    public final X9.a_2 activityComponentManager() {
        if (componentManager == null) {
            // A thread that waited on the lock checks again here, so it does not replace a manager
            // that another thread has just created.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    
    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }
    
    private void _initHiltInternal() {
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RentalContractCarChargingActivity.this.inject();
            }
        });
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
    
    private void initSavedStateHandleHolder() {
        // The field is assigned only when the application is an aa.b_2, because && short-circuits.
        // If the holder's b() then returns false, the field stays set but c() is skipped, and
        // onDestroy still calls a() on it.
        if (getApplication() instanceof aa.b_2 && (savedStateHandleHolder = activityComponentManager().b()).b()) {
            savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
    }
    
    /**
     * Creates the component manager for this activity.
     */
    protected X9.a_2 createComponentManager() {
        return new X9.a_2(this);
    }
    
    /**
     * Injects this activity once through its generated injector.
     */
    protected void inject() {
        // The cast below needs generatedComponent() to implement the injector interface and
        // aa.d_2.a(this) to return a RentalContractCarChargingActivity. Otherwise it throws
        // ClassCastException, after injected is already true.
        if (!injected) {
            injected = true;
            ((RentalContractCarChargingActivity_GeneratedInjector) generatedComponent())
                    .injectRentalContractCarChargingActivity((RentalContractCarChargingActivity) aa.d_2.a(this));
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. The holder stays null if the application check fails, and
        // onDestroy skips it in that case.
        initSavedStateHandleHolder();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is copied to a local so that the null check and the call use the same
        // reference.
        h_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
