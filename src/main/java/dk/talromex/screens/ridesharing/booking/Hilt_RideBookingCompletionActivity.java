/*
 * Adds Hilt injection to a ScreenActivity subclass and passes all five type parameters straight
 * through. The constructor registers a context-available listener. When that listener fires,
 * inject() gets the component from a lazily built componentManager and hands this
 * RideBookingCompletionActivity to it. The injected flag limits that hand-off to one run per
 * instance.
 */
package dk.talromex.screens.ridesharing.booking;

import android.content.Context;

import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.managers.a_2;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import fg.b_2;

public abstract class Hilt_RideBookingCompletionActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends g5.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements b_2 {

    /**
     * Volatile, so the first null check in componentManager_2 can read a fully assigned reference
     * without taking the lock.
     */
    private volatile a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The constructor is package-private, so only subclasses in this package can extend the class.
     * Injection is deferred to the listener rather than done here.
     */
    Hilt_RideBookingCompletionActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new e.b_2() {
                @Override
                public void onContextAvailable(Context context) {
                    inject();
                }
        });
    }

    @Override
    public k0_2.b_2 getDefaultViewModelProviderFactory() {
        return dg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    protected a_2 createComponentManager() {
        return new a_2(this);
    }

    public b_2 componentManager() {
        return componentManager_2();
    }

    public final a_2 componentManager_2() {
        if (componentManager == null) {
            // The second null check under the lock stops two threads that both saw null from each
            // building a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so an injection that throws is not retried
            // on a later callback.
            injected = true;
            ((RideBookingCompletionActivity_GeneratedInjector) generatedComponent()).injectRideBookingCompletionActivity((RideBookingCompletionActivity) fg.d_2.a(this));
        }
    }
}
