/*
 * Replays one of four composable calls with arguments captured at construction, chosen by kind.
 * Kind 0 calls ComposeDivider.show, 1 calls ConfirmDialog, 2 calls ContentSelectionSheet.show and
 * 3 calls ShareHelper.animatedToggle. Each constructor stores its arguments into the same loosely
 * typed fields and fixes kind, and invoke casts the fields back to the types that constructor
 * took. flag, content, flags and count have one meaning in every kind, while the other six fields
 * change meaning from kind to kind.
 */
package app.flow;

import app.coroutines2.UnitObject;
import app.share.ShareHelper;
import app.ui.common.ComposeHelpers;
import app.ui.indication.PointerSource;
import dialog.DialogDefaults;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import graphics.ColorValue;
import lambdas.Callback2;
import layout.ScrollState;
import popup.PopupState;
import popup.PopupType;
import ripple.ButtonColors;
import runtime.ComposeUtils;
import runtime.Composer;
import sheet.ContentSelectionSheet;
import app.chars.Modifier2;

public final class SwitchingLambda implements Function2 {
   /**
    * Only the constructors set kind. It is 0 for the (Function0, Modifier2, …) one, 1 for
    * (PopupState, …), 2 for (String, DialogDefaults, …) and 3 for (Modifier2, boolean, …).
    */
   public final int kind;
   /**
    * scope, state, provider, lambda, hint and label are typed Object because each kind stores
    * different types in them. The casts in each branch must match the constructor for that kind,
    * or a ClassCastException is thrown when invoke runs.
    */
   public final Object scope;
   public final Object state;
   public final Function0 content;
   public final Object provider;
   public final Object lambda;
   public final Object hint;
   public final boolean flag;
   public final Object label;
   public final int flags;
   public final int count;

