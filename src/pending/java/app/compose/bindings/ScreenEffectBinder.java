/*
 * Replays one of three effect composables over a stored modifier, callback and int. The
 * constructor used sets the mode, and the constructors differ only by parameter order: (callback,
 * modifier, int) gives mode 0, (modifier, callback, int) gives mode 1, and (int, int, callback,
 * modifier) gives mode 2.
 */
package app.compose.bindings;

import app.coroutines2.UnitObject;

import components.CoroutineResultHelper;

import functions.Function0;
import functions.Function2;

import runtime.ComposeUtils;
import runtime.Composer;

import app.chars.Modifier2;

public final class ScreenEffectBinder implements Function2 {

    public final Modifier2 state;
    public final int seed;
    public final Function0 callback;
    /**
     * Set once by the constructor; invoke switches on it.
     */
    public final int mode;

    public ScreenEffectBinder(Function0 function0, Modifier2 propagatable, int i) {
        this.mode = 0;
        this.callback = function0;
        this.state = propagatable;
        this.seed = i;
    }

    public ScreenEffectBinder(Modifier2 propagatable, Function0 function0, int i) {
        this.mode = 1;
        this.state = propagatable;
        this.callback = function0;
        this.seed = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object composer, Object obj) {
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (this.mode) {
            case 0:
                ((Number) obj).intValue();
                // Modes 0 and 1 treat seed as flags: seed | 1 goes through updateChangedFlags and
                // is passed first.
                CoroutineResultHelper.EffectOne(ComposeUtils.updateChangedFlags((this.seed | 1)), (Composer) composer, this.callback, this.state);
                break;
            case 1:
                ((Number) obj).intValue();
                CoroutineResultHelper.EffectTwo(ComposeUtils.updateChangedFlags((this.seed | 1)), (Composer) composer, this.callback, this.state);
                break;
            default:
                Composer composerImpl = (Composer) composer;
                ((Number) obj).intValue();
                // Mode 2 passes seed as a plain argument and uses fixed flags from
                // updateChangedFlags(7).
                CoroutineResultHelper.EffectThree(this.seed, ComposeUtils.updateChangedFlags(7), composerImpl, this.callback, this.state);
                break;
        }
        return unitObject;
    }

    /**
     * The second int is not stored.
     */
    public ScreenEffectBinder(int i, int i2, Function0 function0, Modifier2 propagatable) {
        this.mode = 2;
        this.state = propagatable;
        this.seed = i;
        this.callback = function0;
    }
}
