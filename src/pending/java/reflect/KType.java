package reflect;

import java.util.List;

/**
 * Describes one use of a type: its classifier, its type arguments and its nullability mark.
 */
public interface KType extends Annotated {
    /**
     * List of type projections which this type uses as arguments.
     */
    public abstract List getArguments();

    /**
     * Returns the classifier used in the type.
     */
    public abstract Classifier getClassifier();

    /**
     * Returns true if the type is marked with a question mark, e.g. `String?`, and false otherwise.
     */
    public abstract boolean isMarkedNullable();
}
