/*
 * Adds dependency injection and view-model wiring to the ScreenActivity base of
 * RentalAdEditDeactivateReasonActivity. The constructor registers a context listener that calls
 * inject(). inject() takes the component from a lazily created ActivityComponentManager and passes
 * this activity, cast to the concrete subclass, to its injector interface. onCreate then sets up
 * the saved-state holder from that same manager, and onDestroy calls back into the holder.
 * generatedComponent, componentManager and initSavedStateHandleHolder all go through
 * componentManagerInternal, so they share one manager instance.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

import f.OnContextAvailableListener;
import f9.HiltViewModelFactory;
import g9.ActivityComponentManager;
import g9.SavedStateHandleHolder;
import j9.GeneratedComponentManager;
import j9.UnsafeCasts;

public abstract class Hilt_RentalAdEditDeactivateReasonActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends Q3.ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
    /**
     * Set only in onCreate, and only when the application is itself a GeneratedComponentManager;
     * otherwise it stays null, which is why onDestroy checks for null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile so that the unlocked first read in componentManagerInternal sees a manager fully
     * published by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public final ActivityComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so that two threads that both saw null still create
                // only one manager.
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
        return componentManagerInternal();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.a(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManagerInternal().b();
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    protected void inject() {
        // The flag limits injection to one run, even if the context listener fires more than once.
        if (!injected) {
            injected = true;
            ((RentalAdEditDeactivateReasonActivity_GeneratedInjector) generatedComponent()).injectRentalAdEditDeactivateReasonActivity((RentalAdEditDeactivateReasonActivity) UnsafeCasts.a(this));
        }
    }

    Hilt_RentalAdEditDeactivateReasonActivity() {
        _initHiltInternal();
    }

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

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
