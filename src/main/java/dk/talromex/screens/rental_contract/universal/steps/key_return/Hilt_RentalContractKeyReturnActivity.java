/*
 * Base for the key-return step activity that wires it into dependency injection. It builds one
 * component manager per instance, lazily and under a lock. In the constructor it registers a
 * callback that asks the generated injector to fill in the concrete activity once a context is
 * delivered. In onCreate it fetches a holder from that manager, but only when the application
 * implements aa.b_2, and onDestroy calls a() on the holder if one was set. View-model factories
 * are obtained by handing the superclass default factory to W9.a_2.a.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return;

import X9.h_2;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents;
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel;

public abstract class Hilt_RentalContractKeyReturnActivity<Args extends RentalContractStepArgs, Contents extends RentalContractStepContents, ViewModel extends RentalContractStepViewModel<Args, Contents>> extends RentalContractStepActivity<Args, Contents, ViewModel> implements aa.b_2 {
    /**
     * Set only in onCreate, and only when the application implements aa.b_2; it otherwise stays
     * null, which onDestroy checks before using it.
     */
    private h_2 savedStateHandleHolder;
    /**
     * Marked volatile so that the double-checked lock in componentManager() publishes a fully
     * built manager to other threads.
     */
    private volatile X9.a_2 componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Guards inject() so the injector runs at most once per instance, even if inject() is called
     * again.
     */
    private boolean injected = false;

        @Override
        public final Object generatedComponent() {
            return componentManager().generatedComponent();
        }

    /**
     * Double-checked locking: the outer null check skips the lock once the manager exists, and the
     * inner check stops two racing threads from each building one, so every caller gets the same
     * instance.
     */
    public final X9.a_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                    if (componentManager == null) {
                        componentManager = createComponentManager();
                    }
            }
        }
        return componentManager;
    }

    /*
      * Overridable factory for the component manager.
      */
    protected X9.a_2 createComponentManager() {
        return new X9.a_2(this);
    }

    Hilt_RentalContractKeyReturnActivity() {
      super();
      // The constructor only registers the callback; inject() runs later, when the callback
      // delivers a context.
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
        Application application = getApplication();
        // Without an application of that type there is no holder, so the method returns and leaves
        // the field null.
        if (!(application instanceof aa.b_2)) {
          return;
        }

        savedStateHandleHolder = componentManager().b();
        if (savedStateHandleHolder.b()) {
            savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the base class finishes its own creation before the holder
        // is fetched.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the setup because the application did not implement aa.b_2.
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
            injected = true;
            // generatedComponent() returns Object; the cast requires the component to implement
            // this activity's generated injector interface, and otherwise fails with
            // ClassCastException.
            RentalContractKeyReturnActivity_GeneratedInjector generatedComponent = (RentalContractKeyReturnActivity_GeneratedInjector)generatedComponent();
         /*
          * The runtime type may be a further subclass, so the activity reference is cast.
          */
         RentalContractKeyReturnActivity unsafeActivity = (RentalContractKeyReturnActivity) aa.d_2.a(this);
         generatedComponent.injectRentalContractKeyReturnActivity(unsafeActivity);
      }
    }
}
