/*
 * Abstract base activity that connects InternalFlowsActivity to its dependency component. A
 * component manager is built lazily on first use and supplies the component. A listener registered
 * in the constructor runs inject() once a context is available. onCreate obtains a saved-state
 * holder and onDestroy releases it. inject() casts the component to
 * InternalFlowsActivity_GeneratedInjector, so the object returned by generatedComponent() must
 * implement that interface.
 */
package dk.talromex.screens.internal.flows;

import X9.h_2;

import aa.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_InternalFlowsActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
  // Generated Component
  private volatile X9.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run its body at most once, even if the context listener fires more than once.
   */
  private boolean injected = false;

  public aa.b_2 componentManager() {
    return getComponentManager();
  }

  /**
   * Double-checked locking: the unlocked check skips the lock once the field is set, and the
   * second check inside the lock stops two racing threads from each creating a manager.
   */
  public final X9.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_InternalFlowsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new f.b_2() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  // Hilt: Initialized in onCreate function
  private h_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the Application object implements aa.b_2; otherwise it stays
    // null and onDestroy skips it.
    if (getApplication() instanceof aa.b_2) {
      savedStateHandleHolder = getComponentManager().b();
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
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((InternalFlowsActivity_GeneratedInjector) generatedComponent()).injectInternalFlowsActivity((InternalFlowsActivity) d_2.a(this));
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
      savedStateHandleHolder.a();
    }
  }
}
