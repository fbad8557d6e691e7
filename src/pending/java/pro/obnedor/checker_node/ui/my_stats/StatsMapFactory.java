/*
 * Zero-argument callback whose behaviour is picked by the class id given at construction. Ids 0
 * and 1 return a new Object array as long as the payload's dj.m_2 array. Any other id reads the
 * payload's list a and groups its entries by key into a g0_2 sized to the list. It then returns
 * that map wrapped in g1.a_2. A key seen once keeps the entry itself as its value; a repeated key
 * gets a c0_2 value, and its entries are passed to that value's a method in list order.
 */
package pro.obnedor.checker_node.ui.my_stats;

import e1.p1_2;
import e1.u0_2;
import e1.v0_2;
import t.c0_2;
import t.g0_2;
import t.m0_2;

import java.util.ArrayList;

public final class StatsMapFactory implements pi.a_2 {
    public final /* synthetic */ int $r8$classId;
    public final Object payload;

    /**
     * Stores the payload and the class id unchanged. The payload's expected type depends on the
     * id, and a mismatch surfaces as ClassCastException in invoke.
     */
    public /* synthetic */ StatsMapFactory(Object obj, int i) {
        this.$r8$classId = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return new Object[((dj.m_2[]) this.payload).length];
            case 1:
                return new Object[((dj.m_2[]) this.payload).length];
            default:
                // Example: entries with ids 7, 7 and 9 and null b give keys 7 and 9. Key 7 ends
                // with a c0_2 built from both id-7 entries, and key 9 keeps its single entry.
                ArrayList arrayList = ((p1_2) this.payload).a;
                g0_2 indexedMap = new g0_2(arrayList.size());
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    v0_2 entry = (v0_2) arrayList.get(i);
                    Object value = entry;
                    Object extra = entry.b;
                    int id = entry.a;
                    // With b null, the boxed id alone is the key; otherwise id and b together form
                    // a u0_2 key.
                    Object key = extra != null ? new u0_2(id, entry.b) : Integer.valueOf(id);
                    // a negative index means the key is not in the map yet
                    int index = indexedMap.f(key);
                    boolean absent = index < 0;
                    // existing stays null for an absent key, so the entry is stored as it is.
                    Object existing = absent ? null : indexedMap.c[index];
                    if (existing != null) {
                        // A value that is already a c0_2 receives the entry through a and remains
                        // the stored object, so third and later duplicates reuse it.
                        if (existing instanceof c0_2) {
                            ((c0_2) existing).a(value);
                            value = existing;
                        } else {
                            Object[] emptyArray = m0_2.a;
                            // A second occurrence replaces the single stored entry with a new c0_2
                            // that gets the old entry first and the new one second, keeping list
                            // order.
                            c0_2 list = new c0_2(2);
                            list.a(existing);
                            list.a(value);
                            value = list;
                        }
                    }
                    if (absent) {
                        // For an absent key, ~index turns the negative lookup result into the
                        // slot. For example, f returning -4 gives slot 3, where both the key and
                        // the value are written.
                        int slot = ~index;
                        indexedMap.b[slot] = key;
                        indexedMap.c[slot] = value;
                    } else {
                        // A present key only needs its value replaced, because the key array
                        // already holds the key.
                        indexedMap.c[index] = value;
                    }
                }
                return new g1.a_2(indexedMap);
        }
    }
}
