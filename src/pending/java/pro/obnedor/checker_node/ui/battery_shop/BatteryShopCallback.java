/*
 * Parameterless callback whose behaviour is chosen by $r8$classId: 0 sends an OnBuy with the
 * pack's count to the stored function, 1 sends OnStageClick only for an allowed stage, and any
 * other value drives a frame reader until it stops. Each branch returns i0_2.a, except that a
 * failure other than IOException is rethrown.
 */
package pro.obnedor.checker_node.ui.battery_shop;

import batterypacks.BatteryPack;

import app.coroutines2.i0_2;

import java.io.IOException;

import pro.obnedor.checker_node.ui.store.OnStageClick;

import rj.r_2;

import app.keys.StageState;

public final /* synthetic */ class BatteryShopCallback implements pi.a_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    /**
     * Stores obj in f$1 and obj2 in f$0, so callers pass the data item before the target, e.g. (1,
     * stage, callback).
     */
    public BatteryShopCallback(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$1 = obj;
        this.f$0 = obj2;
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            case 0:
                ((pi.c_2) this.f$0).invoke(new OnBuy(((BatteryPack) this.f$1).count));
                return i0_2.a;
            case 1:
                // A stage that is not allowed produces no event, so clicking it does nothing.
                if (((StageState) this.f$1).allowed) {
                    ((pi.c_2) this.f$0).invoke(OnStageClick.INSTANCE);
                }
                return i0_2.a;
            default:
                rj.n_2 this$0 = (rj.n_2) this.f$1;
                r_2 reader = (r_2) this.f$0;
                // Reads the connection preface first, then frames until the stream ends.
                try {
                    if (!reader.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.b(false, this)) {
                    }
                } catch (IOException e) {
                    // Each exit path reports to this$0.b with its own codes and then closes the
                    // reader through lj.b_2.d, whether reading ends normally, fails with
                    // IOException or throws anything else.
                    this$0.b(2, 2, e);
                    lj.b_2.d(reader);
                    return i0_2.a;
                } catch (Throwable th) {
                    this$0.b(3, 3, null);
                    lj.b_2.d(reader);
                    throw th;
                }
                this$0.b(1, 9, null);
                lj.b_2.d(reader);
                return i0_2.a;
        }
    }

    public BatteryShopCallback(pi.c_2 function1, BatteryPack product) {
        this.$r8$classId = 0;
        this.f$0 = function1;
        this.f$1 = product;
    }
}
