/*
 * Builds the feedback screens in Compose. FeedbackScreen reads a nav controller from a composition
 * local and passes pop-back callbacks to FeedbackScreenContent. That composable collects the view
 * model's uiState and picks one of three screens by the state's type. In the entry state,
 * FeedbackContent only reads enterData.data and sends every edit, toggle, image add or removal and
 * submit back to the view model, so the form state lives there. Picked images come back through a
 * GetContent launcher into model.addImage; the sending screen blocks back, and the submitted
 * screen pops the back stack from either back or OK.
 */
package pro.obnedor.feature_feedback.ui.screens.feedback

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.ImageLoader
import coil.compose.AsyncImage
import inputs.LabeledSwitch as t
import components.BodyText
import labels.CaptionText
import components.PrimaryButton
import flags.AppFlags
import inputs.AppTextField
import inputs.SmallText
import pro.obnedor.feature_feedback.ui.FeedbackDestinationsSingletons.navControllerLocal as LocalModal
import pro.obnedor.storage.R
import systembars.ScreenSystemBars
import components.TitleText
import theme.LocalAppColors
import theme.Palette
import appbar.TopBar as AppTopBar

/**
 * Lays out one horizontal row: the add tile comes first while fewer than four images are attached,
 * then one ImageItem per image. With three images the row is add tile plus three items; with four
 * the tile is dropped. Called with no arguments, it shows three default-constructed items.
 */
@Composable
fun ImagePicker(
    onAddImage: () -> Unit = {},
    images: List<FeedbackImageData> = listOf(
        FeedbackImageData(), FeedbackImageData(),
        FeedbackImageData()
    ),
    onRemoveImage: (Int) -> Unit = {}
) {
    Row(Modifier.padding(start = 16.dp)) {
        // The add button is hidden once four images are attached
        if (images.size < 4) {
            Column {
                Spacer(Modifier.height(8.dp))
                Box(
                    Modifier
                        .size(48.dp)
                        .align(Alignment.CenterHorizontally)
                        .background(LocalAppColors.current.cardBackground, RoundedCornerShape(4.dp))
                        .clickable { onAddImage() }
                ) {
                    Icon(
                        painterResource(R.drawable.ic_24_plus_bold_dark),
                        "",
                        Modifier.align(Alignment.Center),
                        Palette.addIconTint
                    )
                }
                Spacer(Modifier.height(4.dp))
                CaptionText(
                    text = stringResource(R.string.add_image),
                    modifier = Modifier
                        .width(72.dp)
                        .align(Alignment.CenterHorizontally),
                    maxLines = 2
                )
            }
            Spacer(Modifier.width(12.dp))
        }
        // Each remove lambda captures the index from this composition, so tapping the second item
        // calls onRemoveImage(1). The caller then updates the list, and the row recomposes with
        // new indices.
        images.forEachIndexed {
                index, imageData ->
            ImageItem(image = imageData, onRemove = { onRemoveImage(index) })
            Spacer(Modifier.width(8.dp))
        }
    }
}

/**
 * Shows one attached image as a 48dp cropped square with a close icon on its top end and the name
 * below. The 72dp width matches the add tile's caption width in ImagePicker, so the items line up.
 */
@Composable
fun ImageItem(
    image: FeedbackImageData = FeedbackImageData(),
    onRemove: () -> Unit = {}
){
    Column {
        Box(Modifier.width(72.dp)) {
            val context: Context = LocalContext.current
            // Coil loads the thumbnail when it is non-null and falls back to the uri otherwise.
            // Either value is passed to Coil as the model as it stands.
            AsyncImage(
                model = image.thumbnail ?: image.uri,
                contentDescription = "",
                imageLoader = ImageLoader.Builder(context).build(),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(48.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .align(Alignment.TopCenter),
                contentScale = ContentScale.Crop
            )
            Image(
                painterResource(R.drawable.ic_24_close_circle),
                "",
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 4.dp)
                    .clickable { onRemove() }
            )
        }
        Spacer(Modifier.height(4.dp))
        BodyText(
            text = image.name,
            modifier = Modifier.width(72.dp),
            textAlign = TextAlign.Center
        )
    }
}



