/*
 * Three composable bodies share this class, picked by the mode passed to the constructor. Mode 0
 * provides key and a theme text style around a ScreenLambda built from owner and content. Mode 2
 * provides key and owner, used as a text style, around content. Mode 1 emits a full-size clickable
 * box whose background uses key and whose click handler is built from owner. It also ties a
 * remembered effect to the hosting window and composes content inside the box. The type of owner
 * depends on the mode: ScrollState for 0, Function0 for 1 and TextStyleParams for 2.
 */
package app.flow;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.animation2.HashCombiner;
import app.coroutines.DeferredAction;
import app.coroutines2.UnitObject;
import app.ui.indication.Indication;
import app.ui.lambdas.StringResources;
import app.ui.lambdas.TextSection;
import functions.Function0;
import functions.Function2;
import graphics.ColorScheme;
import host.WindowHost;
import interaction.CoroutineHost;
import lambdas.Callback2;
import lambdas.ComposableLambdas;
import layout.BoxLayout;
import layout.OffsetModifiers;
import layout.PaddingModifiers;
import layout.ScrollState;
import measure.AlignmentHolder;
import node.Brush;
import node.BrushDefaults;
import node.ComposeUi;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.CompositionContext;
import runtime.EmptyComposerKey;
import runtime.LocalStore;
import text.TextStyleParams;
import app.chars.Alignment;
import app.chars.Alignments;
import app.chars.BiasAlignment;
import app.chars.Modifier2;
import app.chars.ModifierUtils;

public final class WindowLambda implements Function2 {
   public final int mode;
   public final long key;
   public final Function2 content;
   public final Object owner;

   public WindowLambda(long key, Object owner, Function2 content, int mode) {
      this.mode = mode;
      this.key = key;
      this.owner = owner;
      this.content = content;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            // Example: changed 2 gives shouldRun false and forced 0, so shouldExecute decides
            // whether to skip. Changed 3 gives shouldRun true and forced 1.
            boolean shouldRun = (changed & 3) != 2;
            int forced = changed & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.shouldExecute(forced, shouldRun)) {
               TextStyleParams textStyle = ((ThemeHolder)impl.consume(ThemeRootKt.colorTokenResolver)).textStyle;
               // In this mode owner must be a ScrollState and content must be a Callback2, or
               // these casts fail.
               Callback2 screen = ComposableLambdas.create(417635459, new ScreenLambda(0, (ScrollState)this.owner, (Callback2)this.content), impl);
               StringResources.provide(this.key, textStyle, screen, impl, 384);
            } else {
               impl.skipToGroupEnd();
            }

            return UnitObject.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            Function0 onDismiss = (Function0)this.owner;
            ComposerImpl impl;
            // Unlike modes 0 and 2, this mode skips only when changed & 3 is 2 and the composer
            // reports that it is skipping. Changed values such as 0 or 3 always compose the body.
            if ((changed & 3) == 2 && (impl = (ComposerImpl)composer).getSkipping()) {
               impl.skipToGroupEnd();
            } else {
               LocalStore localView = AndroidCompositionLocals_androidKt.LocalView;
               ComposerImpl composerImpl = (ComposerImpl)composer;
               ViewParent parent = ((View)composerImpl.consume(localView)).getParent();
               // A view whose parent is not a WindowHost leaves window null, and the effect below
               // is then remembered with null.
               boolean isHost = parent instanceof WindowHost;
               Window window = null;
               WindowHost host;
               if (isHost) {
                  host = (WindowHost)parent;
               } else {
                  host = null;
               }

               if (host != null) {
                  window = host.getWindow();
               }

               // remembered effect bound to the hosting window
               composerImpl.startReplaceGroup(1903757516);
               boolean windowChanged = composerImpl.changed(window);
               Object remembered = composerImpl.rememberedValue();
               EmptyComposerKey empty = ComposerDefaults.EMPTY;
               // The DeferredAction is rebuilt only when the slot is empty on first composition or
               // when the window has changed. The remembered action is then passed to
               // ComposeUtils.sideEffect on each composition of this branch.
               if (windowChanged || remembered == empty) {
                  remembered = new DeferredAction(window, 5);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 windowEffect = (Function0)remembered;
               composerImpl.end(false);
               ComposeUtils.sideEffect(windowEffect, composerImpl);
               Modifier2 background = Indication.background(PaddingModifiers.fill(Alignment.INSTANCE, 1.0F), this.key, ColorScheme.DEFAULT);
               // Each startReplaceGroup here is paired with end(false) before the next group
               // opens. Those pairs must stay balanced for the remembered slots to line up on
               // later compositions.
               composerImpl.startReplaceGroup(1903764300);
               Object rememberedHost = composerImpl.rememberedValue();
               // The interaction host comes from the slot when one is there. Otherwise
               // HashCombiner.createHost produces it.
               CoroutineHost interactionHost = (CoroutineHost)(rememberedHost == empty ? HashCombiner.createHost(composerImpl) : rememberedHost);
               composerImpl.end(false);
               composerImpl.startReplaceGroup(1903766516);
               boolean dismissChanged = composerImpl.changedInstance(onDismiss);
               Object rememberedClick = composerImpl.rememberedValue();
               // The click callback is rebuilt when onDismiss is a different instance, so a new
               // callback from the caller takes effect.
               if (dismissChanged || rememberedClick == empty) {
                  rememberedClick = new SupplierLambda(5, onDismiss);
                  composerImpl.updateRememberedValue(rememberedClick);
               }

               Function0 onClick = (Function0)rememberedClick;
               composerImpl.end(false);
               Modifier2 modifier = OffsetModifiers.wrap(Indication.clickable(background, interactionHost, null, false, null, onClick, 28), 16);
               BiasAlignment alignment = Alignments.boxAlignment;
               Callback2 boxContent = (Callback2)this.content;
               AlignmentHolder measurePolicy = BoxLayout.create(alignment, false);
               // The compound key hash, the current locals and the resolved modifier are read
               // before startNode, then applied to the node by the setters below.
               int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
               CompositionContext locals = composerImpl.currentLocals();
               Modifier2 resolved = ModifierUtils.resolve(composerImpl, modifier);
               ComposeUi.Companion.getClass();
               Brush factory = BrushDefaults.nodeFactory;
               // Node emission keeps a fixed order: startNode, then createNode when inserting or
               // useNode when reusing, then the setters, then content, then end(true). Content
               // composed before end(true) is composed inside this node.
               composerImpl.startNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(factory);
               } else {
                  composerImpl.useNode();
               }

               ComposeUtils.set(composerImpl, measurePolicy, BrushDefaults.setPolicy);
               ComposeUtils.set(composerImpl, locals, BrushDefaults.setLocals);
               ComposeUtils.setKeyHash(composerImpl, keyHash, BrushDefaults.setHash);
               ComposeUtils.init(composerImpl, BrushDefaults.update);
               ComposeUtils.set(composerImpl, resolved, BrushDefaults.setModifier);
               boxContent.invoke(composerImpl, Integer.valueOf(0));
               composerImpl.end(true);
            }

            return UnitObject.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            boolean shouldRun = (changed & 3) != 2;
            int forced = changed & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.shouldExecute(forced, shouldRun)) {
               // In this mode owner must be a TextStyleParams. key, that style and content go to
               // TextSection.provide with 0 as the last argument.
               TextStyleParams param = (TextStyleParams)this.owner;
               Function2 body = this.content;
               TextSection.provide(this.key, param, body, impl, 0);
            } else {
               impl.skipToGroupEnd();
            }

            return UnitObject.INSTANCE;
         }
      }
   }
}
