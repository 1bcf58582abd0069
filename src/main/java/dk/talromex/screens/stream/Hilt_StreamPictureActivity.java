/*
 * Prepares a picture stream activity for Hilt injection: the constructor adds a context-available
 * listener whose inject() call hands this activity to the component's injectStreamPictureActivity,
 * once per instance. The ActivityComponentManager behind that component is created lazily and
 * reused. onCreate fetches a SavedStateHandleHolder from it when the application implements b_2,
 * and onDestroy calls into the holder only in that case. The default view model factory is passed
 * through DefaultViewModelFactories.
 */
package dk.talromex.screens.stream;

import aa.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_StreamPictureActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
    /**
     * Volatile so a thread that skips the lock still sees a completely constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public b_2 componentManager() {
        return componentManagerInternal();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a manager; later calls skip locking entirely.
     */
    public final ActivityComponentManager componentManagerInternal() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    Hilt_StreamPictureActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_StreamPictureActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is fetched only when the application implements b_2; otherwise
        // savedStateHandleHolder stays null and onDestroy skips it.
        if (getApplication() instanceof b_2) {
            SavedStateHandleHolder holder = componentManagerInternal().b();
            this.savedStateHandleHolder = holder;
            // Hands the view model creation extras to the holder when it asks for them
            if (holder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Overridable hook; componentManagerInternal calls it at most once per activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before injecting, so a second call returns at once; the cast throws
     * ClassCastException unless this is a StreamPictureActivity.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((StreamPictureActivity_GeneratedInjector) generatedComponent()).injectStreamPictureActivity((StreamPictureActivity) UnsafeCasts.cast(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
