/*
 * Supplies the abstract base for the ride booking payment activity, with the same injection flow
 * as the details screen. generatedComponent() reaches a component manager that is created lazily
 * and only once under a lock. A context-available listener added in the constructor triggers a
 * single inject(), which hands this activity to the payment injector. The saved-state holder is
 * obtained in onCreate and cleared in onDestroy. The default view model factory wraps the one from
 * the superclass.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

import f.OnContextAvailableListener;
import f9.HiltViewModelFactory;
import g9.ComponentManager;
import g9.SavedStateHandleHolder;
import j9.GeneratedComponentManager;
import j9.UnsafeCasts;
import Q3.ViewBinding;

public abstract class Hilt_RideBookingPaymentActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager<Object> {
  /**
   * Written only inside the lock. Being volatile lets the unlocked null check in
   * componentManagerInternal() safely see a completed manager.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One-way flag: once true, inject() becomes a no-op for the rest of this activity's life.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Subclasses may override this to supply a different manager. It is called from the locked
   * section only, so it runs at most once.
   */
  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  public final ComponentManager componentManagerInternal() {
    // The first check avoids locking on every call after creation. The second check, inside the
    // lock, keeps concurrent first callers from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * The injection listener is registered here rather than injecting directly, because no context
   * is available yet while the constructor runs.
   */
  Hilt_RideBookingPaymentActivity() {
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
   * Stays null unless onCreate reached the holder setup, so onDestroy must guard against null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Holder setup applies only when the application is a GeneratedComponentManager, and is
    // skipped otherwise.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInitialized()) {
        savedStateHandleHolder.initialize(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate so the base activity is set up before the holder is read.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Combines this activity with the superclass's default factory through
    // HiltViewModelFactory.create.
    return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RideBookingPaymentActivity_GeneratedInjector) this.generatedComponent()).injectRideBookingPaymentActivity(UnsafeCasts.<RideBookingPaymentActivity>unsafeCast(this));
    }
  }
}
