/*
 * Composable callback that forwards a stored reward value, claim callback, WifiUtils config and
 * timestamp to ScopedFlowBuilder.showStorageReward together with the composer.
 */
package app.journey;

import app.coroutines2.UnitObject;
import functions.Function0;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;
import app.support.ScopedFlowBuilder;

public final class StorageRewardLambda implements Function2 {
    public final long reward;
    public final Function0 onClaim;
    public final WifiUtils config;
    public final long timestamp;
    public final int flags;
    public final int extra;

    public StorageRewardLambda(long reward, Function0 onClaim, WifiUtils config,
                        long timestamp, int flags, int extra) {
        this.reward = reward;
        this.onClaim = onClaim;
        this.config = config;
        this.timestamp = timestamp;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;

        // flags is converted after setting bit 0, for example 8 becomes changedFlags(9), while
        // extra is passed last without conversion.
        int changedFlags = ComposeUtils.changedFlags(this.flags | 1);
        ScopedFlowBuilder.showStorageReward(
                this.reward, this.onClaim, this.config,
                this.timestamp, composer, changedFlags, this.extra);

        return UnitObject.INSTANCE;
    }
}
