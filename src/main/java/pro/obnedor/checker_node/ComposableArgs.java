/*
 * Static null checks for a navigation destination's receiver and back-stack entry, throwing
 * NullPointerException with the given parameter name in Kotlin's message form.
 */
package pro.obnedor.checker_node;

/**
 * The argument checks of a compiled navigation-destination lambda: the receiver and the back-stack
 * entry may not be null (Kotlin's parameter null checks, naming the parameter that was null).
 */
final class ComposableArgs {
    private ComposableArgs() {
    }

    /**
     * The scope is checked first, so when both are null the message names scopeName.
     */
    static void checkArgs(Number changed, Object scope, String scopeName, Object entry, String entryName) {
        if (scope == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + scopeName);
        }
        if (entry == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + entryName);
        }
    }
}
