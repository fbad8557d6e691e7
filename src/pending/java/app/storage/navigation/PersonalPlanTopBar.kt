/*
 * Shows the your_personal_plan string as a DescriptionText header and can only be called where a
 * ColumnScope receiver is in scope.
 */
package app.storage.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.core.DescriptionText
import app.util3.stringResource
import pro.obnedor.storage.R

@Composable
fun ColumnScope.PersonalPlanTopBar() {
    DescriptionText(title = stringResource(R.string.your_personal_plan))
}
