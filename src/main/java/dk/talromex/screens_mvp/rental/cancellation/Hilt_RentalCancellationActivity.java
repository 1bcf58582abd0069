/*
 * Connects the rental cancellation screen activity to Hilt dependency injection. A lazily built
 * ActivityComponentManager supplies the component. A listener registered in the constructor calls
 * inject() once the activity's context becomes available. onCreate then attaches a
 * SavedStateHandleHolder, and onDestroy clears it.
 */
package dk.talromex.screens_mvp.rental.cancellation;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import binding.ContentsBinding;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_RentalCancellationActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ContentsBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
    /**
     * Declared volatile so the double-checked locking in componentManagerImpl publishes a fully
     * constructed manager to any thread that reads it without taking the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so the component's injector runs at most once per activity instance.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return componentManagerImpl();
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManagerImpl() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // The second null check inside the lock stops two threads that both passed the
                    // first check from each creating a manager.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerImpl().generatedComponent();
    }

    Hilt_RentalCancellationActivity() {
        // Registering in the constructor puts the listener in place before any context is
        // available, so injection cannot be missed.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RentalCancellationActivity.this.inject();
            }
        });
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a repeated context callback returns
            // early instead of injecting again.
            this.injected = true;
            ((RentalCancellationActivity_GeneratedInjector) generatedComponent()).injectRentalCancellationActivity((RentalCancellationActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the superclass factory, so ViewModels Hilt knows are
        // built from the component and any others fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched after super.onCreate, by which point the context listener has run
        // injection.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder is still null when the application is not a GeneratedComponentManager or
        // onCreate never ran, so the check avoids a NullPointerException.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    // Only hands the creation extras to the holder when the application is a Hilt component holder.
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManagerImpl().getSavedStateHandleHolder();
            // Extras are set only while the holder reports itself invalid; a holder that already
            // has valid extras is left unchanged.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
}
