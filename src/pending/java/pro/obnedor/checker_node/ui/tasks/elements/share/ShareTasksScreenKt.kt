/*
 * Builds the Compose UI for a share task: a screen that reads view model state, a loaded view with
 * a task card and a bottom sheet for claiming the reward, and cards for choosing a platform,
 * showing finished steps and showing post text. ShareTasksScreen collects uiState and hands it to
 * ShareTasksContent together with viewModel.onEvent. ShareTasksContent draws the loaded view only
 * for ShareStateLoaded. User actions leave these composables as ShareTasksEvent values or plain
 * callbacks, and the state is updated elsewhere. The smaller cards take values and callbacks only,
 * keep no state of their own, and take colors from LocalAppColors and isSystemInDarkTheme.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import appbar.TopBar
import buttons.ConfirmActionButton
import buttons.StatusButton
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import components.CaptionText
import components.InfoText
import components.TaskInfoCard
import dialogs.RewardDialog
import app.tasks3.Platform
import pro.obnedor.checker_node.LocalNavController
import pro.obnedor.storage.R
import sheets.AppBottomSheet
import sheets.rememberAppSheetState
import texts.LabelText
import texts.SmallText
import theme.Accent
import theme.ErrorRed
import theme.IconOnAccent
import theme.LocalAppColors
import theme.OnSuccess
import theme.SecondaryText
import theme.Success
import y9.a

/**
 * Shared 16dp rounded shape. The section cards pass it to shadow, clip and background alike, so
 * the shadow outline, the clipped content and the fill all follow the same corners.
 */
val cornerShape = RoundedCornerShape(16.dp)

/**
 * Card frame for a titled section. The title is drawn first, then the caller's slot, with 16dp
 * between them, and the slot lays itself out inside the padded column.
 */
@Composable
fun ShareSectionCard(title: String, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation = 6.dp, shape = cornerShape)
            .clip(cornerShape)
            .background(color = LocalAppColors.current.card, shape = cornerShape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        CaptionText(text = title, fontWeight = FontWeight.SemiBold)
        content()
    }
}

/**
 * Confirmation row for a chosen platform. Only the icon comes from the platform; the label is the
 * fixed choose-platform string, and the trailing check icon is always shown.
 */
@Composable
fun SelectedPlatformCard(platform: Platform) {
    // Dark theme prefers the dark image, otherwise the light one is used when present
    val platformIcon = if (isSystemInDarkTheme() && !platform.imageDark.isBlank()) {
        platform.imageDark
    } else if (!platform.imageLight.isBlank()) {
        platform.imageLight
    } else {
        null
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation = 6.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(color = LocalAppColors.current.card, shape = RoundedCornerShape(12.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (platformIcon != null) {
                // crossfade and a() are both called on the builder before build(), so AsyncImage
                // receives the request built after both calls.
                val request = ImageRequest.Builder(LocalContext.current).data(platformIcon)
                request.crossfade(true)
                request.a()
                AsyncImage(
                    model = request.build(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
            CaptionText(
                text = stringResource(R.string.share_task_choose_platform),
                fontWeight = FontWeight.SemiBold
            )
        }
        // With SpaceBetween on the outer row, this box is pushed to the far end whatever the
        // label's width.
        Box(
            modifier = Modifier.size(32.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_24_check_filled),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = Success
            )
        }
    }
}

/**
 * Same layout as SelectedPlatformCard but with caller-supplied text and an optional image source.
 * A null icon leaves just the label beside the check, and no theme choice is made here, so the
 * caller picks which image to pass.
 */
@Composable
fun SelectedItemCard(icon: String? = null, text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation = 6.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(color = LocalAppColors.current.card, shape = RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                val request = ImageRequest.Builder(LocalContext.current).data(icon)
                request.crossfade(true)
                request.a()
                AsyncImage(
                    model = request.build(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
            CaptionText(text = text, fontWeight = FontWeight.SemiBold)
        }
        Box(
            modifier = Modifier.size(32.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_24_check_filled),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = Success
            )
        }
    }
}

/**
 * Loaded body: a task info card whose click sends OnTaskClick, and a bottom sheet whose visibility
 * comes from state.isSheetVisible. Dismissing only sends OnSheetDismiss, so the sheet hides when
 * the state's flag changes, not on its own.
 */
@Composable
fun ShareTasksLoaded(state: ShareStateLoaded, onEvent: (ShareTasksEvent) -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Column is inline, so this return leaves the whole composable. With a null task the
        // column is composed empty and neither the card nor the sheet appears.
        val task = state.task ?: return
        val context = LocalContext.current
        TaskInfoCard(state.taskInfo, { onEvent(ShareTasksEvent.OnTaskClick(task)) })
        val sheetState = rememberAppSheetState()
        // A null reward becomes an empty string: reward 50 shows "50", null shows nothing beside
        // the token icon. The claim click sends OnClaimClick with the current context and the
        // whole loaded state.
        AppBottomSheet(
            visible = state.isSheetVisible,
            onDismiss = { onEvent(ShareTasksEvent.OnSheetDismiss) },
            sheetState = sheetState,
            header = {
                ShareTaskReward(reward = state.reward?.toString().orEmpty())
            },
            content = {
                ShareTaskActions(
                    status = task.status,
                    isRejected = task.isRejected,
                    onClick = { onEvent(ShareTasksEvent.OnClaimClick(context, state)) }
                )
            }
        )
    }
}

/**
 * Outlined full-width button with a share icon and a centered label. shape is a lambda called once
 * per composition, and the same value is used for clip and border, so the ripple area and the
 * outline match. The border color depends on the system dark theme.
 */
@Composable
fun ShareOptionButton(text: String, onClick: () -> Unit, shape: () -> Shape) {
    val buttonShape = shape()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(buttonShape)
            .border(
                width = 1.dp,
                color = Color(if (isSystemInDarkTheme()) 0xFF4F4F4F else 0xFF9F9F9F),
                shape = buttonShape
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_24_share),
                contentDescription = null
            )
            LabelText(text = text, textAlign = TextAlign.Center)
        }
    }
}

