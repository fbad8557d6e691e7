/*
 * Renders elevated surfaces whose elevation accumulates through a composition local. AnimatedGlow
 * and DrawGlow each add their own elevation to the value read from dpLocal and provide the sum,
 * plus a content color, to a composable lambda that draws the body. applyGlowModifier builds the
 * modifier chain for such a surface, and resolveGlowColor tints the scheme's highlight color by
 * elevation.
 */
package app.flow;

import app.animation2.HashCombiner;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.ComposerDefaults;
import app.compose.ComposerImpl;
import app.compose.ProvidableLocal;
import app.compose.ProviderValue;
import app.functions.Function0;
import app.graphics.BrushSpec;
import app.graphics.ColorScheme;
import app.graphics.ColorUtils;
import app.graphics.FillSpec;
import app.lambdas.Utils;
import app.scope.CoroutineHost;
import app.ui.drawing.DrawUtils;
import app.ui.functions.Callback2;
import app.ui.functions.LambdaUtils;
import app.ui.indication.BorderConfig;
import app.ui.indication.BorderModifier;
import app.ui.indication.IndicationUtils;
import app.ui.layout.EmptyModifier;
import app.ui.layout.Modifier2;
import app.units.DpValue;

public abstract class GlowRendererKt {

   /**
    * Holds the running elevation as a DpValue; each glow surface reads it, adds its own elevation
    * and re-provides the sum to its children.
    */
   public static final ProvidableLocal dpLocal = new ProvidableLocal(new Utils(12));

   public static final void AnimatedGlow(Function0 onClick, Modifier2 modifier, boolean enabled, FillSpec fill, long color, long contentColor, float elevation, float shadowElevation, CoroutineHost interactionHost, Callback2 content, Composer composer, int changed, int defaults) {
      // Bits of defaults mark parameters the caller left unset: bit 4 forces enabled to true and
      // bit 64 forces elevation to 0.
      boolean actualEnabled = (defaults & 4) != 0 ? true : enabled;
      float actualElevation = (defaults & 64) != 0 ? 0 : elevation;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      CoroutineHost host;
      // Without a caller-supplied host, one is taken from the composition's remembered slot,
      // creating it only when the slot still holds the Empty sentinel; the two branches use
      // different group keys so their slot contents stay apart.
      if (interactionHost == null) {
         composerImpl.startGroup(-1701037204);
         Object remembered = composerImpl.rememberedValue();
         host = (CoroutineHost) (remembered == ComposerDefaults.Empty ? HashCombiner.createHost(composerImpl) : remembered);
         composerImpl.endGroup(false);
      } else {
         composerImpl.startGroup(2023337163);
         composerImpl.endGroup(false);
         host = interactionHost;
      }

      ProviderValue[] values = new ProviderValue[2];
      ProvidableLocal local = dpLocal;
      // Example: a parent that provided 2 plus an own elevation of 4 gives 6, which nested
      // surfaces then see as their base.
      float absoluteElevation = ((DpValue) composerImpl.consume(local)).value + actualElevation;
      values[0] = ColorLocalHolder.local.provides(new ColorUtils(contentColor));
      values[1] = local.provides(new DpValue(absoluteElevation));
      // The content lambda receives null in place of a border, so this path never adds a border
      // modifier.
      ComposeUtils.provideLocals(values, LambdaUtils.composableLambda(849208527, new AnimatedGlowContent(modifier, fill, color, absoluteElevation, null, host, actualEnabled, onClick, shadowElevation, content), composerImpl), composerImpl, 56);
   }

   /**
    * Same provide-and-render flow as AnimatedGlow, but defaults bits 1, 2, 8, 16 and 32 select the
    * empty modifier, the default fill, a content color resolved from color, and zero elevation and
    * shadow elevation.
    */
   public static final void DrawGlow(Modifier2 modifier, FillSpec fill, long color, long contentColor, float elevation, float shadowElevation, Callback2 content, Composer composer, int changed, int defaults) {
      Modifier2 actualModifier = (defaults & 1) != 0 ? EmptyModifier.INSTANCE : modifier;
      FillSpec actualFill = (defaults & 2) != 0 ? ColorScheme.defaultFill : fill;
      // When the content color is defaulted it is derived from the background color through
      // ReserveNodeTask rather than taken from the argument.
      long actualContentColor = (defaults & 8) != 0 ? ReserveNodeTask.resolveColor(color, composer) : contentColor;
      float actualElevation = (defaults & 16) != 0 ? 0 : elevation;
      float actualShadowElevation = (defaults & 32) != 0 ? 0 : shadowElevation;
      ProviderValue[] values = new ProviderValue[2];
      ComposerImpl composerImpl = (ComposerImpl) composer;
      ProvidableLocal local = dpLocal;
      float absoluteElevation = actualElevation + ((DpValue) composerImpl.consume(local)).value;
      values[0] = ColorLocalHolder.local.provides(new ColorUtils(actualContentColor));
      values[1] = local.provides(new DpValue(absoluteElevation));
      ComposeUtils.provideLocals(values, LambdaUtils.composableLambda(421772006, new DrawGlowContent(actualModifier, actualFill, color, absoluteElevation, actualShadowElevation, content), composerImpl), composerImpl, 56);
   }

   /**
    * Order matters: the shadow comes first, then the border, then the indication drawing with
    * color, and finally the fill is applied to the whole chain.
    */
   public static final Modifier2 applyGlowModifier(Modifier2 modifier, FillSpec fill, long color, BorderConfig border, float shadowElevation) {
      Modifier2 borderModifier = EmptyModifier.INSTANCE;
      // A shadow is added only for a positive shadow elevation; zero or negative leaves the empty
      // modifier in the chain.
      Modifier2 shadowed = modifier.then(shadowElevation > 0.0F ? ColorScheme.shadow(borderModifier, 0.0F, 0.0F, 0.0F, shadowElevation, fill, 124895) : borderModifier);
      // With a null border the empty modifier stays in place, so only shadow, indication and fill
      // remain.
      if (border != null) {
         float width = border.width;
         BrushSpec brush = border.brush;
         borderModifier = new BorderModifier(width, brush, fill);
      }

      return DrawUtils.applyFill(IndicationUtils.drawIndication(shadowed.then(borderModifier), color, fill), fill);
   }

   /**
    * Changes the color only when it equals the scheme's highlight color and the enabled local is
    * true; any other color comes back unchanged.
    */
   public static final long resolveGlowColor(long color, float elevation, ComposerImpl composer) {
      SuspendBlock scheme = (SuspendBlock) composer.consume(ReserveNodeTask.blockLocal);
      boolean enabled = (Boolean) composer.consume(ReserveNodeTask.enabledLocal);
      long highlight = scheme.highlightColor;
      if (ColorUtils.sameColor(color, highlight) && enabled) {
         // At exactly zero elevation the highlight is returned with no overlay.
         if (DpValue.areEqual(elevation, 0)) {
            return highlight;
         }

         // overlay alpha grows logarithmically with elevation
         float alpha = ((float) Math.log(elevation + 1) * 4.5F + 2.0F) / 100.0F;
         // The scheme's base color at that alpha is blended over the highlight, so higher surfaces
         // show a stronger tint.
         color = ColorScheme.blend(ColorUtils.withAlpha(scheme.baseColor, alpha), highlight);
      }

      return color;
   }
}
