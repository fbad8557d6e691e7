/*
 * Holds a single process-wide concurrent map of loaders in a static field.
 */
package dataload;

import java.util.concurrent.ConcurrentHashMap;

public abstract class LoaderRegistry {
   public static final ConcurrentHashMap loaders = new ConcurrentHashMap();
}
