/*
 * Base activity that injects BalanceActivity once a context becomes available and routes view
 * model creation through HiltViewModelFactory. The component manager is created lazily and at most
 * once with double-checked locking, and inject casts its generated component to
 * BalanceActivity_GeneratedInjector. onCreate fetches the saved-state holder after super.onCreate,
 * and onDestroy clears it.
 */
package dk.talromex.screens.account.balance;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import db.ActivityComponentManager;
import db.SavedStateHandleHolder;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import f.OnContextAvailableListener;

import gb.GeneratedComponentManager;
import gb.UnsafeCasts;

import cb.HiltViewModelFactory;

public abstract class Hilt_BalanceActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  /**
   * volatile so the unlocked read in componentManagerInternal sees a fully built manager published
   * by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run its body once, even if the listener fires again or a subclass calls inject
   * itself.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // The first check skips locking once the manager is set; the second check inside the lock
    // stops two threads that both saw null from creating two managers.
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
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  Hilt_BalanceActivity() {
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

  private void initSavedStateHandleHolder() {
    // Runs only when the application is a GeneratedComponentManager; otherwise the holder stays
    // null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
      // Creation extras are set only when the holder reports itself invalid, so a holder that is
      // not invalid keeps the extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setDefaultViewModelCreationExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.createInternal(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BalanceActivity_GeneratedInjector) generatedComponent()).injectBalanceActivity(UnsafeCasts.<BalanceActivity>unsafeCast(this));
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
}