/**
 * Draws the entry form and holds no state of its own. Every value shown comes from enterData.data,
 * and every change goes out through a callback, so the screen changes only when the caller passes
 * a new EnterData.
 */
@Composable
fun FeedbackContent(
    enterData: EnterData = EnterData(),
    onCancel: () -> Unit = {},
    onEmailChange: (TextFieldValue) -> Unit = {},
    onMessageChange: (TextFieldValue) -> Unit = {},
    onSubmit: () -> Unit = {},
    onSelect: () -> Unit = {},
    onAttachLogsChange: (Boolean) -> Unit = {},
    onRemoveImage: (Int) -> Unit = {},
    onShowEmailChange: (Boolean) -> Unit = {},
    ) {

    ScreenSystemBars()

    Column(
        Modifier
            .background(LocalAppColors.current.background, RectangleShape)
            .systemBarsPadding()
    ) {
        AppTopBar(
            navigationIcon = {
                IconButton(onClick = onCancel) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "")
                }
            },
            title = { TitleText(stringResource(R.string.feedback)) }
        )

        Spacer(Modifier.height(12.dp))
        val hint = stringResource(R.string.provide_details_about_the_issue_you_faced_or_your_suggestions_for_improvement)

        val submitData = enterData.data

        // minLines and maxLines are both 8, so the message box keeps a fixed eight-line height
        // however much text is typed.
        AppTextField(
            value = submitData.message,
            onValueChange = onMessageChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            label = { BodyText(text = stringResource(R.string.message)) },
            placeholder = hint,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = false,
            maxLines = 8,
            minLines = 8
        )

        // submitData.showEmail also drives the AnimatedVisibility below, so flipping it through
        // onShowEmailChange shows or hides the email field.
        t(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            stringResource(R.string.get_reply_by_email),
            submitData.showEmail,
            onShowEmailChange
        )

        // The email field is only in composition while showEmail is true. Its text still comes
        // from enterData.data.email, so hiding the field does not clear the value.
        AnimatedVisibility(visible = submitData.showEmail) {
            AppTextField(
                value = enterData.data.email,
                onValueChange = onEmailChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
        }

        // The logs switch appears only when the flag equals true. False, and null if the flag's
        // type allows it, hide the switch.
        if (AppFlags.showAttachLogs == true) {
            t(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                "Attach logs",
                submitData.attachLogs,
                onAttachLogsChange
            )
        }

        // The caption's limit of four matches the size check in ImagePicker. That check, which
        // hides the add tile, is the only place here that enforces the limit.
        SmallText(stringResource(R.string.attach_up_to_4_files), Modifier.padding(horizontal = 12.dp))
        Spacer(Modifier.height(4.dp))

        ImagePicker(
            onAddImage = onSelect,
            images = submitData.imagesData,
            onRemoveImage = onRemoveImage)

        // Keeps the send button at the bottom of the screen
        Column(
            Modifier
                .fillMaxHeight()
                .padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            // Whether the button is enabled comes straight from submitEnable. This composable does
            // no validation, so the rule for when sending is allowed lives in whatever builds
            // EnterData.
            PrimaryButton(
                modifier = Modifier
                    .testTag("feedback_send_button")
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.send),
                enabled = submitData.submitEnable,
                onClick = onSubmit
            )
        }
    }

}

/**
 * Entry point that gets the view model from Hilt and supplies navigation. Both callbacks pop the
 * same back stack, so leaving the form and pressing OK after sending lead to the same destination.
 */
@Composable
fun FeedbackScreen(
    model: FeedbackViewModel = hiltViewModel(),
) {

    // The nav controller comes from the composition local imported as LocalModal.
    val navHost = LocalModal.current

    FeedbackScreenContent(
        model = model,
        onBack = navHost::popBackStack,
        backToProfile = { navHost.popBackStack() }
    )
}

/**
 * Routes the view model's state to a screen and wires each form callback to the matching view
 * model method. An image pick goes from the launcher into model.addImage.
 */
