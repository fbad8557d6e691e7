/*
 * Application base that owns the Hilt component manager and injects the app's two fields from
 * AppComponent the first time onCreate runs, before passing on to Application.onCreate.
 */
package app.di;

import android.app.Application;

import androidx.work.DelegatingWorkerFactory;

import app.callback.ModuleHolder;
import app.session.AccountService;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import pro.obnedor.storage.StorageApp;

public abstract class StorageAppBase extends Application implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ModuleHolder(this, 11));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Inject the application's fields only once
    if (!injected) {
      injected = true;
      // Both casts succeed only if the manager's component is an AppComponent, and the StorageApp
      // cast requires this object to be a StorageApp.
      PruneContinuation component = (PruneContinuation) componentManager.generatedComponent();
      StorageApp app = (StorageApp) this;
      AppComponent appComponent = (AppComponent) component;
      app.dataStore = (DelegatingWorkerFactory) appComponent.providerZ.get();
      app.accountService = (AccountService) appComponent.providerM.get();
    }
    // Runs after injection, so dataStore and accountService are already set when
    // Application.onCreate proceeds.
    super.onCreate();
  }

  public boolean injected = false;
}
