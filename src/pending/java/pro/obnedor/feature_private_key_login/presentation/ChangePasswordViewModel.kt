/*
 * Declares a BaseViewModel subclass with an empty body. It only exposes its six constructor
 * dependencies, including wallet, logout use case and app config access, as read-only properties.
 */
package pro.obnedor.feature_private_key_login.presentation

import analytics.AnalyticService
import android.content.Context
import common.BaseViewModel
import logout.BeforeLogoutAfterLoginUseCase
import pro.obnedor.storage.data.repository.AppConfigRepository
import toast.ToastService
import wallet.WalletService

class ChangePasswordViewModel(
    val analyticService: AnalyticService,
    val context: Context,
    val toastService: ToastService,
    val walletService: WalletService,
    val beforeLogoutAfterLoginUseCase: BeforeLogoutAfterLoginUseCase,
    val appConfigRepository: AppConfigRepository,
) : BaseViewModel()