@Composable
fun FeedbackScreenContent(
    model: FeedbackViewModel,
    onBack: () -> Unit,
    backToProfile: () -> Unit,
) {
    // The launcher is registered before the when, so it is created on every composition, whatever
    // the state. GetContent returns a null uri when the user cancels the picker, and that null is
    // passed to addImage unchanged.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        model.addImage(uri)
    }

    // collectAsState recomposes on each new state, which swaps whole screens. EnterData shows the
    // form, FeedbackStateSubmitted shows the thank-you screen and FeedbackStateEmpty shows the
    // sending screen.
    when (val state = model.uiState.collectAsState().value) {
        is EnterData -> {
            FeedbackContent(
                enterData = state,
                onCancel = onBack,
                onEmailChange = model::emailChange,
                onMessageChange = model::messageChange,
                onSubmit = model::sendFeedback,
                onSelect = { launcher.launch("image/*") },
                onAttachLogsChange = model::setAttachLogs,
                onRemoveImage = model::removeImage,
                onShowEmailChange = model::changeShowEmailTextField
            )
        }
        is FeedbackStateSubmitted -> {
            SubmittedScreen(onOk = backToProfile)
        }
        is FeedbackStateEmpty -> {
            SendingScreen()
        }
    }

}

/**
 * Spins the given painter forever, one full turn from 0 to 360 degrees every 1000 ms, restarting
 * at 0 each cycle. The outer Box takes the caller's modifier, so the caller sets the space the
 * icon gets.
 */
@Composable
fun FeedbackIcon(modif: Modifier,painter: Painter){

    val transition = rememberInfiniteTransition(label = "")
    val rotation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(keyframes { durationMillis = 1000 }),
        label = ""
    )

    // The rotation is read inside the graphicsLayer lambda, so each animation frame only updates
    // the layer instead of recomposing the Image.
    Box(modif){
        Image(
            painter,
            "",
            Modifier
                .size(160.dp)
                .graphicsLayer { rotationZ = rotation.value }
        )
    }
}

/**
 * Shows the confirmation after sending. System back and the OK button both call onOk, so either
 * way the user leaves through the same callback.
 */
@Composable
fun SubmittedScreen(
    onOk: () -> Unit
) {

    BackHandler(onBack = onOk)
    ScreenSystemBars()

    Box(
        Modifier
            .background(LocalAppColors.current.background, RectangleShape)
            .fillMaxSize()
            .statusBarsPadding()
    ) {
        Column(
            Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                Modifier
                    .size(72.dp)
                    .background(Palette.completeCircle, CircleShape)
            ) {
                Image(
                    painterResource(R.drawable.ic_24_complete_dark),
                    "",
                    Modifier
                        .size(40.dp)
                        .align(Alignment.Center)
                )
            }

            TitleText(stringResource(R.string.thank_you_for_your_feedback), Modifier.padding(10.dp))

            BodyText(
                text = stringResource(R.string.we_value_our_users_feedback_and_will_keep_your_suggestions_in_mind_in_future_updates),
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Center
            )
        }

        // The button is a sibling of the centred column and is aligned to the bottom of the
        // full-size Box, so it stays at the bottom however tall the message text is.
        PrimaryButton(
            modifier = Modifier
                .testTag("feedback_complete_ok_button")
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 20.dp)
                .align(Alignment.BottomCenter),
            text = stringResource(android.R.string.ok),
            onClick = onOk)
    }
}

/**
 * Shown while the state is FeedbackStateEmpty. It has no button and swallows back, so it stays
 * until the view model moves uiState to another state.
 */
@Composable
fun SendingScreen() {

    // Back navigation is blocked while the feedback is being sent
    BackHandler {}
    ScreenSystemBars()

    Column(
        Modifier
            .background(LocalAppColors.current.background, RectangleShape)
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The 88dp modifier sets the Box that the spinning logo is drawn in.
        FeedbackIcon(Modifier.size(88.dp), painterResource(R.drawable.logo_for_loader))

        TitleText(stringResource(R.string.feedback_sending), Modifier.padding(10.dp))

        BodyText(
            text = stringResource(R.string.please_don_t_close_the_app_or_resend_the_message),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center
        )
    }
}
