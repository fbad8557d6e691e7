/*
 * Keeps seven values so that CoroutineResultHelper.ConfigSnapshot can be called again later from
 * just a Composer and an int; the int is unboxed but not used.
 */
package app.compose.bindings;

import app.coroutines2.UnitObject;

import components.CoroutineResultHelper;

import functions.Function2;

import runtime.ComposeUtils;
import runtime.Composer;

public final class ConfigSnapshotBinder implements Function2 {

    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final long timeoutMillis;
    public final long deadlineMillis;
    public final int priority;
    public final int retries;

    public ConfigSnapshotBinder(String str, String str2, boolean z, long j, long j2, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.timeoutMillis = j;
        this.deadlineMillis = j2;
        this.priority = i;
        this.retries = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UnitObject unitObject = UnitObject.INSTANCE;
        ((Number) obj2).intValue();
        // priority is not passed as a plain argument: it is or-ed with 1 and turned into the
        // changed flags, while retries goes in the final slot. For example, priority 4 yields
        // updateChangedFlags(5).
        CoroutineResultHelper.ConfigSnapshot(this.title, this.subtitle, this.enabled, this.timeoutMillis, this.deadlineMillis, (Composer) obj, ComposeUtils.updateChangedFlags((this.priority | 1)), this.retries);
        return unitObject;
    }
}
