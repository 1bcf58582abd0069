/*
 * Abstract base for the Bluetooth rental-contract screen that creates one X9.a_2 per activity and
 * passes the activity to it for setup. The constructor registers a context-available listener that
 * calls inject(), which casts generatedComponent() to
 * RentalContractBluetoothActivity_GeneratedInjector and hands this activity to
 * injectRentalContractBluetoothActivity. onCreate then takes an h_2 holder from the same manager,
 * and onDestroy calls a() on it. The manager is built lazily under a lock, so
 * generatedComponent(), componentManager() and the holder setup all share one instance.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_RentalContractBluetoothActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends D4.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements aa.b_2 {

    /**
     * Volatile so that a thread reading it outside the lock in activityComponentManager sees a
     * fully assigned reference; it is null until first use.
     */
    private volatile X9.a_2 componentManager;

    /**
     * Dedicated monitor for creating componentManager; it is final, so every caller synchronizes
     * on the same object.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Set on the first inject() call so that later calls do nothing.
     */
    private boolean injected = false;

    /**
     * Stays null unless the application object is an aa.b_2 when onCreate runs, which is why
     * onDestroy checks it first.
     */
    private h_2 savedStateHandleHolder;

    @Override
    public final Object generatedComponent() {

        return this.activityComponentManager()
                .generatedComponent();
    }

    public aa.b_2 componentManager() {

        return this.activityComponentManager();
    }

    // Lazily creates the component manager with double-checked locking.
    public final X9.a_2 activityComponentManager() {

        if (this.componentManager == null) {

            final Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {

                // Checked again inside the lock because another thread may have created the
                // manager between the first check and taking the lock; without this second check
                // two managers could be created.
                if (this.componentManager == null) {

                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Protected so a subclass can supply a different manager; through activityComponentManager it
     * is called at most once per activity.
     */
    protected X9.a_2 createComponentManager() {

        return new X9.a_2(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Wraps the superclass factory with W9.a_2.a, passing this activity, so view models
        // requested without an explicit factory go through that call.
        return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {

        // The holder is set up only when the application is an aa.b_2; otherwise
        // savedStateHandleHolder stays null.
        if (this.getApplication() instanceof aa.b_2) {

            this.savedStateHandleHolder = this.activityComponentManager().b();

            // c() receives the default creation extras only when b() returns true.
            if (this.savedStateHandleHolder.b()) {

                this.savedStateHandleHolder.c(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Adding the listener in the constructor puts it in place before the activity's context
     * becomes available.
     */
    Hilt_RentalContractBluetoothActivity() {

        this._initHiltInternal();
    }

    private void _initHiltInternal() {

        this.addOnContextAvailableListener(new f.b_2() {
    
                    @Override
                    public void onContextAvailable(final Context context) {
    
                        Hilt_RentalContractBluetoothActivity.this.inject();
                    }
                });
    }

    protected void inject() {

        // The flag stops a second injection if the listener fires again or a subclass calls
        // inject() directly.
        if (!this.injected) {

            this.injected = true;
            ((RentalContractBluetoothActivity_GeneratedInjector) this.generatedComponent())
                    .injectRentalContractBluetoothActivity((RentalContractBluetoothActivity) aa.d_2.a(this));
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Null when the application was not an aa.b_2 at onCreate, so a() is skipped in that case.
        if (this.savedStateHandleHolder != null) {

            this.savedStateHandleHolder.a();
        }
    }
}