/**
 * Two-column grid of platform cards followed by a Next button. The selection lives with the
 * caller: selectedId is compared with each platform.id, and tapping a card only reports it through
 * onPlatformSelect.
 */
@Composable
fun SharePlatformSection(
    platforms: List<Platform>,
    selectedId: Long,
    onPlatformSelect: (Platform) -> Unit,
    onNext: () -> Unit
) {
    // Any id above 0 counts as a choice. selectedId 0 leaves Next disabled and every card at full
    // alpha. A positive id that matches no listed platform still enables Next and dims every card.
    val hasSelection = selectedId > 0L
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation = 6.dp, shape = cornerShape)
            .clip(cornerShape)
            .background(color = LocalAppColors.current.card, shape = cornerShape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            CaptionText(
                text = stringResource(R.string.share_task_choose_platform),
                fontWeight = FontWeight.SemiBold
            )
            InfoText(
                text = stringResource(R.string.share_task_choose_platform_subtitle),
                color = SecondaryText
            )
        }

        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // chunked(2) splits the list into rows of two, with a shorter last row when the count
            // is odd. Five platforms give rows of 2, 2 and 1, and an empty list gives no rows.
            platforms.chunked(2).forEach { rowPlatforms ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    rowPlatforms.forEach { platform ->
                        val isSelected = platform.id == selectedId
                        // Other platforms are dimmed once a choice has been made
                        val isDimmed = hasSelection && !isSelected
                        val platformIcon = if (isSystemInDarkTheme() && !platform.imageDark.isBlank()) {
                            platform.imageDark
                        } else if (!platform.imageLight.isBlank()) {
                            platform.imageLight
                        } else {
                            null
                        }
                        // Dimmed cards draw at 60% alpha. The selected card gets the accent
                        // border, a 15% accent tint composited over the card color, a tinted
                        // shadow, and elevation 10dp instead of 6dp.
                        val itemAlpha = if (isDimmed) 0.6F else 1F
                        val borderColor = if (isSelected) Accent else LocalAppColors.current.border
                        val backgroundColor = if (isSelected) {
                            Accent.copy(alpha = 0.15F).compositeOver(LocalAppColors.current.card)
                        } else {
                            LocalAppColors.current.card
                        }
                        val shadowColor = if (isSelected) Accent.copy(alpha = 0.25F) else Color(0x1A000000)

                        // weight(1F) splits the row width equally between the cards. The Box wraps
                        // the card so the check badge can be aligned over its top-end corner.
                        Box(modifier = Modifier.weight(1F)) {
                            // clip comes before clickable, so the press ripple stays inside the
                            // 8dp corners. padding comes last, so the whole card, padding
                            // included, is the touch target.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .shadow(
                                        elevation = if (isSelected) 10.dp else 6.dp,
                                        shape = RoundedCornerShape(8.dp),
                                        ambientColor = shadowColor,
                                        spotColor = shadowColor
                                    )
                                    .alpha(itemAlpha)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(color = backgroundColor, shape = RoundedCornerShape(8.dp))
                                    .border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(8.dp))
                                    .clickable(onClick = { onPlatformSelect(platform) })
                                    .padding(12.dp),
                                verticalArrangement = Arrangement.spacedBy(6.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Box(
                                    modifier = Modifier.size(32.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // With no usable image the 32dp box stays empty, so cards with
                                    // and without icons keep the same height.
                                    if (platformIcon != null) {
                                        val request = ImageRequest.Builder(LocalContext.current).data(platformIcon)
                                        request.crossfade(true)
                                        request.a()
                                        AsyncImage(
                                            model = request.build(),
                                            contentDescription = null,
                                            modifier = Modifier.size(32.dp)
                                        )
                                    }
                                }
                                InfoText(
                                    text = platform.name,
                                    modifier = Modifier.fillMaxWidth(),
                                    textAlign = TextAlign.Center
                                )
                            }
                            // The badge is offset 4dp right and 4dp up, so it overhangs the card's
                            // top-end corner.
                            if (isSelected) {
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .offset(x = 4.dp, y = (-4).dp)
                                        .size(24.dp)
                                        .background(color = Accent, shape = CircleShape),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_24_check_filled),
                                        contentDescription = null,
                                        modifier = Modifier.size(24.dp),
                                        tint = IconOnAccent
                                    )
                                }
                            }
                        }
                    }

                    // A lone card in the last row would otherwise take the whole width. The spacer
                    // takes the second weight share, so the card stays half wide like the others.
                    if (rowPlatforms.size == 1) {
                        Spacer(modifier = Modifier.weight(1F))
                    }
                }
            }
        }

        // Enabled only when hasSelection is true. onNext is passed straight through, so what
        // happens after the choice is up to the caller.
        ConfirmActionButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.share_task_next),
            enabled = hasSelection,
            colors = ButtonDefaults.buttonColors(containerColor = Accent),
            shape = CircleShape,
            onClick = onNext
        )
    }
}

