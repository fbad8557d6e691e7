/*
 * Declares a class that extends ObservableStore (imported as BaseViewModel) and only stores its
 * context, analytics tracker and error toast presenter.
 */
package pro.obnedor.feature_private_key_login.presentation

import analytics.AnalyticsTracker as AnalyticService
import android.content.Context
import app.content.ObservableStore as BaseViewModel
import toast.ErrorToastPresenter as ToastService

class LogInPrivateKeyViewModel(val context: Context, val analyticService: AnalyticService, val toastService: ToastService) :
    BaseViewModel()
