/*
 * Abstract activity base that injects the concrete RideSearchFilterActivity when its context
 * becomes available and ties a holder object to the activity lifecycle. The component object comes
 * from an X9.a_2 created on first use, and inject() casts it to
 * RideSearchFilterActivity_GeneratedInjector, handing over this activity via aa.d_2.a.
 * Registration of the triggering listener happens in the constructor. The holder is prepared after
 * super.onCreate and released through its a() after super.onDestroy.
 */
package dk.talromex.screens_mvp.ridesharing.search;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_RideSearchFilterActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends D4.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements aa.b_2 {
  /**
   * Volatile is needed for the double-checked locking below; without it a reader outside the lock
   * could observe a partly constructed object.
   */
  private volatile X9.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected X9.a_2 createComponentManager() {
    return new X9.a_2(this);
  }

  public aa.b_2 componentManager() {
    return getComponentManager();
  }

  public final X9.a_2 getComponentManager() {
    // Lazily created with double-checked locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The repeated null test inside the lock stops a second thread that waited on the lock
        // from replacing an instance already created.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Flipped before injecting, so repeated context-available callbacks leave the already
      // injected activity untouched.
      injected = true;
      ((RideSearchFilterActivity_GeneratedInjector) generatedComponent()).injectRideSearchFilterActivity((RideSearchFilterActivity) aa.d_2.a(this));
    }
  }

  Hilt_RideSearchFilterActivity() {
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

  private h_2 savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Skipped entirely when the application is not an aa.b_2, leaving the holder null for
    // onDestroy's null check.
    if (getApplication() instanceof aa.b_2) {
      this.savedStateHandleHolder = getComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default ViewModel factory is the superclass factory passed through W9.a_2.a together
    // with this activity.
    return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
