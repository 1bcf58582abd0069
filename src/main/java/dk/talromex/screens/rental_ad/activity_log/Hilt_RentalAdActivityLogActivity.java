/*
 * Activity base class that builds its component manager on first use and injects itself through
 * that component the first time a context becomes available, at most once per instance. The
 * constructor only registers the listener that triggers injection. onCreate sets up
 * savedStateHandleHolder after the superclass has run, and only when the application also
 * implements aa.b_2. onDestroy releases the holder if it was set. The default view model factory
 * is the superclass factory passed through W9.a_2.a.
 */
package dk.talromex.screens.rental_ad.activity_log;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_RentalAdActivityLogActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
    /**
     * Volatile so the unlocked first read in getActivityComponentManager sees a fully constructed
     * object written by another thread.
     */
    private volatile X9.a_2 componentManager;
    /**
     * Locked only by getActivityComponentManager, so createComponentManager runs at most once per
     * activity.
     */
    private final Object componentManagerLock = new Object();
    private h_2 savedStateHandleHolder;
    private boolean injected = false;

    /**
     * Returns the same lazily created object as getActivityComponentManager.
     */
    public aa.b_2 componentManager() {
        return getActivityComponentManager();
    }

    // Lazily creates the component manager using double-checked locking.
    public final X9.a_2 getActivityComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Injection is not done here; it waits until the listener registered by _initHiltInternal
     * fires.
     */
    Hilt_RentalAdActivityLogActivity() {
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
        // If the application does not implement aa.b_2, savedStateHandleHolder stays null, and
        // onDestroy checks for that.
        if(getApplication() instanceof aa.b_2) {
            savedStateHandleHolder = getActivityComponentManager().b();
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
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is set before the injector call, so a repeated or re-entrant call does nothing.
        if (!injected) {
            // Both casts throw ClassCastException if the component or the activity is not of the
            // expected type.
            injected = true;
            ((RentalAdActivityLogActivity_GeneratedInjector) generatedComponent()).injectRentalAdActivityLogActivity((RentalAdActivityLogActivity) aa.d_2.a(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder is set up only once the superclass has finished
        // creating the activity.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHandleHolder skipped setup or onCreate never ran.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
