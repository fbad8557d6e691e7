/*
 * Mutable holder for one Registry reference, which is null until assigned.
 */
package app.actions;

import lifecycle.Registry;

public final class RegistryHolder {
    public Registry registry;
}
