/*
 * Abstract base that connects the booking confirmation activity to Hilt's activity component. The
 * constructor adds a listener that runs inject() once the activity has a context. inject() looks
 * up the component through a manager created on first use, casts it to
 * RentalBookingConfirmationActivity_GeneratedInjector and hands over this activity.
 * generatedComponent() and componentManager() read from that same manager.
 * getDefaultViewModelProviderFactory() wraps the superclass factory so Hilt view models can be
 * built, with the original factory as fallback.
 */
package dk.talromex.screens.rental.booking;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

public abstract class Hilt_RentalBookingConfirmationActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  /**
   * Lazily assigned under componentManagerLock; volatile so a thread outside the lock never sees a
   * half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject() so later callbacks skip injection.
   */
  private boolean injected = false;

  Hilt_RentalBookingConfirmationActivity() {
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

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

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
   * The guard is flipped before the injector runs, so a nested call cannot inject twice. The
   * unchecked cast holds only when the concrete activity is RentalBookingConfirmationActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalBookingConfirmationActivity_GeneratedInjector) generatedComponent()).injectRentalBookingConfirmationActivity(UnsafeCasts.<RentalBookingConfirmationActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    // The outer check skips locking after first creation. The inner check, under the lock,
    // prevents a second manager when two threads arrive together.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
