/*
 * Applies one of fifteen fixed conversions to its argument, chosen by the kind given at
 * construction. The conversions are web3j helpers for transaction-pool maps, ABI types and events,
 * block transactions and reflected fields, plus plain steps on maps, collections, lists, pairs and
 * strings.
 */
package app.functions;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.web3j.abi.EventEncoder;
import org.web3j.abi.TypeEncoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.Utils;
import org.web3j.abi.datatypes.Type;
import org.web3j.crypto.Pair;
import org.web3j.protocol.admin.methods.response.TxPoolContent;
import org.web3j.protocol.core.methods.response.AbiDefinition;
import org.web3j.protocol.core.methods.response.EthBlock;
import org.web3j.protocol.rx.JsonRpc2_0Rx;

public final class MappingFunction implements Function {
    /**
     * Kinds 0 to 13 have their own cases; any other value trims a String.
     */
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Each case casts the argument to the type it needs, so an object of the wrong type fails
        // with ClassCastException. Kind 2 returns a map's values and kind 3 streams a collection,
        // so applying them one after the other streams a map's values.
        switch (this.kind) {
            case 0:
                return TxPoolContent.TxPoolContentResult.a((Map) obj);
            case 1:
                return TxPoolContent.TxPoolContentResult.b((Map) obj);
            case 2:
                return ((Map) obj).values();
            case 3:
                return ((Collection) obj).stream();
            case 4:
                return new AbiDefinition.NamedType((AbiDefinition.NamedType) obj);
            case 5:
                return AbiDefinition.NamedType.a((AbiDefinition.NamedType) obj);
            case 6:
                return JsonRpc2_0Rx.k((EthBlock.TransactionResult) obj);
            case 7:
                return EventEncoder.a((TypeReference) obj);
            case 8:
                return ((Type) obj).getTypeAsString();
            case 9:
                return TypeEncoder.encode((Type) obj);
            case 10:
                return Utils.b((TypeReference) obj);
            case 11:
                return Utils.d((Field) obj);
            case 12:
                return ((List) obj).stream();
            case 13:
                return ((Pair) obj).getFirst();
            default:
                return ((String) obj).trim();
        }
    }
}
