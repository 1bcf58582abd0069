/*
 * Hooks the manual extra-costs step activity into a generated component. Injection is started by a
 * context-available listener added in the constructor. inject() casts generatedComponent() to
 * RentalContractManualExtraCostsActivity_GeneratedInjector and hands it this activity, cast to
 * RentalContractManualExtraCostsActivity. getComponentManager() creates the X9.a_2 lazily and then
 * reuses it. onCreate obtains an h_2 holder from it after super.onCreate, and onDestroy calls a()
 * on that holder.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

public abstract class Hilt_RentalContractManualExtraCostsActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements aa.b_2 {

    private volatile X9.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private h_2 savedStateHandleHolder;

    /**
     * @return The component managing the generated component for this object.
     */
    public aa.b_2 componentManager() {
        return getComponentManager();
    }

    public final X9.a_2 getComponentManager() {
        // The outer null test avoids synchronizing on every call after creation. The inner test,
        // made under the lock, ensures createComponentManager() runs at most once even when
        // threads race here.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    Hilt_RentalContractManualExtraCostsActivity() {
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

    private void initSavedStateHandleHolder() {
        // When the Application is not an aa.b_2, no holder is taken and savedStateHandleHolder
        // remains null, which is the case onDestroy guards against.
        if (getApplication() instanceof aa.b_2) {
            savedStateHandleHolder = getComponentManager().b();
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    protected X9.a_2 createComponentManager() {
        return new X9.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default factory, together with this activity, through W9.a_2.a.
        // ViewModel lookups that name no factory then use the returned one.
        return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Guards against double injection: once injected is true, any further call returns
        // immediately.
        if (injected) {
            return;
        }
        injected = true;
        ((RentalContractManualExtraCostsActivity_GeneratedInjector) generatedComponent())
                .injectRentalContractManualExtraCostsActivity((RentalContractManualExtraCostsActivity) aa.d_2.a(this));
    }

    private boolean injected = false;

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
}
