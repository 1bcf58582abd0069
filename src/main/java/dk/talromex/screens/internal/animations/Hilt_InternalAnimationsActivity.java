/*
 * Supplies an abstract screen activity base that builds one component manager per activity on
 * first use, injects the concrete InternalAnimationsActivity through that manager's component, and
 * routes view-model creation and saved-state handling through the activity lifecycle. The
 * constructor registers a context-available listener that calls inject(). onCreate then, only if
 * the application is itself a GeneratedComponentManager, fetches the saved-state holder and gives
 * it default creation extras when it reports invalid, and onDestroy clears that holder.
 * generatedComponent, componentManager and the holder lookup all share the one lazily built
 * manager.
 */
package dk.talromex.screens.internal.animations;

import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;

import internal.GeneratedComponentManager;
import internal.UnsafeCasts;

import viewmodels.DefaultViewModelFactories;

import contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_InternalAnimationsActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
    /**
     * Volatile so that a thread which sees a non-null value in the unlocked first check of
     * activityComponentManager also sees the fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Assigned only in initSavedStateHandleHolder and left null when the application is not a
     * GeneratedComponentManager, which is why onDestroy tests it for null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    /**
     * Lets inject run its body at most once per activity instance, however many times it is
     * called.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Goes through the lazily created manager, so the first call here also builds the manager.
        return activityComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the manager exists, and the
     * inner test inside the lock stops two racing threads from each creating one.
     */
    public final ActivityComponentManager activityComponentManager() {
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
     * Overridable hook for supplying another manager; activityComponentManager calls it at most
     * once and caches the result.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the inherited default factory to DefaultViewModelFactories, and
        // whatever factory that returns becomes the default for view models requested from this
        // activity.
        return  DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    /**
     * Package-private, so only classes in this package can extend this base.
     */
    Hilt_InternalAnimationsActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
    // Injection waits for the context-available callback instead of running in the constructor
    // body.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_InternalAnimationsActivity.this.inject();
      }
    });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate has returned.
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            // Extras are set only on an invalid holder, so a holder that is already valid keeps
            // what it has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection returns at once;
      // both casts throw or misbehave if the component does not implement
      // InternalAnimationsActivity_GeneratedInjector or this instance is not an
      // InternalAnimationsActivity.
      injected = true;
      ((InternalAnimationsActivity_GeneratedInjector) generatedComponent()).injectInternalAnimationsActivity((InternalAnimationsActivity) UnsafeCasts.<InternalAnimationsActivity>unsafeCast(this));
    }
    }
}
