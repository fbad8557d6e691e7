/*
 * ObservableStore subclass holding a context, an account service and an error toast presenter; it
 * declares no members of its own.
 */
package pro.obnedor.checker_node.ui.wn_map

import app.session.AccountService
import android.content.Context
import app.content.ObservableStore
import toast.ErrorToastPresenter

class WnMapViewModel(
    private val context: Context,
    val accountService: AccountService,
    val toastService: ErrorToastPresenter,
) : ObservableStore()
