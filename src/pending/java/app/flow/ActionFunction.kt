package app.flow

import java.util.Locale
import pro.obnedor.feature.pincode.ui.confirm.PendingAwaits

/**
 * One function object whose branch is chosen by kind, with tag as the string each branch uses. p1
 * must have the type its branch casts to, or a ClassCastException is thrown. Kinds 7, 11 and 12
 * return Boolean, 9 a list, 10 a String and the rest Unit. Unknown kinds run the same steps as 2
 * and 6.
 */
class ActionFunction(

    val tag: String,

    val kind: Int,

    ) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            b3.x_2.c(p1 as b3.z_2, tag)
            Unit
        }
        1 -> {
            (p1 as b3.z_2).b(b3.v_2.d, tag)
            Unit
        }
        2 -> {
            val receiver = p1 as b3.z_2
            b3.x_2.c(receiver, tag)
            b3.x_2.e(receiver, 5)
            Unit
        }
        3 -> {
            val receiver = p1 as b3.z_2
            receiver.b(b3.v_2.d, tag)
            receiver.b(b3.v_2.t, 0f)
            Unit
        }
        4 -> {
            val receiver = p1 as b3.z_2
            receiver.b(b3.v_2.j, b3.g_2())
            receiver.b(b3.v_2.d, tag)
            Unit
        }
        5 -> {
            (p1 as b3.z_2).b(b3.v_2.L, tag)
            Unit
        }
        6 -> {
            val receiver = p1 as b3.z_2
            b3.x_2.c(receiver, tag)
            b3.x_2.e(receiver, 5)
            Unit
        }
        7 -> {
            // case-insensitive match of the pair's second value against the tag
            val value = (p1 as bi.m_2).b as String
            value.lowercase(Locale.ROOT) == tag.lowercase(Locale.ROOT)
        }
        8 -> {
            // The job is removed before it is completed, so a second call for the same tag finds
            // nothing and completes no job twice. An absent tag only logs.
            ne.b_2.q("tag=" + tag + " onCompletion", "AWAIT")
            (PendingAwaits.jobs.remove(tag) as cj.i_2?)?.d(null)
            Unit
        }
        9 -> {
            // Seeds with the children of rows that are deleted or hidden, then adds their
            // descendants through dirKey. A hidden row keyed by tag is not a seed unless it is
            // also deleted. The seed parents themselves are not returned.
            val source = (p1 as n8.a_2).i0("\n\t\tWITH RECURSIVE d AS (\n\t\t\tSELECT origin_key FROM content_new\n\t\t\tWHERE dirKey IN (\n\t\t\t\tSELECT origin_key FROM content_new\n\t\t\t\tWHERE is_deleted = 1 OR (is_visible = 0 AND origin_key != ?)\n\t\t\t)\n\t\t\tUNION ALL\n\t\t\tSELECT c.origin_key FROM content_new c\n\t\t\tINNER JOIN d ON c.dirKey = d.origin_key\n\t\t)\n\t\tSELECT origin_key FROM d\n\t")
            // The cursor is closed in finally, so a failing bind or read still releases it. No
            // match yields an empty list.
            try {
                source.u(1, tag)
                val keys = ArrayList<String>()
                while (source.d0()) {
                    keys.add(source.M(0))
                }
                keys
            } finally {
                source.close()
            }
        }
        10 -> {
            val text = p1 as String
            if (xi.m_2.D0(text)) {
                // Keeps the longer string, and text on a tie: "abc" against "ab" gives "abc".
                if (text.length >= tag.length) text else tag
            } else {
                v.w0_2.m(tag, text)
            }
        }
        11 -> (p1 as xn.c0_2).a.a == tag
        12 -> (p1 as xn.b0_2).a.a == tag
        else -> {
            val receiver = p1 as b3.z_2
            b3.x_2.c(receiver, tag)
            b3.x_2.e(receiver, 5)
            Unit
        }
    }
}
