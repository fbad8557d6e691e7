/*
 * Turns a fixed index into one or two events passed to onEvent. Indexes 0 to 4 send share-sheet
 * requests. Later indexes send files-screen events such as adding storage, toggling the grid,
 * turning multiselect off or opening a named overlay. Many indexes send the same
 * OpenOverlayEvent(null), so callers pick behaviour by number rather than by separate handler
 * classes. The index is set once in the constructor and never changes.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.share;

import app.coroutines2.i0_2;
import app.events.s2_2;
import pro.obnedor.feature.files.ui.files.ActiveOverlay;
import pro.obnedor.feature.files.ui.files.OnAddStorage;
import pro.obnedor.feature.files.ui.files.OnAnalyticEvent;
import pro.obnedor.feature.files.ui.files.OnCloseSheet;
import pro.obnedor.feature.files.ui.files.OnFilesSearch;
import pro.obnedor.feature.files.ui.files.OnInviteFriendsStorage;
import pro.obnedor.feature.files.ui.files.OnSortStorage;
import pro.obnedor.feature.files.ui.files.OnToggleGrid;
import pro.obnedor.feature.files.ui.files.OpenOverlayEvent;
import pro.obnedor.feature.files.ui.files.SetMultiselect;

public final class ShareSheetNavigationLambda implements pi.a_2 {
    // Selects which event this shared lambda sends
    public final int index;
    /**
     * Called once per invocation with either a new event or an INSTANCE object; index 24 is the
     * only case that calls it twice.
     */
    public final pi.c_2 onEvent;

    public ShareSheetNavigationLambda(int index, pi.c_2 onEvent) {
        this.index = index;
        this.onEvent = onEvent;
    }

    /**
     * Each call builds its event objects anew, so no non-singleton event instance is shared
     * between invocations.
     */
    @Override
    public final Object invoke() {
        // Any index outside 0 to 28, including a negative one, falls to the default branch and
        // opens SORT_BOTTOM_SHEET.
        switch (index) {
            case 0:
                {
                    // Indexes 0 to 3 send the INSTANCE objects of their request classes rather
                    // than new objects.
                    this.onEvent.invoke(ClipboardRequest.INSTANCE);
                    break;
                }
            case 1:
                {
                    this.onEvent.invoke(ShareLinkRequest.INSTANCE);
                    break;
                }
            case 2:
                {
                    this.onEvent.invoke(DismissRequest.INSTANCE);
                    break;
                }
            case 3:
                {
                    this.onEvent.invoke(RefreshRequest.INSTANCE);
                    break;
                }
            case 4:
                {
                    // Index 4 sends an InputChanged wrapped around a newly built j3.w_2; a fresh
                    // value is made on every call.
                    InputChanged event = new InputChanged(new j3.w_2("", 0L, 6));
                    this.onEvent.invoke(event);
                    break;
                }
            case 5:
                {
                    this.onEvent.invoke(OnAddStorage.INSTANCE);
                    break;
                }
            case 6:
                {
                    this.onEvent.invoke(OnCloseSheet.INSTANCE);
                    break;
                }
            case 7:
                {
                    OnAnalyticEvent event = new OnAnalyticEvent(s2_2.a);
                    this.onEvent.invoke(event);
                    break;
                }
            case 8:
                {
                    // A new OnInviteFriendsStorage is built each time, but all instances compare
                    // equal, so the receiver cannot tell two of them apart.
                    OnInviteFriendsStorage event = new OnInviteFriendsStorage();
                    this.onEvent.invoke(event);
                    break;
                }
            case 9:
                {
                    // Indexes 9 to 15, 19, 20, 22 and 25 all send OpenOverlayEvent with a null
                    // overlay and are interchangeable. Only 16, 17, 21 and the default name a
                    // specific ActiveOverlay, and 24 names one after sending a null.
                    OpenOverlayEvent event = new OpenOverlayEvent(null);
                    this.onEvent.invoke(event);
                    break;
                }
            case 10:
                {
                    OpenOverlayEvent event = new OpenOverlayEvent(null);
                    this.onEvent.invoke(event);
                    break;
                }
            case 11:
                {
                    OpenOverlayEvent event = new OpenOverlayEvent(null);
                    this.onEvent.invoke(event);
                    break;
                }
            case 12:
                {
                    OpenOverlayEvent event = new OpenOverlayEvent(null);
                    this.onEvent.invoke(event);
                    break;
                }
            case 13:
                {
                    OpenOverlayEvent event = new OpenOverlayEvent(null);
                    this.onEvent.invoke(event);
                    break;
                }
            case 14:
                {
                    OpenOverlayEvent event = new OpenOverlayEvent(null);
                    this.onEvent.invoke(event);
                    break;
                }
            case 15:
                {
                    OpenOverlayEvent event = new OpenOverlayEvent(null);
                    this.onEvent.invoke(event);
                    break;
                }
            case 16:
                {
                    OpenOverlayEvent event = new OpenOverlayEvent(ActiveOverlay.RENAME_DIALOG);
                    this.onEvent.invoke(event);
                    break;
                }
            case 17:
                {
                    OpenOverlayEvent event = new OpenOverlayEvent(ActiveOverlay.MOVE_BOTTOM_SHEET);
                    this.onEvent.invoke(event);
                    break;
                }
            case 18:
                {
                    // Index 26 sends the same SetMultiselect(false), so indexes 18 and 26 behave
                    // identically.
                    SetMultiselect event = new SetMultiselect(false);
                    this.onEvent.invoke(event);
                    break;
                }
            case 19:
                {
                    OpenOverlayEvent event = new OpenOverlayEvent(null);
                    this.onEvent.invoke(event);
                    break;
                }
            case 20:
                {
                    OpenOverlayEvent event = new OpenOverlayEvent(null);
                    this.onEvent.invoke(event);
                    break;
                }
            case 21:
                {
                    OpenOverlayEvent event = new OpenOverlayEvent(ActiveOverlay.PROMO_CODE);
                    this.onEvent.invoke(event);
                    break;
                }
            case 22:
                {
                    OpenOverlayEvent event = new OpenOverlayEvent(null);
                    this.onEvent.invoke(event);
                    break;
                }
            case 23:
                {
                    this.onEvent.invoke(OnFilesSearch.INSTANCE);
                    break;
                }
            case 24:
                {
                    OpenOverlayEvent event = new OpenOverlayEvent(null);
                    pi.c_2 onEvent = this.onEvent;
                    onEvent.invoke(event);
                    // Order matters: the null-overlay event goes first and NEW_FOLDER_DIALOG
                    // second, so the dialog is the last overlay request the receiver gets.
                    onEvent.invoke(new OpenOverlayEvent(ActiveOverlay.NEW_FOLDER_DIALOG));
                    break;
                }
            case 25:
                {
                    OpenOverlayEvent event = new OpenOverlayEvent(null);
                    this.onEvent.invoke(event);
                    break;
                }
            case 26:
                {
                    SetMultiselect event = new SetMultiselect(false);
                    this.onEvent.invoke(event);
                    break;
                }
            case 27:
                {
                    this.onEvent.invoke(OnSortStorage.INSTANCE);
                    break;
                }
            case 28:
                {
                    this.onEvent.invoke(OnToggleGrid.INSTANCE);
                    break;
                }
            default:
                {
                    // Example: index 29 and index -1 both land here and open SORT_BOTTOM_SHEET.
                    OpenOverlayEvent event = new OpenOverlayEvent(ActiveOverlay.SORT_BOTTOM_SHEET);
                    this.onEvent.invoke(event);
                    break;
                }
        }
        // All branches break, so this is the only exit; the value comes from the imported
        // app.coroutines2.i0_2.
        return i0_2.a;
    }
}