   /**
    * This constructor sets kind 1, where hint holds a Function1 and label holds a String.
    */
   public SwitchingLambda(PopupState scope, PopupType state, Function0 content, Function0 provider, Function0 lambda, Function1 hint, boolean flag, String label, int flags, int count) {
      this.kind = 1;
      this.scope = scope;
      this.state = state;
      this.content = content;
      this.provider = provider;
      this.lambda = lambda;
      this.hint = hint;
      this.flag = flag;
      this.label = label;
      this.flags = flags;
      this.count = count;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            final Modifier2 left = (Modifier2)this.scope;
            final ColorValue bgColor = (ColorValue)this.state;
            final Coordinates localWindow = (Coordinates)this.provider;
            final BackupContinuation localText = (BackupContinuation)this.lambda;
            final ScrollState appearedAt = (ScrollState)this.hint;
            final Callback2 actionParam = (Callback2)this.label;
            Object changedValue = changedArg;
            Composer fn = (Composer)composerArg;
            ((Number)changedValue).intValue();
            int changedFlags = this.flags;
            // Every branch follows this pattern: the captured flags get their lowest bit set and
            // pass through ComposeUtils.updateFlags, and count goes in as the default-flags
            // argument. The changed argument from the caller is not forwarded.
            int updatedFlags = ComposeUtils.updateFlags(changedFlags | 1);
            int defaultFlags = this.count;
            boolean flagValue = this.flag;
            // In this call content comes first, ahead of the Modifier2 held in scope, with flag
            // third.
            ComposeDivider.show(this.content, left, flagValue, bgColor, localWindow, localText, appearedAt, actionParam, fn, updatedFlags, defaultFlags);
            return UnitObject.INSTANCE;
         }
         case 1: {
            final PopupState tokens = (PopupState)this.scope;
            final PopupType s = (PopupType)this.state;
            final Function0 fi = (Function0)this.provider;
            final Function0 e = (Function0)this.lambda;
            final Function1 m = (Function1)this.hint;
            final String shape = (String)this.label;
            Object changedValue = changedArg;
            Composer composer = (Composer)composerArg;
            ((Number)changedValue).intValue();
            int changedFlags = this.flags;
            int updatedFlags = ComposeUtils.updateFlags(changedFlags | 1);
            int defaultFlags = this.count;
            boolean flagValue = this.flag;
            // The PopupState and PopupType lead, and content follows them, ahead of the two
            // Function0 values in provider and lambda.
            ComposeHelpers.ConfirmDialog(tokens, s, this.content, fi, e, m, flagValue, shape, composer, updatedFlags, defaultFlags);
            return UnitObject.INSTANCE;
         }
         case 2: {
            String title = (String)this.scope;
            DialogDefaults state = (DialogDefaults)this.state;
            final Function1 text = (Function1)this.provider;
            final Function2 style = (Function2)this.lambda;
            final String message = (String)this.hint;
            final String setState = (String)this.label;
            Object changedValue = changedArg;
            Composer composer = (Composer)composerArg;
            ((Number)changedValue).intValue();
            int changedFlags = this.flags;
            int updatedFlags = ComposeUtils.updateFlags(changedFlags | 1);
            int defaultFlags = this.count;
            boolean flagValue = this.flag;
            // content sits fourth here, between the Function1 in provider and the Function2 in
            // lambda, matching the order of the constructor's parameters.
            ContentSelectionSheet.show(title, state, text, this.content, style, message, setState, flagValue, composer, updatedFlags, defaultFlags);
            return UnitObject.INSTANCE;
         }
         // Kind 3 reaches this branch. Any other kind value would also land here, but no
         // constructor sets one.
         default: {
            Modifier2 text = (Modifier2)this.scope;
            final ScrollState style = (ScrollState)this.hint;
            // This ButtonColors is the imported ripple.ButtonColors, which shadows the class of
            // the same name in this package.
            final ButtonColors source = (ButtonColors)this.provider;
            final PointerSource defaults = (PointerSource)this.lambda;
            final ColorValue hint = (ColorValue)this.state;
            final Function3 label = (Function3)this.label;
            Composer state = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int i = this.flags;
            int shape = ComposeUtils.updateFlags(i | 1);
            int fn = this.count;
            // In this kind, the Modifier2 in scope, flag and the ScrollState in hint lead. state
            // holds a ColorValue and label holds a Function3.
            ShareHelper.animatedToggle(text, this.flag, style, source, defaults, hint, this.content, label, state, shape, fn);
            return UnitObject.INSTANCE;
         }
      }
   }

   /**
    * This constructor sets kind 2. title, message and setState are Strings stored in scope, hint
    * and label, and the flag comes after them.
    */
   public SwitchingLambda(String scope, DialogDefaults state, Function1 provider, Function0 content, Function2 lambda, String hint, String label, boolean flag, int flags, int count) {
      this.kind = 2;
      this.scope = scope;
      this.state = state;
      this.provider = provider;
      this.content = content;
      this.lambda = lambda;
      this.hint = hint;
      this.label = label;
      this.flag = flag;
      this.flags = flags;
      this.count = count;
   }

   /**
    * This constructor sets kind 0 and takes content first, as the divider call expects.
    */
   public SwitchingLambda(Function0 content, Modifier2 scope, boolean flag, ColorValue state, Coordinates provider, BackupContinuation lambda, ScrollState hint, Callback2 label, int flags, int count) {
      this.kind = 0;
      this.content = content;
      this.scope = scope;
      this.flag = flag;
      this.state = state;
      this.provider = provider;
      this.lambda = lambda;
      this.hint = hint;
      this.label = label;
      this.flags = flags;
      this.count = count;
   }

   /**
    * This constructor sets kind 3. provider here is the ripple ButtonColors and lambda is a
    * PointerSource.
    */
   public SwitchingLambda(Modifier2 scope, boolean flag, ScrollState hint, ButtonColors provider, PointerSource lambda, ColorValue state, Function0 content, Function3 label, int flags, int count) {
      this.kind = 3;
      this.scope = scope;
      this.flag = flag;
      this.hint = hint;
      this.provider = provider;
      this.lambda = lambda;
      this.state = state;
      this.content = content;
      this.label = label;
      this.flags = flags;
      this.count = count;
   }
}
