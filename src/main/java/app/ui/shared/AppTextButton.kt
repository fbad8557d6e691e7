package app.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.AppTextButtonDefaults

/** A text-only button in the app's link colours (absent in the first commit; as [components.AppTextButton]). */
@Composable
fun AppTextButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    components.AppTextButton(modifier, text, AppTextButtonDefaults.colors(), AppTextButtonDefaults.shape, onClick)
