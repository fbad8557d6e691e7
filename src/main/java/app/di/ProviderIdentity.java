/*
 * Immutable pair of a ComponentProvider and an integer id.
 */
package app.di;

public final class ProviderIdentity {
  public final int id;
  public final ComponentProvider provider;

  public ProviderIdentity(ComponentProvider provider, int id) {
    this.id = id;
    this.provider = provider;
  }
}
