/*
 * Supplies a default value chosen by kind each time invoke runs, one switch case per kind. Cases
 * fall into three groups: fixed values (Boolean constants, the shared unit object, the numbers 3
 * and 5, or a static default), objects built fresh on every call (buffers, a random UUID, states,
 * controllers, spans), and lists built by walking an iterator. kind is final, so one instance
 * always answers with the same case. Any kind outside 0 to 28 reaches the default branch.
 */
package app.coroutines;

import app.anim.AnimatedFloat;
import app.anim.AnimatedFloatFactory;
import app.anim.Shape;
import app.buffers.ArrayBuffer;
import app.cards.CardStyles;
import app.catalog.Catalog;
import app.collections.CollectionUtils;
import app.coroutines2.UnitObject;
import app.cursor.CursorPosition;
import app.extensions.Extension;
import app.flow.CheckedLocalHolder;
import app.flow.ColorPalette;
import app.flow.DefaultController;
import app.flow.DefaultRegistry;
import app.flow.DefaultState;
import app.flow.EnabledLocalHolder;
import app.flow.FallbackValue;
import app.flow.PlaceholderValue;
import app.flow.SpacingHolder;
import app.flow.VisibleLocalHolder;
import app.functions.Function0;
import app.layout.ContentSpacing;
import app.lists.ListStyles;
import app.motion.AnimatedHolder;
import app.registrars.Registrar;
import app.runtime.LocalKey;
import app.runtime.RuntimeErrors;
import app.runtime.StateFactory;
import app.sequences.SequenceUtils;
import app.shapes.ShapeDefaults;
import app.span.Span;
import app.tasks2.UnreachableException;
import app.text.TextAppearance;
import app.theme.ColorTokens;
import app.theme.DefaultTheme;
import app.values.ValueKey;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.UUID;

