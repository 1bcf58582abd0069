/*
 * Connects a ScreenActivity subclass to Hilt, and that subclass has to be
 * RentalAdSearchFilterOptionGroupMoreOptionsActivity for the cast in inject() to hold. The
 * listener added by the constructor calls inject() when the context becomes available, and
 * inject() reaches the component through an ActivityComponentManager that is created once on
 * demand. The SavedStateHandleHolder is fetched from that manager in onCreate and cleared in
 * onDestroy.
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

public abstract class Hilt_RentalAdSearchFilterOptionGroupMoreOptionsActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
    /**
     * Assigned lazily under componentManagerLock. It is volatile so that the unlocked first null
     * check reads a completely published reference.
     */
    private volatile ActivityComponentManager componentManager;

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Only object synchronized on for manager creation.
     */
    private final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public final ActivityComponentManager activityComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The repeated check inside the lock keeps creation to one manager even when two
                // threads race past the outer check.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Protected so a subclass can substitute its own manager. It runs at most once per activity,
     * inside the lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    private void initSavedStateHandleHolder() {
        // Skipped entirely for a non-Hilt Application. savedStateHandleHolder then remains null,
        // and the null check in onDestroy handles that.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            // Creation extras are supplied only while the holder reports itself invalid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate of Hilt's activity-level factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    Hilt_RentalAdSearchFilterOptionGroupMoreOptionsActivity() {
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

    private boolean injected = false;
    /**
     * The guard means the component injects this activity at most once, whatever the number of
     * context-available callbacks.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((RentalAdSearchFilterOptionGroupMoreOptionsActivity_GeneratedInjector) generatedComponent()).injectRentalAdSearchFilterOptionGroupMoreOptionsActivity(UnsafeCasts.<RentalAdSearchFilterOptionGroupMoreOptionsActivity>unsafeCast(this));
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
        // Stays null if setup was skipped in onCreate.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
