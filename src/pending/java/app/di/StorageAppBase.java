package app.di;

import android.app.Application;

import app.callback.ModuleHolder;
import app.session.AccountService;
import app.startup.AppInitializer;

import pro.obnedor.storage.StorageApp;

public abstract class StorageAppBase extends Application implements og.b_2 {
  /**
   * Created when the application object is constructed, so the component manager already exists
   * before onCreate runs.
   */
  public final mg.f_2 componentManager =
      new mg.f_2(new ModuleHolder(this, 11));

  @Override
  public final Object b() {
    return componentManager.b();
  }

  @Override
  public void onCreate() {
    // Inject the application's fields only once
    if (!injected) {
      injected = true;
      // The casts assume this instance is a StorageApp and that the manager returns an
      // AppComponent. Any other subclass fails here with ClassCastException.
      PruneContinuation component = (PruneContinuation) componentManager.b();
      StorageApp app = (StorageApp) this;
      AppComponent appComponent = (AppComponent) component;
      // Both fields are assigned before super.onCreate(), so they are already set when the
      // superclass call runs.
      app.appInitializer = (AppInitializer) appComponent.providerZ.get();
      app.accountService = (AccountService) appComponent.providerM.get();
    }
    super.onCreate();
  }

  public boolean injected = false;
}
