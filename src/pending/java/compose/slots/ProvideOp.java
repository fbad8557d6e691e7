/*
 * Queue operation that looks up a provider entry for the given scope in the remember manager. When
 * an entry exists, it pushes the manager's current remember list onto savedLists and makes the
 * entry's list current.
 */
package compose.slots;

import compose.collection.ObjectMap;
import compose.runtime.Applier;
import compose.runtime.RecomposeScope;
import compose.runtime.SlotWriter;
import compose.state.ProviderEntry;
import compose.state.RememberManager;

import java.util.ArrayList;

public final class ProvideOp extends ComposerOp {
    public static final ProvideOp PROVIDE = new ProvideOp(0, 1, 1);

    public ProvideOp(int i, int o, int b){
        super(i, o, b);
    }

    @Override
    public final void execute(androidx.datastore.preferences.protobuf.n_2 args, Applier node, SlotWriter types, RememberManager adapter, DefaultDispatchers errorHandler) {
        RecomposeScope key = (RecomposeScope) args.e(0);

        ObjectMap providers = adapter.providers;
        ProviderEntry provider = null;
        // With no providers map or no entry for this scope, the manager is left untouched.
        if (providers != null) {
            provider = (ProviderEntry) providers.get(key);
        }

        if (provider != null) {
            ArrayList history = adapter.savedLists;
            if (history == null) {
                // savedLists is created on first use and then kept on the manager.
                history = new ArrayList();
                adapter.savedLists = history;
            }

            Object restore = adapter.rememberList;
            history.add(restore);
            adapter.rememberList = provider.rememberList;
        }
    }
}
