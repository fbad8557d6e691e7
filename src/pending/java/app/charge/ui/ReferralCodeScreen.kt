/*
 * Draws a card where the user types a referral code and submits it. The typed text lives in local
 * saveable state, while the boost in the heading and the field's code value come from
 * EnterReferralState. Submitting through the keyboard's Send action hides the keyboard, clears
 * focus and reports ApplyCode with the current text through onEvent.
 */
package app.charge.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import inputs.CheckerNodeTextField
import pro.obnedor.storage.R
import styles.checkerNodeTextFieldColors
import texts.BodyText
import theme.FieldAccentColor
import theme.FieldContentColor
import theme.LocalCheckerNodeColors

/**
 * An Int argument is a percentage, so each corner radius is 20% of the card's smaller side.
 */
val ReferralCardShape = RoundedCornerShape(20)

@Composable
fun ReferralCodeContent(
    modifier: Modifier = Modifier,
    state: EnterReferralState,
    onEvent: (EnterReferralEvent) -> Unit
) {
    // Shadow and background use the same shape, so both follow one outline. Padding comes after
    // them, so it insets the content rather than shrinking the card.
    Column(
        modifier = modifier
            .shadow(4.dp, ReferralCardShape)
            .background(LocalCheckerNodeColors.current.cardBackground, ReferralCardShape)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.Bottom) {
            // The boost value fills the referral_code template, and the token icon follows it on
            // the same bottom-aligned row.
            BodyText(stringResource(R.string.referral_code, state.boost))
            Spacer(Modifier.width(4.dp))
            Image(painter = painterResource(id = R.drawable.ic_40_w_token), contentDescription = null, modifier = Modifier.size(20.dp))
        }
        Spacer(Modifier.height(8.dp))
        val focusManager = LocalFocusManager.current
        // TextFieldValue.Saver keeps both the text and the selection across configuration changes
        // and saved-state restoration. The field starts empty.
        var text by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
        val keyboardController = LocalSoftwareKeyboardController.current
        // Hides the keyboard and clears focus before reporting the code. If no keyboard controller
        // exists, only focus is cleared. The raw text is sent as typed, even when empty.
        val onSubmit = {
            keyboardController?.hide()
            focusManager.clearFocus()
            onEvent(EnterReferralEvent.ApplyCode(text.text))
        }
        // onSubmit is wired to KeyboardActions' onSend and also passed as the last argument, so
        // both routes run the same sequence. state.code is passed next to the local text value.
        CheckerNodeTextField(
            Modifier.fillMaxWidth(),
            stringResource(R.string.enter_referral_code),
            state.code,
            checkerNodeTextFieldColors(LocalCheckerNodeColors.current.fieldBackground, FieldContentColor, FieldAccentColor),
            text,
            KeyboardActions(onSend = { onSubmit() }),
            KeyboardOptions(imeAction = ImeAction.Send),
            { text = it },
            false,
            null,
            onSubmit
        )
    }
}
