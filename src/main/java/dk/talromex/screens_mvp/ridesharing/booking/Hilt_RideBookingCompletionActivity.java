/*
 * Injects dependencies into the ride booking completion screen and scopes a saved-state holder to
 * the activity. Construction registers a context-available listener that calls inject. inject
 * fetches the component from a lazily created component manager and injects the activity returned
 * by aa.d_2.a(this), cast to RideBookingCompletionActivity. After super.onCreate, the holder comes
 * from the same manager and is released in onDestroy. The default ViewModel factory is the
 * superclass factory passed through W9.a_2.a.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_RideBookingCompletionActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends D4.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements aa.b_2 {
    /**
     * Volatile so that the unlocked read in componentManagerInternal never sees a partly built
     * manager.
     */
    private volatile X9.a_2 componentManager;
    /**
     * Ensures the injector body runs once per activity instance.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();
    private h_2 savedStateHandleHolder;

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public aa.b_2 componentManager() {
        return componentManagerInternal();
    }

    public final X9.a_2 componentManagerInternal() {
        // The first check avoids locking after creation. The second check, made under
        // componentManagerLock, keeps concurrent first callers from building two managers.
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
     * Subclasses may override this. componentManagerInternal invokes it at most once.
     */
    protected X9.a_2 createComponentManager() {
        return new X9.a_2(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a repeated or failed attempt is not retried.
            injected = true;
            ((RideBookingCompletionActivity_GeneratedInjector) generatedComponent()).injectRideBookingCompletionActivity((RideBookingCompletionActivity) aa.d_2.a(this));
        }
    }

    Hilt_RideBookingCompletionActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener is called during the super.onCreate chain, so injection happens before this
        // class's onCreate continues.
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, once that call has returned.
        initSavedStateHandleHolder();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        // When the Application does not implement aa.b_2, no holder is fetched and the field stays
        // null.
        if (getApplication() instanceof aa.b_2) {
            savedStateHandleHolder = componentManagerInternal().b();
            // The creation extras are handed to the holder only when its b() returns true.
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips release when no holder was obtained in onCreate.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
