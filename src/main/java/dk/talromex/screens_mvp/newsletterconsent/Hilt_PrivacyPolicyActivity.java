/*
 * Handles injection for the privacy-policy activity. The X9.a_2 is made lazily behind a lock, and
 * generatedComponent reads from it. A listener registered in the constructor runs inject, which
 * hands the PrivacyPolicyActivity subclass to its injector. onCreate sets up an h_2 holder when
 * the Application is an aa.b_2, and onDestroy calls a() on it. The default ViewModel factory is
 * wrapped by W9.a_2.a.
 */
package dk.talromex.screens_mvp.newsletterconsent;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_PrivacyPolicyActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends D4.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements aa.b_2 {
    /**
     * Volatile so the unlocked read in activityComponentManager is safe to rely on after
     * publication.
     */
    private volatile X9.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps inject to a single pass per instance.
     */
    private boolean injected = false;
    private h_2 savedStateHandleHolder;

    /**
     * Checks null once outside componentManagerLock and once inside, so only one X9.a_2 is ever
     * stored for this activity.
     */
    public final X9.a_2 activityComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected X9.a_2 createComponentManager() {
        return new X9.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public aa.b_2 componentManager() {
        return activityComponentManager();
    }

    /**
     * Registered here so that inject is tied to context availability and does not depend on
     * onCreate.
     */
    Hilt_PrivacyPolicyActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PrivacyPolicyActivity.this.inject();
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
        // The guard matters because savedStateHandleHolder is only assigned when the Application
        // check in onCreate passed.
        h_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        // When the Application is not an aa.b_2, no holder is requested and onDestroy does nothing
        // extra.
        if (getApplication() instanceof aa.b_2) {
            h_2 holder = activityComponentManager().b();
            this.savedStateHandleHolder = holder;
            // Whether c() receives the creation extras depends on b() on the holder.
            if (holder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    protected void inject() {
        // Setting the flag first makes a reentrant inject call a no-op.
        if (!this.injected) {
            this.injected = true;
            ((PrivacyPolicyActivity_GeneratedInjector) generatedComponent()).injectPrivacyPolicyActivity((PrivacyPolicyActivity) aa.d_2.a(this));
        }
    }
}
