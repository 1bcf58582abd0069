/*
 * Abstract base that gives RenterValidationWebActivity its Hilt component and field injection. The
 * constructor registers a context listener that calls inject(). inject() asks the lazily created
 * ActivityComponentManager for the component and injects the concrete activity once. onCreate then
 * ties a SavedStateHandleHolder to that manager, and onDestroy clears it.
 */
package dk.talromex.screens.renter_validation;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_RenterValidationWebActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  // Generated Component
  private volatile ActivityComponentManager componentManager;

  // Used to block on componentManager creations initiated from multiple threads.
  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that repeated context callbacks or explicit calls inject only the first
   * time.
   */
  private boolean injected = false;

  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Double-checked locking: the volatile field allows a lock-free read once it is set, and the
   * second null check inside the lock stops two threads from each creating a manager.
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid; a valid holder is left as is.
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

  /**
   * Wraps the superclass factory, which remains the fallback for view models that Hilt does not
   * create.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_RenterValidationWebActivity() {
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
   * Precondition: this object must really be a RenterValidationWebActivity, because the unchecked
   * cast passes it to the component's injector method.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RenterValidationWebActivity_GeneratedInjector) generatedComponent()).injectRenterValidationWebActivity(UnsafeCasts.<RenterValidationWebActivity>unsafeCast(this));
    }
  }
}
