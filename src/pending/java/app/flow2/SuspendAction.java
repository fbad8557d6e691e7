/*
 * Merges FilesLambda and FlowCollector2 behind a single resume method.
 */
package app.flow2;

import coroutines.Continuation;

public interface SuspendAction extends FilesLambda, FlowCollector2 {
    @Override
    Object resume(Object obj, Continuation continuation);
}
