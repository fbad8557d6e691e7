/*
 * Builds a storage-amount picker screen in Jetpack Compose by calling the Composer API directly
 * instead of through the Kotlin compiler plugin. StoragePlansScreen emits one full-screen column
 * holding an amount text field, a horizontally scrolling row of four preset chips drawn by
 * StorageChip, a help row with a question icon, and next and back buttons. The amount state (a
 * TextFieldValue) and the error state (a nullable String) are remembered once and shared by the
 * field's change handler, every chip action and the next-step action. The next button is enabled
 * while the error state is null. Each start group or node call must be matched by its end call in
 * the same order, or the composer's slot table is corrupted.
 */
package app.storage.ui2;

import app.coroutines.a1_2;

import app.flow.h3_2;
import app.flow.r6_2;
import app.flow.s1_2;
import app.flow.u2_2;
import app.flow.z1_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.NavHostController;
import app.foundation.BackgroundHelper;
import app.shared3.AppUtilsKt;
import app.state.NavProvidersKt;
import app.storage.navigation.NavigateOnClick;
import app.support2.AppUtils;
import app.support2.AppUtils2;
import app.theme.MelraZoColors;
import app.theme.ColorPalette;
import app.theme.ShapeDefaults;
import com.google.android.gms.internal.measurement.c3_2;
import interop.ComposeJava;
import interop.ComposeNodes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import pro.obnedor.feature_buy_tby.ui.screens.SharedLambdaHolder;
import pro.obnedor.storage.R;
import systembars.ApplySystemBarsStyleKt;
import v.w0_2;

/**
 * Holds the screen's two composables as static methods. Each one takes the change bitmask and the
 * Composer first, followed by its own arguments.
 */