public final class ProviderFactory implements Function0 {
    /**
     * Selects the switch case in invoke. It is final, so an instance never changes which default
     * it supplies.
     */
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int index = this.kind;
        UnitObject unit = UnitObject.INSTANCE;
        switch (index) {
            // Kinds 0, 4, 5 and 18 return Boolean.TRUE, and kind 7 returns Boolean.FALSE.
            case 0: {
                float size = SizeHolder.size;
                return Boolean.TRUE;
            }
            // Kinds 1, 15, 21 and 26 all return the single UnitObject.INSTANCE rather than a new
            // object.
            case 1: {
                float size = SizeHolder.size;
                return unit;
            }
            // Returns the static FallbackValue.value itself, so every kind 2 call yields that same
            // reference.
            case 2: {
                float spacing = SpacingHolder.spacing;
                return FallbackValue.value;
            }
            // Builds a new ColorPalette from the ColorTokens values on every call. Arguments are
            // positional, so adding or moving a token means matching the constructor's parameter
            // order exactly.
            case 3: {
                long primary = ColorTokens.Primary;
                long onPrimary = ColorTokens.OnPrimary;
                long primaryContainer = ColorTokens.PrimaryContainer;
                long onPrimaryContainer = ColorTokens.OnPrimaryContainer;
                long inversePrimary = ColorTokens.InversePrimary;
                long secondary = ColorTokens.Secondary;
                long onSecondary = ColorTokens.OnSecondary;
                long secondaryContainer = ColorTokens.SecondaryContainer;
                long onSecondaryContainer = ColorTokens.OnSecondaryContainer;
                long tertiary = ColorTokens.Tertiary;
                long onTertiary = ColorTokens.OnTertiary;
                long tertiaryContainer = ColorTokens.TertiaryContainer;
                long onTertiaryContainer = ColorTokens.OnTertiaryContainer;
                long background = ColorTokens.Background;
                long onBackground = ColorTokens.OnBackground;
                long surface = ColorTokens.Surface;
                long onSurface = ColorTokens.OnSurface;
                long surfaceVariant = ColorTokens.SurfaceVariant;
                long onSurfaceVariant = ColorTokens.OnSurfaceVariant;
                long inverseSurface = ColorTokens.InverseSurface;
                long inverseOnSurface = ColorTokens.InverseOnSurface;
                long error = ColorTokens.Error;
                long onError = ColorTokens.OnError;
                long errorContainer = ColorTokens.ErrorContainer;
                long onErrorContainer = ColorTokens.OnErrorContainer;
                long outline = ColorTokens.Outline;
                long outlineVariant = ColorTokens.OutlineVariant;
                long scrim = ColorTokens.Scrim;
                long surfaceBright = ColorTokens.SurfaceBright;
                long surfaceContainer = ColorTokens.SurfaceContainer;
                long surfaceContainerHigh = ColorTokens.SurfaceContainerHigh;
                long surfaceContainerHighest = ColorTokens.SurfaceContainerHighest;
                long surfaceContainerLow = ColorTokens.SurfaceContainerLow;
                long surfaceContainerLowest = ColorTokens.SurfaceContainerLowest;
                long surfaceDim = ColorTokens.SurfaceDim;
                long primaryFixed = ColorTokens.PrimaryFixed;
                long primaryFixedDim = ColorTokens.PrimaryFixedDim;
                long onPrimaryFixed = ColorTokens.OnPrimaryFixed;
                long onPrimaryFixedVariant = ColorTokens.OnPrimaryFixedVariant;
                long secondaryFixed = ColorTokens.SecondaryFixed;
                long secondaryFixedDim = ColorTokens.SecondaryFixedDim;
                long onSecondaryFixed = ColorTokens.OnSecondaryFixed;
                long onSecondaryFixedVariant = ColorTokens.OnSecondaryFixedVariant;
                long tertiaryFixed = ColorTokens.TertiaryFixed;
                long tertiaryFixedDim = ColorTokens.TertiaryFixedDim;
                long onTertiaryFixed = ColorTokens.OnTertiaryFixed;
                long onTertiaryFixedVariant = ColorTokens.OnTertiaryFixedVariant;
                // the primary color is passed a second time as the surface tint
                return new ColorPalette(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                        secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                        tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                        surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError,
                        errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim,
                        surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                        surfaceContainerLowest, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant,
                        secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed,
                        tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
            }
            case 4: {
                LocalKey local = EnabledLocalHolder.local;
                return Boolean.TRUE;
            }
            case 5: {
                ValueKey key = VisibleLocalHolder.key;
                return Boolean.TRUE;
            }
            // Kind 6 builds a new ArrayBuffer with 48 passed to its constructor, and kind 12 one
            // with 0. Each call gets its own buffer.
            case 6:
                return new ArrayBuffer(48);
            case 7: {
                LocalKey local = CheckedLocalHolder.local;
                return Boolean.FALSE;
            }
            case 8:
                return PlaceholderValue.value;
            case 9:
                // Draws a new random UUID on every call, so each invocation of kind 9 gets its own
                // identifier.
                return UUID.randomUUID();
            // Kinds 10, 11 and 14 construct a new object on each call, so callers do not share one
            // instance.
            case 10:
                return new DefaultState();
            case 11:
                return new DefaultRegistry();
            case 12:
                return new ArrayBuffer(0);
            case 13:
                return DefaultTheme.value;
            case 14:
                return new DefaultController();
            case 15: {
                float padding = ContentSpacing.padding;
                return unit;
            }
            case 16: {
                TextAppearance style = CardStyles.style;
                // Autoboxes to Integer 3; kind 23 likewise returns Integer 5.
                return 3;
            }
            case 17:
                // Wraps a new AnimatedFloat that starts at 0 and uses the float converter, so each
                // holder gets its own animated value.
                return new AnimatedHolder(new AnimatedFloat(Float.valueOf(0.0F), AnimatedFloatFactory.floatConverter, null, 12));
            case 18:
                return Boolean.TRUE;
            // Walks an iterator over one new Registrar into a list and passes that list to
            // CollectionUtils.immutableCopy. Any Throwable raised while creating the iterator is
            // rethrown as ServiceConfigurationError with the same message and cause.
            case 19: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new Registrar[]{new Registrar()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return CollectionUtils.immutableCopy(SequenceUtils.toList(SequenceUtils.asSequence(iterator)));
            }
            // Takes the same path as kind 19 but over an empty Extension array, so the list it
            // builds has no elements.
            case 20: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new Extension[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return CollectionUtils.immutableCopy(SequenceUtils.toList(SequenceUtils.asSequence(iterator)));
            }
            case 21: {
                List items = Catalog.items;
                return unit;
            }
            case 22:
                // Kinds 22 and 28 call StateFactory.of with FALSE, and kind 25 calls it with an
                // empty string, on every invocation.
                return StateFactory.of(Boolean.FALSE);
            case 23: {
                TextAppearance style = ListStyles.style;
                return 5;
            }
            // Kind 24 has no default. It calls RuntimeErrors.raise with a message, and the throw
            // after it keeps the case from returning if raise returns normally.
            case 24: {
                RuntimeErrors.raise("Unexpected call to default provider");
                throw new UnreachableException(0);
            }
            case 25:
                return StateFactory.of("");
            case 26: {
                Shape shape = ShapeDefaults.shape;
                return unit;
            }
            case 27:
                return new Span(0, 0);
            case 28:
                return StateFactory.of(Boolean.FALSE);
            // Every kind not matched above, negatives and values over 28 included, gets a new
            // CursorPosition at 0, 0.
            default:
                return new CursorPosition(0, 0);
        }
    }
}
