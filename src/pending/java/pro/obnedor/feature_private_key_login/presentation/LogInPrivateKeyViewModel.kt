package pro.obnedor.feature_private_key_login.presentation

import analytics.AnalyticService
import android.content.Context
import common.BaseViewModel
import toast.ToastService

/**
 * Holds context, analytics and toast services; no own behaviour.
 */
class LogInPrivateKeyViewModel(val context: Context, val analyticService: AnalyticService, val toastService: ToastService) :
    BaseViewModel()
