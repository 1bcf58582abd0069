/*
 * Gives the account email activity its Hilt wiring. The concrete AccountEmailActivity receives its
 * dependencies through AccountEmailActivity_GeneratedInjector, reached by casting the activity
 * component. Both the component and the saved-state holder come from one ActivityComponentManager
 * that is created on first request. The holder is fetched in onCreate and cleared in onDestroy,
 * and the default ViewModel factory is replaced with the Hilt activity factory.
 */
package dk.talromex.screens.account;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_AccountEmailActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager<Object> {
  /**
   * Declared volatile so that a thread reading a non-null value also sees the fully constructed
   * manager. The unsynchronized first check in activityComponentManager relies on this.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A private lock object used only for creating the component manager, so no outside code can
   * hold it.
   */
  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_AccountEmailActivity() {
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

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
         savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // A ClassCastException here means either the activity component does not implement
    // AccountEmailActivity_GeneratedInjector, or this object is not an AccountEmailActivity.
    if (!injected) {
      injected = true;
      ((AccountEmailActivity_GeneratedInjector) generatedComponent()).injectAccountEmailActivity(
          ((AccountEmailActivity) UnsafeCasts.<AccountEmailActivity>unsafeCast(this)));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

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
   * Returns the same manager as activityComponentManager, typed as the interface.
   */
  public GeneratedComponentManager<Object> componentManager() {
    return activityComponentManager();
  }
}
