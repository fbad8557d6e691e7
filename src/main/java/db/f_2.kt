/*
 * Holds the academy's course-completion dialog as the static composable g. It draws a title, a
 * centred message and a full-width Share button on a rounded card in the surface colour. Share
 * builds a certificate link from the account address, passes it to shareText and then emits an
 * analytic event through onEvent. The dialog keeps no state, so the caller shows it and removes it
 * in onClose.
 */
package db

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.util3.shareText
import components.BodyText
import components.PrimaryButton
import components.TitleText
import pro.obnedor.checker_node.ui.education.EducationEvent
import pro.obnedor.checker_node.ui.education.OnAnalyticEvent
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The project's part of the R8-merged holder db.f_2 (its library members are called by their real
 * names), with the signatures its callers use.
 */
object f_2 {
    /**
     * The academy's certificate dialog (absent in the first commit; written from its call in
     * EducationContent, g(userAddress, onClose, onEvent), which the page opens): the finished course,
     * and Share, which shares the certificate of the account [address] (on the academy's host) and
     * reports it (OnAnalyticEvent, the certificate's analytic); closed outside the dialog
     * ([onClose]).
     */
    @JvmStatic
    @Composable
    fun g(address: String, onClose: () -> Unit, onEvent: (EducationEvent) -> Unit) {
        // The context is taken during composition because the Share click lambda runs outside
        // composition and cannot read LocalContext there.
        val context = LocalContext.current
        // A back press or a tap outside calls onClose; Share does not close the dialog.
        Dialog(onDismissRequest = onClose) {
            // background comes before padding, so the 16 dp inset sits inside the rounded card.
            Column(
                Modifier.background(LocalAppColors.current.surface, RoundedCornerShape(16.dp)).padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TitleText(stringResource(R.string.completed_basic_course))
                Spacer(Modifier.height(8.dp))
                BodyText(stringResource(R.string.you_now_aweb3_pro), textAlign = TextAlign.Center)
                Spacer(Modifier.height(16.dp))
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.share)) {
                    // The address goes into the query as it is, with no encoding.
                    context.shareText("https://academy.learn.example/certificate?a=$address")
                    // The analytic event is sent on every Share tap, after shareText returns.
                    onEvent(OnAnalyticEvent())
                }
            }
        }
    }
}
