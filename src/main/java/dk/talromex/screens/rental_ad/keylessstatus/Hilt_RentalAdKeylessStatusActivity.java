/*
 * Base activity that builds one X9.a_2 per instance on first use and, through it, injects the
 * RentalAdKeylessStatusActivity subclass once a context becomes available. It also passes the
 * default view-model factory through W9.a_2.a. In onCreate, only when the application implements
 * aa.b_2, it takes an h_2 from the same manager and calls c with the default creation extras if
 * b() returns true. onDestroy calls a() on that holder when one was set.
 */
package dk.talromex.screens.rental_ad.keylessstatus;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_RentalAdKeylessStatusActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
    /**
     * Volatile so that the unlocked null check in componentManagerInternal sees a fully built
     * manager once another thread has published it.
     */
    private volatile X9.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private h_2 savedStateHandleHolder;

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    protected X9.a_2 createComponentManager() {
        return new X9.a_2(this);
    }

    public final X9.a_2 componentManagerInternal() {
        // The first check avoids taking the lock after the manager exists, and the second check
        // inside the lock stops two racing threads from each creating one.
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public aa.b_2 componentManager() {
        return componentManagerInternal();
    }

    /**
     * The listener is registered at construction, before any context exists, so inject runs as
     * soon as one becomes available and without the subclass calling it.
     */
    Hilt_RentalAdKeylessStatusActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RentalAdKeylessStatusActivity.this.inject();
            }
        });
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a later inject call does nothing even
            // if the first injection threw; the cast on the result of aa.d_2.a throws
            // ClassCastException unless it is a RentalAdKeylessStatusActivity.
            this.injected = true;
            ((RentalAdKeylessStatusActivity_GeneratedInjector) generatedComponent()).injectRentalAdKeylessStatusActivity((RentalAdKeylessStatusActivity) aa.d_2.a(this));
        }
    }

    private void initSavedStateHandleHolder() {
        // When the application does not implement aa.b_2, savedStateHandleHolder stays null, which
        // is why onDestroy checks it before use.
        if (getApplication() instanceof aa.b_2) {
            h_2 savedStateHandleHolderCreates = componentManagerInternal().b();
            this.savedStateHandleHolder = savedStateHandleHolderCreates;
            if (savedStateHandleHolderCreates.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return W9.a_2.a(this, factory);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        h_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
