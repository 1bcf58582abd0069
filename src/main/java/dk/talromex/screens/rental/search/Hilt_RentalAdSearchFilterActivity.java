/*
 * Wires Hilt injection into a ScreenActivity subclass that must be a RentalAdSearchFilterActivity,
 * because inject() casts this to that type. The constructor registers a context-available
 * listener, and that listener runs inject() once against the component held by a lazily built
 * ActivityComponentManager. onCreate then takes the SavedStateHandleHolder from that same manager,
 * and onDestroy clears it.
 */
package dk.talromex.screens.rental.search;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_RentalAdSearchFilterActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
    /**
     * Built on first use by activityComponentManager(). It is volatile so that a thread skipping
     * the lock still sees a fully assigned manager.
     */
    private volatile ActivityComponentManager componentManager;

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Guards creation of componentManager, so that at most one manager exists per activity.
     */
    private final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public final ActivityComponentManager activityComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // This second null check, made inside the lock, stops two threads that both saw
                // null from each creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    private void initSavedStateHandleHolder() {
        // When the Application is not a GeneratedComponentManager, the holder stays null and
        // onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the activity's default view-model creation extras. A
            // valid holder keeps what it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, which it receives as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    Hilt_RentalAdSearchFilterActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * The flag is set before the injector runs, so a repeated onContextAvailable call or a direct
     * inject() call does nothing.
     */
    private boolean injected = false;
    protected void inject() {
        if (!injected) {
            injected = true;
            ((RentalAdSearchFilterActivity_GeneratedInjector) generatedComponent()).injectRentalAdSearchFilterActivity(UnsafeCasts.<RentalAdSearchFilterActivity>unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHandleHolder found a non-Hilt Application.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
