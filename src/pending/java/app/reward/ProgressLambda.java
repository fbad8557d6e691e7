/*
 * Composable lambda that lays out a vertically centred row, holding an animated progress number
 * followed by text built from the total and "/". Compose calls invoke with the Composer and a
 * changed-flags Integer. When nothing changed and the composer may skip, the whole body is
 * skipped. Otherwise the body opens a layout node, sets its measure policy, locals, key hash and
 * modifier, then emits the two children before closing the node. The AnimatedContent transition
 * spec is remembered, so recompositions reuse one instance; the animated content itself comes from
 * ComposableCache.progressLambda.
 */
package app.reward;

import android.support.v4.media.session.TextHelpers;

import app.animation2.AnimatedContentKt;
import app.animation2.HashCombiner;

import app.coroutines2.UnitObject;

import font.FontWeight;

import functions.Function1;
import functions.Function2;

import layout.ColumnArrangement;
import layout.RowLayout;
import layout.RowMeasurePolicy;

import node.ComposeUi;
import node.ComposeUiDefaults;
import node.NodeFactory;

import pro.obnedor.feature_store_to_earn.ui.screens.webview.WebViewLambdaDispatcher;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;

import app.chars.Alignments;
import app.chars.Modifier;
import app.chars.ModifierCompanion;
import app.chars.ModifierUtils;

public final class ProgressLambda implements Function2 {
  public final long progressValue;
  public final long progressTotal;

  public ProgressLambda(long progressValue, long progressTotal) {
    this.progressValue = progressValue;
    this.progressTotal = progressTotal;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer)p1;
    // Low bits 2 mean no parameter changed; with skipping allowed, skipToGroupEnd reuses the last
    // output instead of recomposing.
    if ((((Number)p2).intValue() & 3) == 2 && ((ComposerImpl)composer).getSkipping()) {
      ((ComposerImpl)composer).skipToGroupEnd();
    } else {
      // Start arrangement with vertical centring, so children sit left to right on a shared centre
      // line.
      RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(ColumnArrangement.start, Alignments.centerVertically, composer, 0);
      ComposerImpl composerImpl = (ComposerImpl)composer;
      int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier modifier = ModifierUtils.materializeModifier(composer, ModifierCompanion.INSTANCE);
      ComposeUi.Companion.getClass();
      NodeFactory constructor = ComposeUiDefaults.constructor;
      // The reusable node started here is closed by end(true) at the end of the branch, so the
      // children in between land inside this row.
      composerImpl.startReusableNode();
      // On first composition the node is created from the factory; on recomposition the existing
      // node is reused.
      if (composerImpl.inserting) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeUtils.set(composer, rowMeasurePolicy, ComposeUiDefaults.setMeasurePolicy);
      ComposeUtils.set(composer, localMap, ComposeUiDefaults.setResolvedCompositionLocals);
      ComposeUtils.setInt(composer, compositeKeyHash, ComposeUiDefaults.setCompositeKeyHash);
      // The node's setters run in a fixed order, with reconcile between the locals and the
      // modifier, and the modifier applied last.
      ComposeUtils.reconcile(composer, ComposeUiDefaults.nodeAssertion);
      ComposeUtils.set(composer, modifier, ComposeUiDefaults.setModifier);
      // The boxed Long is AnimatedContent's target, so a new progressValue starts a transition
      // from the old number.
      Long value = this.progressValue;
      composerImpl.startReplaceGroup(1877934687);
      Object it = composerImpl.rememberedValue();
      // EMPTY means nothing has been remembered at this position yet, so the dispatcher is created
      // once and stored; later recompositions get the same object back.
      if (it == ComposerDefaults.EMPTY) {
        it = new WebViewLambdaDispatcher(16);
        composerImpl.updateRememberedValue(it);
      }
      Function1 transitionSpec = (Function1)it;
      // Closes the replace group opened just above, keeping the remembered slot at a stable
      // position.
      composerImpl.end(false);
      // The "progress" label names this animation; each value change re-runs the cached content
      // for the new number.
      AnimatedContentKt.AnimatedContent(value, null, transitionSpec, null, "progress", null, ComposableCache.progressLambda, composer, 1597824, 42);
      // Text built from progressTotal and "/" follows the animated number in the row.
      TextHelpers.text(HashCombiner.concat(this.progressTotal, "/"), null, null, 0L, FontWeight.normal, 0L, composer, 24576, 46);
      composerImpl.end(true);
    }
    return UnitObject.INSTANCE;
  }
}
