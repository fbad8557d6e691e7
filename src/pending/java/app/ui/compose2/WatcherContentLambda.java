/*
 * Composable callback that re-invokes one of four content functions with arguments captured at
 * construction. Each constructor fixes selectedIndex and stores its arguments into the shared
 * slots value, value2, value3 and value4. invoke casts those slots back to the types that
 * constructor stored, then calls WatcherContent, FeedbackContent, ActionText or ActionRow. The
 * second invoke argument is unboxed as an Integer and otherwise ignored, so a null or non-Integer
 * there throws. Every branch returns the shared unit instance.
 */
package app.ui.compose2;

import app.coroutines2.Function;

import app.coroutines2.UnitObject;

import app.support.AppUtils;

import app.support2.ActionRowKt;

import app.support2.TypefaceCompatBaseImpl;

import app.util3.AppUtilsKt;

import composables.Callback2;

import functions.Function0;

import functions.Function1;

import functions.Function2;

import layout.Arrangement;

import modifiers.Modifier2;

import pro.obnedor.checker_node.ui.watcher.LoadedState;

import runtime.ComposeUtils;

import runtime.Composer;

public final class WatcherContentLambda implements Function2 {
  public final int selectedIndex;
  /**
   * The slots value through value4 are untyped, and their meaning depends on selectedIndex; each
   * constructor defines the layout.
   */
  public final Object value;
  public final int changedFlags;
  public final boolean enabled;
  public final Object value2;
  public final Object value3;
  public final Function value4;
  /**
   * Passed unchanged as the last argument to every target.
   */
  public final int unsafePageContent;

  /**
   * Index 1 layout: value3, value2 and value4 hold the three Function0 actions in argument order,
   * and value holds the Function1.
   */
  public WatcherContentLambda(int i, boolean z, Function0 function0, Function0 function02, Function0 function03, Function1 function1, int i2, int i3) {
    this.selectedIndex = 1;
    this.changedFlags = i;
    this.enabled = z;
    this.value3 = function0;
    this.value2 = function02;
    this.value4 = function03;
    this.value = function1;
    this.unsafePageContent = i3;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Each case reads the slots in the layout its constructor wrote. Moving an assignment in a
    // constructor without updating the matching cast here throws ClassCastException at
    // composition.
    switch (this.selectedIndex) {
      case 0:
        Modifier2 modifier = (Modifier2) this.value3;
        LoadedState loadedState = (LoadedState) this.value2;
        Function1 function1 = (Function1) this.value;
        Function1 function12 = (Function1) this.value4;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Cases 0, 2 and 3 set bit 0 of changedFlags before calling updateChangedFlags. Case 1
        // instead passes the raw changedFlags first and updateChangedFlags(1) separately.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        int i = this.unsafePageContent;
        AppUtils.WatcherContent(modifier, loadedState, function1, this.enabled, function12, composer, updateChangedFlags, i);
        return UnitObject.instance;
      case 1:
        Function0 function0 = (Function0) this.value3;
        Function0 function02 = (Function0) this.value2;
        Function0 function03 = (Function0) this.value4;
        Function1 function13 = (Function1) this.value;
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        AppUtilsKt.FeedbackContent(this.changedFlags, this.enabled, function0, function02, function03, function13, composer2, ComposeUtils.updateChangedFlags(1), this.unsafePageContent);
        return UnitObject.instance;
      case 2:
        String str = (String) this.value2;
        String str2 = (String) this.value;
        Modifier2 modifier2 = (Modifier2) this.value3;
        Function0 function05 = (Function0) this.value4;
        Composer composer3 = (Composer) obj;
        ((Integer) obj2).intValue();
        int i2 = this.changedFlags;
        int updateChangedFlags2 = ComposeUtils.updateChangedFlags(i2 | 1);
        int i3 = this.unsafePageContent;
        TypefaceCompatBaseImpl.ActionText(str, str2, modifier2, this.enabled, function05, composer3, updateChangedFlags2, i3);
        return UnitObject.instance;
      default:
        Modifier2 modifier3 = (Modifier2) this.value3;
        Arrangement arrangement = (Arrangement) this.value2;
        Function0 function06 = (Function0) this.value;
        Callback2 content = (Callback2) this.value4;
        Composer composer4 = (Composer) obj;
        ((Integer) obj2).intValue();
        ActionRowKt.ActionRow(modifier3, this.enabled, arrangement, function06, content, composer4, ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.unsafePageContent);
        return UnitObject.instance;
    }
  }

  /**
   * Index 2 layout: value2 holds the first string and value the second, so ActionText receives
   * them in the constructor's order.
   */
  public WatcherContentLambda(String str, String str2, Modifier2 modifier, boolean z, Function0 function0, int i, int i2) {
    this.selectedIndex = 2;
    this.value2 = str;
    this.value = str2;
    this.value3 = modifier;
    this.enabled = z;
    this.value4 = function0;
    this.changedFlags = i;
    this.unsafePageContent = i2;
  }

  /**
   * Index 0 layout: value3 holds the modifier, value2 the state, value the first Function1 and
   * value4 the second.
   */
  public WatcherContentLambda(Modifier2 modifier, LoadedState loadedState, Function1 function1, boolean z, Function1 function12, int i, int i2) {
    this.selectedIndex = 0;
    this.value3 = modifier;
    this.value2 = loadedState;
    this.value = function1;
    this.enabled = z;
    this.value4 = function12;
    this.changedFlags = i;
    this.unsafePageContent = i2;
  }

  /**
   * Index 3 layout: value3 holds the modifier, value2 the arrangement, value the Function0 and
   * value4 the Callback2 content.
   */
  public WatcherContentLambda(Modifier2 modifier, boolean z, Arrangement arrangement, Function0 function0, Callback2 content, int i, int i2) {
    this.selectedIndex = 3;
    this.value3 = modifier;
    this.enabled = z;
    this.value2 = arrangement;
    this.value = function0;
    this.value4 = content;
    this.changedFlags = i;
    this.unsafePageContent = i2;
  }
}