/**
 * Sheet header row: the label sits on the left, and the token icon with the reward text sits on
 * the right. The text is shown as given, so any formatting is done by the caller.
 */
@Composable
fun ShareTaskReward(reward: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        CaptionText(
            text = stringResource(R.string.share_task_reward),
            color = LocalAppColors.current.textSecondary
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An unspecified tint keeps the drawable's own colors instead of recoloring it with
            // the content color.
            Icon(
                painter = painterResource(R.drawable.ic_40_w_token),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.Unspecified
            )
            LabelText(text = reward)
        }
    }
}

/**
 * Entry point. It collects uiState as Compose state, so each emission recomposes the content. It
 * routes events to viewModel.onEvent and maps back navigation to popBackStack on the current nav
 * controller.
 */
@Composable
fun ShareTasksScreen(
    modifier: Modifier = Modifier,
    viewModel: ShareTasksViewModel = hiltViewModel()
) {
    val navController = LocalNavController.current
    val state by viewModel.uiState.collectAsState()
    ShareTasksContent(
        modifier = modifier,
        state = state,
        onEvent = viewModel::onEvent,
        onBack = navController::popBackStack
    )
}

/**
 * Stateless body that works with any ShareState and any callbacks. Only ShareStateLoaded draws
 * content below the top bar; any other state leaves that area empty.
 */
@Composable
fun ShareTasksContent(
    modifier: Modifier = Modifier,
    state: ShareState,
    onEvent: (ShareTasksEvent) -> Unit,
    onBack: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
    ) {
        TopBar(
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null
                    )
                }
            },
            title = {
                CaptionText(
                    text = stringResource(R.string.share_task_title),
                    fontWeight = FontWeight.SemiBold
                )
            }
        )
        // contentKey is the state's class, so a fade runs only when the state changes type, for
        // example from a non-loaded state to ShareStateLoaded. Updates within ShareStateLoaded
        // recompose in place without animating.
        AnimatedContent(
            targetState = state,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            contentAlignment = Alignment.Center,
            label = "share_tasks",
            contentKey = { it::class }
        ) { targetState ->
            if (targetState is ShareStateLoaded) {
                ShareTasksLoaded(state = targetState, onEvent = onEvent)
            }
        }
        // The dialog is composed in every state. It receives null as reward whenever the state is
        // not loaded, and dismissing it sends OnRewardDialogDismiss.
        val loadedState = state as? ShareStateLoaded
        RewardDialog(
            reward = loadedState?.reward,
            onDismiss = { onEvent(ShareTasksEvent.OnRewardDialogDismiss) }
        )
    }
}

