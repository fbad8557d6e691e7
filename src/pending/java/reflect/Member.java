/*
 * A callable member; it adds nothing to Callable2's contract.
 */
package reflect;

public interface Member extends Callable2 {
}
