/*
 * Base for OfferRideCompletionActivity that ties injection to the activity lifecycle. Its
 * constructor adds a context-available listener that calls inject(), which takes the component
 * from a component manager created on first use and passes the activity to
 * injectOfferRideCompletionActivity. After super.onCreate, a saved-state holder is obtained from
 * that manager, and onDestroy calls a() on it when it was set.
 */
package dk.talromex.screens_mvp.ridesharing.create;

import X9.h_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_OfferRideCompletionActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends D4.a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements aa.b_2 {
  private volatile X9.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * inject() flips this before calling the injector, so a second listener callback or a direct
   * call returns without injecting again.
   */
  private boolean injected = false;

  private h_2 savedStateHandleHolder;

  Hilt_OfferRideCompletionActivity() {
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

  // Sets up the saved-state holder only when the application hosts a generated component.
  private void initSavedStateHandleHolder() {
    // Applications that are not an aa.b_2 leave the holder null; the null check in onDestroy
    // covers that case, and also an onCreate that failed before reaching this point.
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

  public aa.b_2 componentManager() {
    return activityComponentManager();
  }

  public final X9.a_2 activityComponentManager() {
    // The first check avoids the lock once the volatile field is set; the check under
    // componentManagerLock stops two first callers from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // A component that does not implement OfferRideCompletionActivity_GeneratedInjector makes
      // this cast throw ClassCastException.
      OfferRideCompletionActivity_GeneratedInjector injector = ((OfferRideCompletionActivity_GeneratedInjector) generatedComponent());
      OfferRideCompletionActivity rootParam = aa.d_2.a(this);
      injector.injectOfferRideCompletionActivity(rootParam);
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
