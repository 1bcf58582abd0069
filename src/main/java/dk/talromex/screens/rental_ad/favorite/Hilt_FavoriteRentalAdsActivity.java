/*
 * Abstract activity base that injects FavoriteRentalAdsActivity through Hilt once a context is
 * available and builds its component manager lazily. The constructor registers the injection
 * listener. onCreate sets up the saved-state holder after super.onCreate, and onDestroy calls a()
 * on that holder if one was made.
 */
package dk.talromex.screens.rental_ad.favorite;

import X9.a_2;
import X9.h_2;

import aa.b_2;
import aa.d_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_FavoriteRentalAdsActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements b_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private h_2 savedStateHandleHolder;

  private boolean injected = false;

  Hilt_FavoriteRentalAdsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // This listener is the only caller of inject() in this class, so injection happens when the
    // context becomes available, not during construction.
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // When the application does not implement b_2, the holder stays null, which is why onDestroy
    // checks it before use.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = activityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  public b_2 componentManager() {
    return activityComponentManager();
  }

  public final a_2 activityComponentManager() {
    // This is double-checked locking: the volatile field makes a manager built by one thread
    // visible to other threads, and the lock keeps createComponentManager from running more than
    // once.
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
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return W9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before injecting, so a later callback, or one that arrives during injection
    // on the same thread, does not inject again.
    if (!injected) {
      injected = true;
      ((FavoriteRentalAdsActivity_GeneratedInjector) generatedComponent()).injectFavoriteRentalAdsActivity(d_2.a(this));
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
