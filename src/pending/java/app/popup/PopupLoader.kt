/*
 * Fetches popups from the server, maps each returned item to a PopupData, and starts work on every
 * non-blank light and dark image URL. It then waits 1.5 seconds and passes the list to the view
 * model's dataSource. load is a suspend function and must run in a coroutine. The request goes
 * through viewModel.runApi with the token, the session credentials and the value of
 * viewModel.pendingJob, and callOrThrow unwraps the result. accountService must be a
 * SessionRepositoryImpl, or the cast throws.
 */
package app.popup

import app.ui.dispatch.c0_2
import app.api.TaskApiHolder
import app.melrazo.CheckerStatusViewModel
import app.melrazo.callOrThrow
import app.session.SessionRepositoryImpl
import kotlinx.coroutines.delay
import k9.q_2
import k9.s_2
import k9.u_2
import pro.obnedor.checker_node.data.retrofit.popup.PopupsResponse

/**
 * Контроллер для загрузки попапов с сервера
 */
class PopupLoader(
    private val viewModel: CheckerStatusViewModel
) {
    /**
     * Загружает попапы с сервера, предзагружает их изображения
     * и через 1,5 секунды публикует список в dataSource
     */
    suspend fun load() {
        // This one context is reused for callOrThrow and for every image request below.
        val context = viewModel.context

        // Выполняем запрос попапов через runApi
        val response = viewModel.runApi { token ->
            TaskApiHolder.api.getPopups(
                token,
                (viewModel.accountService as SessionRepositoryImpl).getCredentials().value,
                viewModel.pendingJob.invoke()
            )
        }

        // Разбираем ответ через callOrThrow
        val popupsResponse: PopupsResponse? = callOrThrow({ response }, context)

        // A null response or a null popups list gives an empty list, which is still delayed and
        // published. Items keep the response order, and priority is copied as it is, not used for
        // sorting.
        val resultList = popupsResponse?.popups
            ?.map { dto ->
                PopupData(
                    popupId = dto.popupId,
                    title = dto.title,
                    description = dto.description,
                    imageUrlLight = dto.imageUrlLight,
                    imageUrlDark = dto.imageUrlDark,
                    tags = dto.tags,
                    buttonText = dto.buttonText,
                    buttonUrl = dto.buttonUrl,
                    buttonRoute = dto.buttonRoute,
                    priority = dto.priority
                )
            } ?: emptyList()

        // Prefetch изображений попапов перед показом
        resultList.forEach { popup ->
            // Prefetch светлого изображения
            popup.imageUrlLight?.let { url ->
                if (url.isNotBlank()) {
                    // Null or blank URLs are skipped. The dark branch repeats these steps exactly,
                    // so any edit here must be mirrored there.
                    val requestBuilder = y9.d_2(context)
                    requestBuilder.c = url
                    val imageRequest = requestBuilder.a()
                    val imageLoader = u_2.a(context) as s_2
                    c0_2.e(imageLoader.b, null, q_2(imageLoader, imageRequest, null, 0), 3)
                }
            }
            // Prefetch темного изображения
            popup.imageUrlDark?.let { url ->
                if (url.isNotBlank()) {
                    val requestBuilder = y9.d_2(context)
                    requestBuilder.c = url
                    val imageRequest = requestBuilder.a()
                    val imageLoader = u_2.a(context) as s_2
                    c0_2.e(imageLoader.b, null, q_2(imageLoader, imageRequest, null, 0), 3)
                }
            }
        }

        // The wait is fixed and cancellable: if the coroutine is cancelled during it, dataSource
        // is not updated.
        delay(1500L)

        // Обновляем dataSource напрямую
        viewModel.dataSource.j(resultList)
    }
}
