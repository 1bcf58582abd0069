/*
 * Injects InternalFeaturesActivity and owns the component manager that the injection draws on. The
 * constructor registers a context-available listener that calls inject(), and the injected flag
 * limits that to one run. The component manager is built on first use and then shared by
 * componentManager, generatedComponent and initSavedStateHandleHolder. onCreate sets up
 * savedStateHandleHolder after the superclass has run, and onDestroy calls a() on the holder only
 * if one was set.
 */
package dk.talromex.screens.internal;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_InternalFeaturesActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
  /**
   * Volatile so that a thread which sees a non-null value in the unlocked first check also sees
   * the fully built object.
   */
  private volatile X9.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public aa.b_2 componentManager() {
    return activityComponentManager();
  }

  // Creates the component manager lazily, guarded by double-checked locking
  public final X9.a_2 activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_InternalFeaturesActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener is already in place before the activity
    // receives its context; inject() then runs from this callback.
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private h_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // When the application does not implement aa.b_2 this step is skipped and the holder stays
    // null, which is why onDestroy checks for null.
    if (getApplication() instanceof aa.b_2) {
      savedStateHandleHolder = activityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected X9.a_2 createComponentManager() {
    return new X9.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      InternalFeaturesActivity_GeneratedInjector generatedInjector = (InternalFeaturesActivity_GeneratedInjector) generatedComponent();
      // Returning unchecked because we know that this is the correct type
      generatedInjector.injectInternalFeaturesActivity((InternalFeaturesActivity) aa.d_2.a(this));
    }
  }

  @Override
  protected void onCreate(android.os.Bundle savedInstanceState) {
    // initSavedStateHandleHolder reads getDefaultViewModelCreationExtras, so it runs only after
    // super.onCreate has returned.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