public abstract class StorageUiKt {
    /**
     * Emits a rounded, clickable box with a single line of 12 sp text. The box is filled with the
     * theme's onSurface colour and the text uses the primary colour. Calling it twice for the same
     * screen emits two separate nodes because every call runs inside its own restart group.
     */
    public static final void StorageChip(int changed, Composer composer, String title, Function0 onSelect) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1809282008);
        // The body is skipped only when the masked bits equal 18 and the composer allows skipping.
        // Every caller in this file passes 54 (binary 110110). Masking that with 0x13 (binary
        // 010011) gives binary 010010, which is 18, so those calls are skipped whenever the
        // composer permits.
        if ((changed & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // Sizes the chip to its content in both directions, centred horizontally and
            // vertically.
            Modifier base = SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(modifier, Alignment.Companion.getCenterHorizontally(), false), Alignment.Companion.getCenterVertically(), false);
            ProvidableCompositionLocal colorsLocal = ShapeDefaults.cardShapes;
            long onSurface = ((MelraZoColors) composerImpl.consume(colorsLocal)).getOnSurface();
            // This 8 sets both the corner radius of the rounded background and the vertical
            // padding of the label.
            float smallSpacing = 8;
            Modifier chipModifier = BackgroundHelper.background(base, onSurface, ComposeNodes.roundedShape(smallSpacing));
            composerImpl.startReplaceGroup(263322669);
            // The click wrapper is built only when the slot is empty, which happens on the first
            // composition. Later recompositions reuse the same object, so the modifier chain keeps
            // a stable lambda.
            Object Q = composerImpl.rememberedValue();
            if (Q == Composer.Companion.getEmpty()) {
                Q = new z1_2(8, onSelect);
                composerImpl.updateRememberedValue(Q);
            }
            Function0 clickAction = (Function0) Q;
            composerImpl.endReplaceGroup();
            Modifier clickableModifier = ComposeNodes.clickable(chipModifier, clickAction);
            // A top-start box policy that does not propagate minimum constraints, so the label
            // sets the chip's size.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier layout = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emits the layout node that hosts the chip's label
            composerImpl.startReusableNode();
            // On the first composition a new layout node is created. On later passes the existing
            // node is reused, and the setters below update it only where values differ.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodes.set(composerImpl, compositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodes.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodes.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeNodes.set(composerImpl, layout, ComposeUiNode.Companion.getSetModifier());
            // The label font is the montserrat_medium resource with normal weight.
            FontFamily fontFamily = FontFamilyKt.FontFamily(ComposeJava.font(R.font.montserrat_medium, FontWeight.Companion.getNormal()));
            long fontSize = TextUnitKt.getSp(12);
            long primary = ((MelraZoColors) composerImpl.consume(colorsLocal)).getPrimary();
            float chipPadding = 14;
            // Pads the label 14 on the left and right and 8 on the top and bottom, which gives the
            // chip its pill size around the text.
            ComposeNodes.text(title, ComposeNodes.padding(modifier, chipPadding, smallSpacing, chipPadding, smallSpacing), primary, fontSize,
                    fontFamily, ComposeNodes.textAlign(3), composerImpl);
            // Closes the node opened by startReusableNode. Any child emitted after this line would
            // belong to the parent instead.
            composerImpl.endNode();
        }
        // A scope is returned only when composition read state inside this group. The registered
        // object re-runs the chip with the same title, action and bitmask when that state changes.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StorageChipRestart(title, onSelect, changed));
        }
    }

    /**
     * Composes the whole storage-amount screen and wires each control to the shared amount, error
     * and dialog states. It also wires the controls to two navigation controllers read from
     * composition locals.
     */
    public static final void StoragePlansScreen(int changed, Composer composer) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(817308527);
        // Any nonzero bitmask forces the body to run. With 0, the body is skipped only when the
        // composer reports it can skip.
        if (changed == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Two controllers come from composition locals. navController is used by the action
            // passed to the call at 163. buyNavController drives the composable lambda at 193, the
            // next step and the back button.
            NavHostController navController = (NavHostController) composerImpl.consume(NavProvidersKt.LocalAppNavController);
            NavHostController buyNavController = (NavHostController) composerImpl.consume(SharedLambdaHolder.navControllerLocal);
            Object[] elements = new Object[0];
            composerImpl.startReplaceGroup(-74379453);
            Object Q = composerImpl.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (Q == emptyKey) {
                Q = new a1_2(22);
                composerImpl.updateRememberedValue(Q);
            }
            Function0 initialDialogState = (Function0) Q;
            composerImpl.endReplaceGroup();
            // Takes no input keys, so the dialog state is created once from initialDialogState.
            // Its value is then saved and restored across configuration changes.
            MutableState infoDialogState = (MutableState) RememberSaveableKt.rememberSaveable(elements, initialDialogState, composerImpl, 0);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composerImpl.startReplaceGroup(-74375390);
            // The link action captures the Context, so it is rebuilt whenever a different Context
            // instance is supplied.
            boolean contextChanged = composerImpl.changedInstance(context);
            Object Q2 = composerImpl.rememberedValue();
            if (contextChanged || Q2 == emptyKey) {
                Q2 = new ExternalLinkAction(context, 0);
                composerImpl.updateRememberedValue(Q2);
            }
            Function0 openLink = (Function0) Q2;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-74372664);
            // Rebuilt when the controller instance changes, so the action never holds a stale
            // controller.
            boolean navChanged = composerImpl.changedInstance(navController);
            Object Q3 = composerImpl.rememberedValue();
            if (navChanged || Q3 == emptyKey) {
                Q3 = new NavigateOnClick(navController, 2);
                composerImpl.updateRememberedValue(Q3);
            }
            Function0 dialogNavigate = (Function0) Q3;
            composerImpl.endReplaceGroup();
            c3_2.p(infoDialogState, 0L, 0L, openLink, dialogNavigate, composerImpl, 0);
            ApplySystemBarsStyleKt.ApplySystemBarsStyle(composerImpl, 0);
            long background = ((MelraZoColors) composerImpl.consume(ShapeDefaults.cardShapes)).getAccent();
            Shape backgroundShape = RectangleShapeKt.getRectangleShape();
            Modifier.Companion modifier = Modifier.Companion;
            // Modifiers apply from the outside in. The accent background and fillMaxSize cover the
            // whole window, and systemBarsPadding then insets the content away from the status and
            // navigation bars.
            Modifier rootModifier = WindowInsetsPadding_androidKt.systemBarsPadding(SizeKt.fillMaxSize(BackgroundHelper.background(modifier, background, backgroundShape), 1.0F));
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
            int rootKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rootScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootLayout = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the root column. Every following child node nests inside it until the final
            // endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // These node setters are fetched once here and reused for the chips row, bottom column
            // and help row, which all use the same node constructor.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(composerImpl, rootPolicy, setMeasurePolicy);
            Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(composerImpl, rootScope, setLocalScope);
            Integer rootKey = rootKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(composerImpl, rootKey, setKeyHash);
            Function1 setReuse = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeNodes.reconcile(composerImpl, setReuse);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(composerImpl, rootLayout, setModifier);
            // The composable lambda captures buyNavController and is remembered under a fixed key.
            // It is passed here together with the shared title lambda.
            ne.b_2.n(null, 0, null, false, false, ComposableLambdaKt.rememberComposableLambda(-1196128995, true, new u2_2(buyNavController, 3), composerImpl, 54),
                    StorageComposables.titleLambda, null, composerImpl, 1769472, 159);
            // The returned string becomes the label of the amount field.
            String amountLabel = f.e_2.k(modifier, 40, composerImpl, R.string.enter_amount, composerImpl);
            composerImpl.startReplaceGroup(-2140848963);
            Object amountSlot = composerImpl.rememberedValue();
            if (amountSlot == emptyKey) {
                // Starts as an empty TextFieldValue. Structural equality means writing an equal
                // value does not trigger recomposition.
                amountSlot = SnapshotStateKt.mutableStateOf(ComposeJava.textFieldValue(""), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(amountSlot);
            }
            MutableState amountState = (MutableState) amountSlot;
            Object errorSlot = w0_2.j(-2140846353, composerImpl, false);
            if (errorSlot == emptyKey) {
                // A null value means the amount has no error. Any non-null string is shown under
                // the field and disables the next button.
                errorSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(errorSlot);
            }
            MutableState errorState = (MutableState) errorSlot;
            composerImpl.endReplaceGroup();
            String amountHint = StringResources_androidKt.stringResource(R.string.set_the_desired_storage_amount, composerImpl, 0);
            TextFieldValue amountValue = (TextFieldValue) amountState.getValue();
            // Requests a numeric keyboard for the amount.
            KeyboardOptions keyboardOptions = ComposeNodes.numberKeyboard();
            String errorText = (String) errorState.getValue();
            Modifier fieldWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            float horizontalPadding = 16;
            // Pads the field 16 on both sides. The same 16 is reused for the next and back buttons
            // so they line up.
            Modifier fieldModifier = ComposeNodes.padding(fieldWidth, horizontalPadding, 0.0F, 2);
            composerImpl.startReplaceGroup(-2140839145);
            Object inputSlot = composerImpl.rememberedValue();
            if (inputSlot == emptyKey) {
                // Remembered without keys because both states it captures are themselves
                // remembered once. Recreating it would add nothing.
                inputSlot = new WithdrawInputHandler(amountState, errorState, 0);
                composerImpl.updateRememberedValue(inputSlot);
            }
            Function1 onValueChange = (Function1) inputSlot;
            composerImpl.endReplaceGroup();
            AppUtilsKt.OutlinedInputField(amountValue, onValueChange, fieldModifier, amountHint, null, amountLabel, null, errorText,
                    keyboardOptions, null, StorageComposables.previewLambda, false, 0, 0, false, null, false, composerImpl,
                    100663728, 6, 129616);
            // Horizontal scrolling lets the four chips overflow on narrow screens. The scroll
            // state starts at position 0, the left edge.
            Modifier scrollModifier = ScrollKt.horizontalScroll(modifier, ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            float chipsPadding = 18;
            // Insets the chips row by 18 on the left and right and 24 from the field above.
            Modifier chipsModifier = ComposeNodes.padding(scrollModifier, chipsPadding, 24, chipsPadding, 0.0F);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical topAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy chipsPolicy = RowKt.rowMeasurePolicy(rowArrangement, topAlignment, composerImpl, 0);
            int chipsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap chipsScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier chipsLayout = ComposedModifierKt.materializeModifier(composerImpl, chipsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, chipsPolicy, setMeasurePolicy);
            ComposeNodes.set(composerImpl, chipsScope, setLocalScope);
            w0_2.q(chipsKeyHash, composerImpl, setKeyHash, composerImpl, setReuse);
            ComposeNodes.set(composerImpl, chipsLayout, setModifier);
            // Preset amounts; each chip fills the amount field
            composerImpl.startReplaceGroup(1888621737);
            // Each preset builds an AmountSelectAction over the same two states. The last argument
            // is 0, 1, 2 and 3 for the chips in the order 100, 200, 500 and 1000 GB.
            Object select100Slot = composerImpl.rememberedValue();
            if (select100Slot == emptyKey) {
                select100Slot = new AmountSelectAction(amountState, errorState, 0);
                composerImpl.updateRememberedValue(select100Slot);
            }
            Function0 select100 = (Function0) select100Slot;
            composerImpl.endReplaceGroup();
            // Passing 54 makes the chip skippable, as traced in StorageChip's check.
            StorageChip(54, composerImpl, "100 GB", select100);
            float chipSpacing = 8;
            // Places an 8-wide gap between chips. There is no gap after the last chip.
            SpacerKt.Spacer(ComposeNodes.width(modifier, chipSpacing), composerImpl, 0);
            composerImpl.startReplaceGroup(1888626089);
            Object select200Slot = composerImpl.rememberedValue();
            if (select200Slot == emptyKey) {
                select200Slot = new AmountSelectAction(amountState, errorState, 1);
                composerImpl.updateRememberedValue(select200Slot);
            }
            Function0 select200 = (Function0) select200Slot;
            composerImpl.endReplaceGroup();
            StorageChip(54, composerImpl, "200 GB", select200);
            SpacerKt.Spacer(ComposeNodes.width(modifier, chipSpacing), composerImpl, 0);
            composerImpl.startReplaceGroup(1888630441);
            Object select500Slot = composerImpl.rememberedValue();
            if (select500Slot == emptyKey) {
                select500Slot = new AmountSelectAction(amountState, errorState, 2);
                composerImpl.updateRememberedValue(select500Slot);
            }
            Function0 select500 = (Function0) select500Slot;
            composerImpl.endReplaceGroup();
            StorageChip(54, composerImpl, "500 GB", select500);
            SpacerKt.Spacer(ComposeNodes.width(modifier, chipSpacing), composerImpl, 0);
            composerImpl.startReplaceGroup(1888634826);
            Object select1000Slot = composerImpl.rememberedValue();
            if (select1000Slot == emptyKey) {
                select1000Slot = new AmountSelectAction(amountState, errorState, 3);
                composerImpl.updateRememberedValue(select1000Slot);
            }
            Function0 select1000 = (Function0) select1000Slot;
            composerImpl.endReplaceGroup();
            StorageChip(54, composerImpl, "1000 GB", select1000);
            // Closes the chips row, so the bottom column below becomes a sibling in the root
            // column.
            composerImpl.endNode();
            Arrangement.Vertical bottomArrangement = Arrangement.INSTANCE.getBottom();
            // fillMaxHeight takes the height left under the earlier children. Together with bottom
            // arrangement, this pushes the help row and buttons to the bottom of the screen.
            Modifier bottomWeight = SizeKt.fillMaxHeight(modifier, 1.0F);
            float bottomPadding = 20;
            // The 20 here is the bottom padding. The same value is reused at 328 as the icon size.
            Modifier bottomModifier = ComposeNodes.padding(bottomWeight, 0.0F, 0.0F, 0.0F, bottomPadding);
            MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(bottomArrangement, startAlignment, composerImpl, 6);
            int bottomKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap bottomScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier bottomLayout = ComposedModifierKt.materializeModifier(composerImpl, bottomModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, bottomPolicy, setMeasurePolicy);
            ComposeNodes.set(composerImpl, bottomScope, setLocalScope);
            w0_2.q(bottomKeyHash, composerImpl, setKeyHash, composerImpl, setReuse);
            ComposeNodes.set(composerImpl, bottomLayout, setModifier);
            Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
            // The test tag lets UI tests find this centred row.
            Modifier infoModifier = SizeKt.fillMaxWidth(TestTagKt.testTag(modifier, "payments_calculator_buttons"), 1.0F);
            MeasurePolicy infoPolicy = RowKt.rowMeasurePolicy(centerArrangement, topAlignment, composerImpl, 6);
            int infoKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap infoScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier infoLayout = ComposedModifierKt.materializeModifier(composerImpl, infoModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, infoPolicy, setMeasurePolicy);
            ComposeNodes.set(composerImpl, infoScope, setLocalScope);
            w0_2.q(infoKeyHash, composerImpl, setKeyHash, composerImpl, setReuse);
            ComposeNodes.set(composerImpl, infoLayout, setModifier);
            String howItWorks = StringResources_androidKt.stringResource(R.string.how_our_storage_works, composerImpl, 0);
            long howItWorksColor = ColorPalette.mist;
            // An alias of the error state, read later to enable the next button and passed into
            // the next-step action.
            State errorValue = errorState;
            AppUtilsKt.StyledText(howItWorks, null, howItWorksColor, 0, 0, null, null, 0L, 0L, composerImpl, 0, 506);
            Painter questionIcon = PainterResources_androidKt.painterResource(R.drawable.ic_24_question_mark_grey, composerImpl, 0);
            Modifier iconModifier = ComposeNodes.size(modifier, bottomPadding);
            composerImpl.startReplaceGroup(-1213390763);
            // The show-info action captures the dialog state, so it is rebuilt if a different
            // state object arrives.
            boolean dialogChanged = composerImpl.changed(infoDialogState);
            Object showInfoSlot = composerImpl.rememberedValue();
            if (dialogChanged || showInfoSlot == emptyKey) {
                showInfoSlot = new r6_2(infoDialogState, 1);
                composerImpl.updateRememberedValue(showInfoSlot);
            }
            Function0 showInfo = (Function0) showInfoSlot;
            composerImpl.endReplaceGroup();
            // The icon has an empty content description. Tapping it runs showInfo.
            ImageKt.Image(questionIcon, "", ComposeNodes.clickable(iconModifier, showInfo), null, null, 0.0F, null, composerImpl, 56, 120);
            composerImpl.endNode();
            String minAmount = StringResources_androidKt.stringResource(R.string.min_100_gb, composerImpl, 0);
            String nextStep = StringResources_androidKt.stringResource(R.string.next_step, composerImpl, 0);
            // The next step is enabled only while the amount has no error
            boolean enabled = (String) errorValue.getValue() == null;
            Modifier nextModifier = ComposeNodes.padding(SizeKt.fillMaxWidth(modifier, 1.0F), horizontalPadding, chipSpacing, 0);
            composerImpl.startReplaceGroup(1888662230);
            // Bitwise OR makes both changed checks run on every pass. With short-circuit OR, the
            // second check could be skipped and shift the composer's slots out of line.
            boolean nextChanged = composerImpl.changed(minAmount) | composerImpl.changedInstance(buyNavController);
            Object nextSlot = composerImpl.rememberedValue();
            if (nextChanged || nextSlot == emptyKey) {
                // Captures the minimum-amount text, the buy controller and both states, so the
                // next step can read the current amount and error when tapped.
                nextSlot = new s1_2(minAmount, buyNavController, amountState, errorValue, 2);
                composerImpl.updateRememberedValue(nextSlot);
            }
            Function0 onNext = (Function0) nextSlot;
            composerImpl.endReplaceGroup();
            // enabled is read from the error state during composition. Any write to that state
            // recomposes the screen and updates the button.
            AppUtils2.PrimaryButton(nextModifier, nextStep, enabled, false, null, null, onNext, composerImpl, 6, 56);
            String backText = StringResources_androidKt.stringResource(R.string.back_to_storage_plans, composerImpl, 0);
            Modifier backModifier = ComposeNodes.padding(SizeKt.fillMaxWidth(modifier, 1.0F), horizontalPadding, 0.0F, horizontalPadding, 0.0F);
            composerImpl.startReplaceGroup(1888677247);
            boolean backChanged = composerImpl.changedInstance(buyNavController);
            Object backSlot = composerImpl.rememberedValue();
            if (backChanged || backSlot == emptyKey) {
                // Rebuilt when the buy controller instance changes.
                backSlot = new NavigateOnClick(buyNavController, 1);
                composerImpl.updateRememberedValue(backSlot);
            }
            Function0 onBack = (Function0) backSlot;
            composerImpl.endReplaceGroup();
            AppUtils.SecondaryButton(backModifier, backText, false, null, null, onBack, composerImpl, 6, 60);
            // The first endNode closes the bottom column and the second closes the root column
            // opened at 176.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        // If the screen read state, the registered object re-runs it with the same change bitmask.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new h3_2(changed, 16));
        }
    }
}
