package app.theme;

import app.navigation3.ServiceProviderFactory;

import runtime.LocalStore;

/**
 * Card shapes holder, built once at class load and shared by all readers.
 */
public abstract class ShapeDefaults {
  public static final LocalStore cardShapes = new LocalStore(new ServiceProviderFactory(3));
}