/**
 * Card for a finished step. weight(1F) on the text lets long text wrap while the 28dp check icon
 * keeps its place at the end. Its elevation is 3dp, lower than the 6dp of the other cards.
 */
@Composable
fun CompletedStepCard(text: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation = 3.dp, shape = cornerShape)
            .clip(cornerShape)
            .background(color = LocalAppColors.current.card, shape = cornerShape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CaptionText(
                text = text,
                modifier = Modifier.weight(1F),
                fontWeight = FontWeight.SemiBold
            )
            Icon(
                painter = painterResource(R.drawable.ic_24_check_filled),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = Success
            )
        }
    }
}

/**
 * Shows the post topic on a gradient row, then a hint and the referral link as plain text. Nothing
 * in this card is clickable.
 */
@Composable
fun WritePostCard(text: String, referralLink: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation = 6.dp, shape = cornerShape)
            .clip(cornerShape)
            .background(color = LocalAppColors.current.card, shape = cornerShape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        CaptionText(
            text = stringResource(R.string.share_task_write_post_topic),
            fontWeight = FontWeight.SemiBold
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(elevation = 6.dp, shape = cornerShape)
                .clip(cornerShape)
                .background(
                    brush = Brush.linearGradient(listOf(OnSuccess, Color(0xFFFBD476))),
                    shape = cornerShape
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Three layers are stacked in the center: a 32dp faint circle, a 24dp stronger circle,
            // and the logo on an accent circle.
            Box(
                modifier = Modifier.size(32.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .background(color = Color(0xFFFFD600).copy(alpha = 0.2F), shape = CircleShape)
                )
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .background(color = Color(0xFFFFD600).copy(alpha = 0.6F), shape = CircleShape)
                )
                // background comes before size and padding, so the accent circle fills 24dp while
                // the padding shrinks the logo itself to 18dp (24 minus 3 on each side). The
                // unspecified tint keeps the logo's own colors.
                Icon(
                    painter = painterResource(R.drawable.ic_24_obnedor_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .background(color = Accent, shape = CircleShape)
                        .size(24.dp)
                        .padding(3.dp),
                    tint = Color.Unspecified
                )
            }
            // The text color is fixed rather than taken from the theme, matching the fixed
            // gradient behind it.
            InfoText(
                text = text,
                modifier = Modifier.weight(1F),
                color = Color(0xFF232323),
                fontWeight = FontWeight.SemiBold
            )
        }
        SmallText(text = stringResource(R.string.share_task_include_referral))
        InfoText(text = referralLink)
    }
}

/**
 * Claim button and rejection note for the bottom sheet. The button label is the raw enum name of
 * status, and the button is enabled only for READY_CLAIM.
 */
@Composable
fun ShareTaskActions(
    status: ShareTaskStatus,
    isRejected: Boolean,
    onClick: () -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        StatusButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            enabled = status == ShareTaskStatus.READY_CLAIM,
            colors = ButtonDefaults.buttonColors(containerColor = Success, contentColor = OnSuccess),
            shape = CircleShape,
            onClick = {
                if (status == ShareTaskStatus.READY_CLAIM) {
                    // This check repeats the enabled rule, so onClick runs only in the READY_CLAIM
                    // state even if StatusButton delivers a click while disabled.
                    onClick()
                }
            }
        ) {
            InfoText(text = status.name)
        }
        // The rejection message appears under the button whatever the status, with a 12dp gap
        // above it.
        if (isRejected) {
            Spacer(modifier = Modifier.height(12.dp))
            LabelText(
                text = stringResource(R.string.verification_rejected),
                modifier = Modifier.fillMaxWidth(),
                color = ErrorRed,
                textAlign = TextAlign.Center
            )
        }
    }
}
