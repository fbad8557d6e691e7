package pro.obnedor.feature.files.ui.search

import app.ui.dispatch.c0_2
import pro.obnedor.checker_node.ui.education.ViewModelCoroutine
import app.transfer3.FileRepository
import kotlinx.coroutines.flow.ReadonlyStateFlow as c1_2
import app.flow2.i1_2
import kotlinx.coroutines.flow.SharingStarted.Companion as l1_2
import app.flow2.s0_2
import app.flow2.x0_2
import g5.k0_2
import kotlinx.coroutines.CoroutineDispatcher as e_2
import lambdas.CombineLambdas
import pro.obnedor.checker_node.ui.education.LaunchLambdas

class FilesSearchViewModel(context: e_2, val repository: FileRepository) :
    ViewModelCoroutine() {
    val events = i1_2.a(0, 6, null)

    // Started in the view model scope with the base class launch context
    init {
        c0_2.z(k0_2.h(this), launchContext, null, LaunchLambdas(this, null, 16), 2)
    }

    val requestState = i1_2.b(SearchRequestState())
    val requestStateFlow = c1_2(requestState)

    // Built from the request state and the events on the given context,
    // shared in the view model scope and starting from an empty result
    val resultState = i1_2.s(
        s0_2(i1_2.p(x0_2(requestState, events, CombineLambdas(this, null, 13)), context), 3),
        k0_2.h(this),
        l1_2.a,
        SearchResultState(),
    )
}
