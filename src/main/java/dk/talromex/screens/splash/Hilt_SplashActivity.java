/*
 * Base activity for the splash screen that ties dependency injection into the ScreenActivity
 * lifecycle. The constructor registers a context-available listener, so inject() runs once a
 * context first exists and passes the activity to SplashActivity_GeneratedInjector, taken from the
 * lazily built component manager. In onCreate, after the superclass call, an h_2 holder is fetched
 * from that manager, but only when the application implements aa.b_2; onDestroy calls a() on it if
 * it was set. View models get their factory from W9.a_2.a, which is handed the superclass factory.
 */
package dk.talromex.screens.splash;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_SplashActivity<Args extends ScreenArgs,Contents extends ScreenContents,ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
    /**
     * Volatile so that a manager assigned under the lock is seen fully built by threads that read
     * it without locking.
     */
    private volatile X9.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector call, so a later inject() skips injection even if the first attempt
     * threw.
     */
    private boolean injected = false;

    /**
     * Returns the component manager of this activity.
     */
    public aa.b_2 componentManager() {
        return activityComponentManager();
    }

    /**
     * Returns the component manager which manages Hilt-generated components,
     * creating it on first use.
     */
    public final X9.a_2 activityComponentManager() {
        // Double-checked: the outer test skips the lock once the manager exists, and the inner
        // test stops two racing threads from each creating one.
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
      * Creates the component manager instance; override this method to
      * provide custom implementations.
      */
    protected X9.a_2 createComponentManager() {
        return new X9.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    private h_2 savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof aa.b_2) {
            this.savedStateHandleHolder =
                activityComponentManager().b();

            // Only when the holder's b() returns true does c() receive the default view-model
            // creation extras.
            if (savedStateHandleHolder.b()) {
               this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

  /**
    * The ViewModelProvider.Factory for Hilt-injected ViewModels, falling back to the
    * factory from the base implementation.
    */
    @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects the {@code Hilt_SplashActivity} once.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity((SplashActivity) aa.d_2.a(this));
        }
    }

    Hilt_SplashActivity() {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null when the application does not implement aa.b_2, because the holder is then never
        // assigned.
        if (savedStateHandleHolder != null) {
          savedStateHandleHolder.a();
        }
    }
}
