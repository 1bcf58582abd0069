/*
 * Abstract ScreenActivity base for the rental reject message screen that adds injection and
 * saved-state handling. A listener added in the constructor runs inject() once a context is
 * available. inject() resolves the component through the lazily created component manager and
 * injects the RentalRejectMessageActivity returned by aa.d_2.a(this), but only on its first call.
 * The saved-state holder is fetched from the same manager in onCreate, only when the application
 * is an aa.b_2, and is released again in onDestroy.
 */
package dk.talromex.screens.rental.reject;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_RentalRejectMessageActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements aa.b_2 {
  private h_2 savedStateHandleHolder;

  /**
   * Marked volatile because getOrCreateComponentManager reads it outside the lock, and a
   * non-volatile read could see a partly built manager.
   */
  private volatile X9.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so any later context-available callback returns without
   * injecting again.
   */
  private boolean injected = false;

  public aa.b_2 componentManager() {
    return getOrCreateComponentManager();
  }

  protected X9.a_2 createComponentManager() {
    return new X9.a_2(this);
  }

  // Creates the component manager once, using double-checked locking.
  public final X9.a_2 getOrCreateComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_RentalRejectMessageActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RentalRejectMessageActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // If the application is not an aa.b_2, no holder is fetched and the field stays null, and
    // onDestroy then skips its release call.
    if (getApplication() instanceof aa.b_2) {
      savedStateHandleHolder = getOrCreateComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RentalRejectMessageActivity_GeneratedInjector) generatedComponent()).injectRentalRejectMessageActivity((RentalRejectMessageActivity) aa.d_2.a(this));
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
