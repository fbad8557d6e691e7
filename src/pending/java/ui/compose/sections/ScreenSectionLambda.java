/*
 * Composable callback that re-invokes one of eight section functions with two captured objects, an
 * enabled flag and changed flags. The value3 field selects the branch. value and value2 are
 * untyped slots that invoke casts back to the types each branch expects, so the constructor used
 * must store matching types. The second invoke argument is unboxed as an Integer and ignored, and
 * every branch returns the shared unit instance.
 */
package ui.compose.sections;

import android.support.v4.media.session.a_2;

import app.coroutines2.Function;

import app.coroutines2.UnitObject;

import app.coroutines3.StreakStatusData;

import app.share.ShareHelper;

import app.support2.TypefaceCompatBaseImpl;

import app.util6.AppHelpers;

import functions.Function0;

import functions.Function1;

import functions.Function2;

import material.BackupUiState;

import modifiers.Modifier2;

import pro.obnedor.checker_node.ui.streak.StreakScreenKt;

import pro.obnedor.feature.profile.ui.screens.gas_transfer.GasTransferDetails;

import runtime.ComposeUtils;

import runtime.Composer;

import runtime.State;

import selection.SelectionState;

import sessions.SessionHelpers;

import text.SelectionRange;

public final class ScreenSectionLambda implements Function2 {
  public final int changedFlags;
  public final boolean enabled;
  public final Object value;
  public final Object value2;
  /**
   * Selects the branch in invoke: values 0 to 6 name fixed targets, and any other value falls
   * through to SelectionContent.
   */
  public final int value3;

  /**
   * General form: changedFlags comes from the first int and the branch from the second, with value
   * and value2 stored as given. It suits branches whose slot types vary, including the default
   * branch.
   */
  public ScreenSectionLambda(int i, int i2, Object obj, Object obj2, boolean z) {
    this.value3 = i2;
    this.enabled = z;
    this.value = obj;
    this.value2 = obj2;
    this.changedFlags = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Branches 0 and 5 pass updateChangedFlags(1) together with the raw changedFlags. All other
    // branches set bit 0 first and pass updateChangedFlags(changedFlags | 1), so a changedFlags of
    // 4 becomes updateChangedFlags(5).
    switch (this.value3) {
      case 0: {
        Modifier2 modifier = (Modifier2) this.value;
        BackupUiState backupUiState = (BackupUiState) this.value2;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ShareHelper.BackupSection(modifier, backupUiState, this.enabled, composer, ComposeUtils.updateChangedFlags(1), this.changedFlags);
        return UnitObject.instance;
      }
      case 1: {
        String str = (String) this.value;
        Function0 function0 = (Function0) this.value2;
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        a_2.s(this.enabled, str, function0, composer2, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
        return UnitObject.instance;
      }
      case 2: {
        StreakStatusData streakStatusData = (StreakStatusData) this.value;
        Function1 function1 = (Function1) this.value2;
        Composer composer3 = (Composer) obj;
        ((Integer) obj2).intValue();
        StreakScreenKt.StreakStatus(streakStatusData, this.enabled, function1, composer3, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
        return UnitObject.instance;
      }
      case 3: {
        State state = (State) this.value;
        Function1 function12 = (Function1) this.value2;
        Composer composer4 = (Composer) obj;
        ((Integer) obj2).intValue();
        TypefaceCompatBaseImpl.StateToggle(state, this.enabled, function12, composer4, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
        return UnitObject.instance;
      }
      case 4: {
        GasTransferDetails gasTransferDetails = (GasTransferDetails) this.value;
        Function0 function02 = (Function0) this.value2;
        Composer composer5 = (Composer) obj;
        ((Integer) obj2).intValue();
        a_2.o(gasTransferDetails, this.enabled, function02, composer5, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
        return UnitObject.instance;
      }
      case 5: {
        Function1 function13 = (Function1) this.value;
        Function0 function03 = (Function0) this.value2;
        Composer composer6 = (Composer) obj;
        ((Integer) obj2).intValue();
        AppHelpers.OptionRow(this.enabled, function13, function03, composer6, ComposeUtils.updateChangedFlags(1), this.changedFlags);
        return UnitObject.instance;
      }
      case 6: {
        Modifier2 modifier2 = (Modifier2) this.value;
        Function0 function04 = (Function0) this.value2;
        Composer composer7 = (Composer) obj;
        ((Integer) obj2).intValue();
        AppHelpers.ActionButton(ComposeUtils.updateChangedFlags(this.changedFlags | 1), composer7, function04, modifier2, this.enabled);
        return UnitObject.instance;
      }
      // Any value3 outside 0 to 6, including negatives, lands here. This branch needs a
      // SelectionState in value and a SelectionRange in value2.
      default: {
        SelectionState selectionState = (SelectionState) this.value;
        SelectionRange selectionRange = (SelectionRange) this.value2;
        Composer composer8 = (Composer) obj;
        ((Integer) obj2).intValue();
        SessionHelpers.SelectionContent(this.enabled, selectionState, selectionRange, composer8, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
        return UnitObject.instance;
      }
    }
  }

  /**
   * Function-valued form: value2 must be a Function, the branch comes from the last int and
   * changedFlags from the first. It fits branches 1 to 4, whose second slot is a Function0 or a
   * Function1.
   */
  public ScreenSectionLambda(Object obj, boolean z, Function function, int i, int i2) {
    this.value3 = i2;
    this.value = obj;
    this.enabled = z;
    this.value2 = function;
    this.changedFlags = i;
  }

  /**
   * Fixes branch 0 for BackupSection and takes changedFlags from the last int.
   */
  public ScreenSectionLambda(Modifier2 modifier, BackupUiState backupUiState, boolean z, int i, int i2) {
    this.value3 = 0;
    this.value = modifier;
    this.value2 = backupUiState;
    this.enabled = z;
    this.changedFlags = i2;
  }

  /**
   * Fixes branch 6 for ActionButton, which receives the flags, composer, action, modifier and
   * enabled flag in that order.
   */
  public ScreenSectionLambda(Modifier2 modifier, Function0 function0, boolean z, int i) {
    this.value3 = 6;
    this.value = modifier;
    this.value2 = function0;
    this.enabled = z;
    this.changedFlags = i;
  }

  /**
   * Fixes branch 5 for OptionRow: value holds the Function1, value2 the Function0, and
   * changedFlags comes from the last int.
   */
  public ScreenSectionLambda(boolean z, Function1 function1, Function0 function0, int i, int i2) {
    this.value3 = 5;
    this.enabled = z;
    this.value = function1;
    this.value2 = function0;
    this.changedFlags = i2;
  }
}
