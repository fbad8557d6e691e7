/*
 * Shows the authentication screen by inflating a layout and giving its ComposeView a Compose tree
 * that receives the injected view model factory.
 */
package pro.zenronex.feature.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import factory.ViewModelFactory
import javax.inject.Inject

@AndroidEntryPoint
class AuthenticationFragment : Fragment() {
    /**
     * Hilt fills this when the fragment attaches, before onCreateView reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_authentication, container, false)

        val composeView = root.findViewById<ComposeView>(R.id.composeView).apply {
            // Disposes the composition when the fragment's view is destroyed, even if the fragment
            // stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                InitAppAuthenticationComponent(viewModelFactory)
            }
        }

        return root
    }
}
