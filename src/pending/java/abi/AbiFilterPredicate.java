/*
 * Bundles several ABI reflection and event checks into one Predicate class. The kind value given
 * at construction picks which test runs and which type the argument is cast to.
 */
package abi;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Objects;
import java.util.function.Predicate;

import org.web3j.abi.EventValues;
import org.web3j.abi.TypeDecoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.Utils;
import org.web3j.abi.datatypes.Event;
import org.web3j.abi.datatypes.Type;
import org.web3j.protocol.core.methods.response.AbiDefinition;
import org.web3j.tx.Contract;

public final class AbiFilterPredicate implements Predicate {
    /**
     * Fixed for the object's life and read on every test call. Any value outside 0 to 11 falls to
     * the default branch.
     */
    public final int kind;

    public AbiFilterPredicate(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Each branch casts obj to the type it expects, so an argument of the wrong type for this
        // kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((AbiDefinition.NamedType) obj).isDynamic();
            case 1:
                return TypeDecoder.k((Constructor) obj);
            case 2:
                // Accepts Type itself or any subclass or implementing class of it.
                return Type.class.isAssignableFrom((Class) obj);
            case 3:
                return TypeDecoder.b((Constructor) obj);
            case 4:
                return TypeDecoder.e((Constructor) obj);
            case 5:
                return TypeDecoder.f((Class) obj);
            case 6:
                return Utils.c((Field) obj);
            case 7:
                return Utils.a((Field) obj);
            case 8:
                return Utils.e((Field) obj);
            case 9:
                return ((TypeReference) obj).isIndexed();
            case 10:
                return Event.a((TypeReference) obj);
            case 11:
                return Objects.nonNull((EventValues) obj);
            default:
                return Objects.nonNull((Contract.EventValuesWithLog) obj);
        }
    }
}
