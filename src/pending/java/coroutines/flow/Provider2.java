/*
 * Supplies a channels.Result on demand through provide().
 */
package coroutines.flow;

public interface Provider2 {

    channels.Result provide();
}
