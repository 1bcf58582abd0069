/*
 * Injects dependencies into the coupon-application payment screen and links a saved-state holder
 * to the activity's lifetime. The constructor adds a context-available listener whose only job is
 * to call inject. That method reads the component from a component manager created on first use
 * and injects the activity given by aa.d_2.a(this), cast to RideBookingPaymentApplyCouponActivity.
 * The holder is taken from the same manager after super.onCreate and released in onDestroy. The
 * default ViewModel factory wraps the superclass factory through W9.a_2.a.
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

public abstract class Hilt_RideBookingPaymentApplyCouponActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends D4.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements aa.b_2 {
    /**
     * Lazily assigned under componentManagerLock. It is volatile because componentManagerInternal
     * reads it outside the lock.
     */
    private volatile X9.a_2 componentManager;
    /**
     * Turns later inject calls into no-ops after the first one.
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
        // Fast path without locking once the manager exists. The repeated check inside the
        // synchronized block guarantees a single creation when two threads arrive together.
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
     * Hook for subclasses. It is only called from componentManagerInternal, and only once.
     */
    protected X9.a_2 createComponentManager() {
        return new X9.a_2(this);
    }

    protected void inject() {
        if (!injected) {
            // Marked before the injector call, so a second call to inject returns at once.
            injected = true;
            ((RideBookingPaymentApplyCouponActivity_GeneratedInjector) generatedComponent()).injectRideBookingPaymentApplyCouponActivity((RideBookingPaymentApplyCouponActivity) aa.d_2.a(this));
        }
    }

    Hilt_RideBookingPaymentApplyCouponActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, so the listener is already in place when the
        // context-available callback fires during super.onCreate.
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
        // Called after super.onCreate, once that call has returned.
        initSavedStateHandleHolder();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        // Requires an Application that implements aa.b_2. Without it, savedStateHandleHolder
        // remains null.
        if (getApplication() instanceof aa.b_2) {
            savedStateHandleHolder = componentManagerInternal().b();
            // Only when b() is true does the holder receive the default creation extras.
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null holder, left by the application check or a missed onCreate, is skipped.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
