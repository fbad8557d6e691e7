package app.navigation3;

import app.coroutines2.i0_2;

import e1.a3_2;
import e1.f0_2;
import e1.g1_2;
import e1.u_2;

import g5.n0_2;

import j3.w_2;

import java.util.List;

import app.http.HttpClient;

import app.ui.common.ComposeHelpers;

import pro.obnedor.core.navigation.destinations.FilesDestinations;

import r1.e_2;
import r1.g_2;

import app.theme.ColorPalette;
import app.theme.Typography;

import app.content3.ContentScreenKt;

import app.alert.AlertControls;

import u0.f_2;

import app.share.c_2;

import app.coroutine2.v_2;

import app.storage.widgets.MinTracker;

import app.download.screen.SwitchFunction;

/**
 * Supplies a default value chosen by kind. Several kinds return null, and kinds 11 and 24 throw,
 * so those kinds have no default at all.
 */
public final class ServiceProviderFactory implements pi.a_2 {

    public final int kind;

    public ServiceProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        i0_2 unitObject = i0_2.a;
        switch (this.kind) {
            case 0:
                return FilesDestinations.StorageBetaStore.create();
            case 1:
                a3_2 recomposeScopeImpl = e_2.a;
                return null;
            case 2:
                a3_2 recomposeScopeImpl2 = g_2.a;
                return null;
            case 3:
                return ColorPalette.createPalette();
            case 4:
                return new Typography();
            case 5:
                List items = ContentScreenKt.contentItems;
                return unitObject;
            case 6:
                // Fixed language tag; no device locale is consulted here.
                return "en";
            case 7:
                return u_2.x(Boolean.FALSE);
            case 8:
                return u_2.x(Boolean.FALSE);
            case 9:
                return u_2.x(Boolean.FALSE);
            case 10:
                return new g1_2(0.0d);
            case 11:
                // Reading this kind always fails unless a BlurController has been provided
                // elsewhere.
                throw new IllegalStateException("No BlurController provided");
            case 12:
                f0_2 recomposeScopeImpl3 = AlertControls.localFlagState;
                return null;
            case 13:
                return u_2.x(new w_2("", 0L, 6));
            case 14:
                return u_2.x(null);
            case 15:
                f0_2 recomposeScopeImpl4 = f_2.a;
                return null;
            case 16:
                c_2 instance = c_2.a;
                return instance;
            case 17:
                return new v_2(vb.g_2.a);
            case 18:
                String str = ComposeHelpers.cachedLabel;
                // Uses the cached label when it is set. Otherwise it builds the value with null
                // text, and the last argument changes from 6 to 7.
                return str != null ? u_2.x(new w_2(str, 0L, 6)) : u_2.x(new w_2(null, 0L, 7));
            case 19:
                return unitObject;
            case 20:
                return u_2.x(Boolean.FALSE);
            case 21:
                return u_2.x(Boolean.FALSE);
            case 22:
                return new MinTracker();
            case 23:
                return u_2.x(Boolean.TRUE);
            case 24:
                // Like kind 11, this kind always throws rather than returning a value.
                throw new IllegalStateException("LocalToastService not initialized");
            case 25:
                // e() is called before the value is returned, so callers only ever receive it
                // after that call.
                q1.u_2 value = new q1.u_2(new SwitchFunction(7));
                value.e();
                return value;
            case 26:
                return new x9.b_2(new HttpClient());
            case 27:
                return u_2.x(Boolean.FALSE);
            case 28:
                return u_2.x(Boolean.FALSE);
            // Covers any kind above 28 and any negative kind.
            default:
                return new n0_2();
        }
    }
}
