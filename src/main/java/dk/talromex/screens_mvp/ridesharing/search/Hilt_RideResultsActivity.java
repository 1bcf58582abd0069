/*
 * Abstract activity base that injects the concrete RideResultsActivity once its context is
 * available and manages a holder object across onCreate and onDestroy. A lazily built X9.a_2
 * supplies the component object, which inject() casts to RideResultsActivity_GeneratedInjector
 * before passing in this activity through aa.d_2.a. The constructor registers the listener that
 * triggers injection. onCreate sets up the holder after super.onCreate, and onDestroy calls its
 * a() after super.onDestroy.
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

public abstract class Hilt_RideResultsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends D4.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements aa.b_2 {
  /**
   * Volatile so that a thread seeing a non-null value in the unlocked first check of
   * getComponentManager also sees a fully constructed object.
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
        // Checked again under the lock because another thread may have created the instance while
        // this one waited, which would otherwise produce two instances.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so any later context-available callback skips injection for
      // this activity.
      injected = true;
      ((RideResultsActivity_GeneratedInjector) generatedComponent()).injectRideResultsActivity((RideResultsActivity) aa.d_2.a(this));
    }
  }

  Hilt_RideResultsActivity() {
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
    // When the application does not implement aa.b_2 the holder stays null, which is why onDestroy
    // checks for null before calling a().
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
    // ViewModels obtained with the default factory go through W9.a_2.a, which receives both this
    // activity and the superclass factory.
    return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
