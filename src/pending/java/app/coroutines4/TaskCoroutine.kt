/*
 * Packs thirty separate suspend bodies into one SuspendLambda subclass. coroutineIndex picks the
 * body that invokeSuspend runs, receiver and argument carry its two inputs, and label records
 * where to continue after a suspension. invoke builds a fresh copy through create and starts it
 * with UnitObject. Each later resumption re-enters invokeSuspend, where most steps pass the
 * awaited result through ResultUtils.throwOnFailure and then go on after their last suspension
 * point. Several bodies reuse receiver to keep a value alive across a suspension, so its type
 * depends on the current label as well as the index.
 */
package app.coroutines4

import android.content.Context
import app.account.AccountRequest
import app.account.AccountState
import app.account.AccountStringRequest
import app.account.StoreItem
import app.accounts.Account
import app.accounts.FsEntry
import app.accounts.FsSnapshot
import app.animation.Animatable
import app.animation.AnimationSpecs
import app.animation.Easings
import app.animation.SpringSpec
import app.blocks.CollectCallback
import app.blocks.ConnectionBlock
import app.blocks.TransactionBlock
import app.callbacks.QueryCallback
import app.channels.ProducerCoroutine
import app.channels.ProducerScope
import app.collectors.TaskCollector
import app.compose.MutableValue
import app.config.Endpoints
import app.coroutines1.Continuation
import app.coroutines1.SafeContinuation
import app.coroutines2.UnitObject
import app.coroutines3.SuspendLambda
import app.coroutines5.CoroutineSingletons
import app.crypto.SnapshotDecryptor
import app.database.Database
import app.ui.dispatch.CoroutineBuilders
import app.dispatch.NonCancellableJob
import app.dispatch.ObserverRegistration
import app.dispatchers.MainDispatchers
import app.drag.DragCancelHandler
import app.drag.DragGestureBlock
import app.drag.DragHandler
import app.drag.DragNode
import app.drag.DragStartHandler
import app.drag.DragStopHandler
import app.errors.UnreachableCodeException
import app.events.GpAllTaskCompleted
import app.events.LoginEvent
import app.events.PurchaseEvent
import app.events.TaskCompletedEvent
import app.files.FileSystemRepository
import app.functions.Function1
import app.functions.Function2
import app.gestures.GestureHandler
import app.prireno.PrireNoRequest
import app.image.ErrorState
import app.image.ImagePainter
import app.image.PainterInput
import app.image.PainterState
import app.image.Painters
import app.image.SuccessState
import app.imageloader.RealImageLoader
import app.imagerequest.ErrorResult
import app.imagerequest.ImageResult
import app.imagerequest.SuccessResult
import app.input.PointerScope
import app.lifecycle.ChannelObserver
import app.lifecycle.ObservableSource
import app.lifecycle.SourceObserver
import app.lifecycle.ViewModelScopes
import app.login.LoginHandler
import app.login.LoginTask
import app.messaging.ChannelMessage
import app.messaging.EventChannel
import app.monitor.FileCountMonitor
import app.net.NetworkUtils
import app.notices.FileLimitNotice
import app.pager.PagerState
import app.prefs.TokenPreferences
import app.push.TokenRegistrar
import app.repositories.Repositories
import app.results.ResultUtils
import app.scheduling.Schedulers
import app.scroll.ScrollableState
import app.scrolling.ScrollUtils
import app.selection.SelectionState
import app.session.SessionStoreImpl
import app.settings.SettingsStore
import app.shared.PointerGestures
import app.shared.ReviewLaunchBlock
import app.shared.ScrollTarget
import app.shared.TapGestures
import app.shared.TweetPostBlock
import app.streams.DataStream
import app.streams.ForwardingCollector
import app.streams.StreamOperators
import app.taps.TapCallback
import app.tasks3.ExecuteTaskCoroutine
import app.text.TapTarget
import app.tweets.SendState
import app.util.CommonUtils
import app.util2.ContextUtils
import app.util3.ThrowableUtils
import app.wallet.WalletStore
import app.wallet.WalletStoreHolder
import com.my.tracker.MyTracker
import pro.obnedor.checker_node.ui.eligibility.EligibilityViewModel
import pro.obnedor.checker_node.ui.eligibility.SubmitCode
import pro.obnedor.checker_node.ui.grow_program.client_task.CompleteTask
import pro.obnedor.checker_node.ui.grow_program.client_task.PrireNoTasksViewModel
import pro.obnedor.checker_node.ui.grow_program.client_task.OpenTask
import pro.obnedor.checker_node.ui.store.PurchaseResult
import pro.obnedor.checker_node.ui.store.StoreViewModel
import pro.obnedor.checker_node.ui.tasks.ConfirmationRequest
import pro.obnedor.checker_node.ui.tasks.DialogCollector
import pro.obnedor.checker_node.ui.tasks.TaskClick
import pro.obnedor.checker_node.ui.tasks.TasksViewModel
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereTask
import pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereTasksViewModel
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnTasksCollector
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnTasksViewModel
import pro.obnedor.checker_node.ui.tasks.social.SocialTask
import pro.obnedor.storage.data.repository.AnalyticsRepository

/**
 * Suspend lambdas of several screens in one class; [coroutineIndex] selects the body.
 */
class TaskCoroutine(
  @JvmField var receiver: Any?,
  @JvmField val argument: Any?,
  completion: Continuation<Any?>?,
  @JvmField val coroutineIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

  /**
   * Resume point of the running body. It is 0 before the first step and is set to the next step's
   * number just before each suspending call, so the next invokeSuspend continues there. A value
   * that a body does not handle raises IllegalStateException.
   */
  @JvmField
  var label = 0

  /**
   * Builds body 3 with the Database in receiver and the block in argument. The block is cast to
   * SuspendLambda, so a Function1 of any other class fails here with ClassCastException.
   */
  constructor(database: Database, block: Function1<Any?, Any?>, completion: Continuation<Any?>?) :
    this(database, block as SuspendLambda, completion, 3)

  /**
   * Starts with receiver null. create uses it for indices 1, 5 and 9, which then put the value
   * passed to create into receiver, and for 6 and 8, which keep receiver null until the body
   * assigns it.
   */
  constructor(argument: Any?, completion: Continuation<Any?>?, coroutineIndex: Int) :
    this(null, argument, completion, coroutineIndex)

  /**
   * Body 23 runs a clicked task for TasksViewModel. Step 0 ends at once when there is no account
   * state. While the subscription is running it goes straight to execution; otherwise it asks for
   * confirmation first. Execution raises loading, runs ExecuteTaskCoroutine index 0 on the tasks
   * dispatcher, then clears loading, refreshes the account, tracks TaskCompletedEvent and emits on
   * refreshEvents.
   */
  private fun executeTask(result: Any?): Any? {
    val task = argument as TaskClick
    val viewModel = receiver as TasksViewModel
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    // Two nested labelled blocks. Leaving execute@ starts the task, and leaving finish@ jumps
    // straight to the completion steps, which is how a resume at label 2 avoids running the task
    // again.
    run finish@{
      run execute@{
        // Holds the confirmation answer: the value getOrThrow returned on the direct path, or the
        // resumed result at label 1.
        var confirmed = result
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            // With no account state at all the body ends without running the task or asking
            // anything.
            val accountState = (viewModel.accountService as Repositories).context.state.value as AccountState?
              ?: return UnitObject
            val subscription = accountState.subscription
            // No confirmation is asked while the subscription is still running.
            if (subscription.startTime + subscription.duration - System.currentTimeMillis() > 0L) {
              return@execute
            }
            label = 1
            // Wraps this coroutine, intercepted by its dispatcher, in a SafeContinuation and hands
            // it to body 22, which sends it out as a ConfirmationRequest. Resuming that
            // continuation with a Boolean lands in label 1 here, not in body 22.
            val continuation = SafeContinuation(CommonUtils.intercepted(this))
            CoroutineBuilders.launch(
              ViewModelScopes.scopeOf(viewModel),
              null,
              null,
              TaskCoroutine(viewModel, continuation, null, 22),
              3
            )
            // getOrThrow returns COROUTINE_SUSPENDED until the answer arrives. If the answer was
            // given before this call, it returns the value and the method goes on without
            // suspending.
            confirmed = continuation.getOrThrow()
            if (confirmed === suspended) {
              return suspended
            }
          }
          1 -> ResultUtils.throwOnFailure(result)
          // Resumed after the task ran. A failure still clears loading before it propagates, like
          // the catch around the direct call below.
          2 -> {
            try {
              ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
              viewModel.loading.updateState(null, false)
              throw e
            }
            return@finish
          }
          // Resumed after refreshEvents.emit, with nothing left to do.
          3 -> {
            ResultUtils.throwOnFailure(result)
            return UnitObject
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The answer is cast to Boolean; false ends the body without running the task.
        if (!(confirmed as Boolean)) {
          return UnitObject
        }
      }
      // Loading is raised only when the task is about to run. Every later exit clears it: a direct
      // return, a resume at label 2, or an exception from either.
      viewModel.loading.updateState(null, true)
      val tasks = (viewModel.accountService as Repositories).tasks
      val taskId = task.taskId
      label = 2
      val executed = try {
        // label 2 is set before the call, so a suspension here resumes into the completion path
        // and not into the confirmation step.
        CoroutineBuilders.withContext(tasks.dispatcher, ExecuteTaskCoroutine(tasks, taskId, null, 0), this)
      } catch (e: Throwable) {
        viewModel.loading.updateState(null, false)
        throw e
      }
      if (executed === suspended) {
        return suspended
      }
    }
    // Completion path shared by the direct return and the label 2 resume: clear loading, refresh
    // the account, track the event and notify listeners.
    viewModel.loading.updateState(null, false)
    (viewModel.accountService as Repositories).context.refresh()
    (viewModel.userIdProvider as AnalyticsRepository).track(TaskCompletedEvent(task.taskId))
    label = 3
    // emit may suspend; label 3 makes the resumption return Unit.
    if (viewModel.refreshEvents.emit(UnitObject, this) !== suspended) {
      return UnitObject
    }
    return suspended
  }

  /**
   * Body 24 marks the tweet task done for EverywhereTasksViewModel. TaskCompletedEvent is tracked
   * before TweetPostBlock runs on the tasks dispatcher, so the event is recorded even when the
   * post then throws. After a successful post, the selected task and tweet are cleared,
   * lastTweetTime takes the task's time and the account is refreshed.
   */
  private fun completeTweet(result: Any?): Any? {
    val viewModel = receiver as EverywhereTasksViewModel
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        ResultUtils.throwOnFailure(result)
        (viewModel.eventLogger as AnalyticsRepository).track(TaskCompletedEvent("make_tweet"))
        val tasks = (viewModel.repositories as Repositories).tasks
        label = 1
        val posted = CoroutineBuilders.withContext(tasks.dispatcher, TweetPostBlock(tasks, null, 10), this)
        if (posted === suspended) {
          return suspended
        }
      }
      // Resumed after the post. A failed post rethrows here, so none of the state changes below
      // happen.
      1 -> ResultUtils.throwOnFailure(result)
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    viewModel.selectedTask.setValue(null)
    // lastTweetTime takes the EverywhereTask time from argument, not the current clock.
    viewModel.lastTweetTime.updateState(null, (argument as EverywhereTask).time)
    viewModel.selectedTweet.setValue(null)
    (viewModel.repositories as Repositories).context.refresh()
    return UnitObject
  }

  /**
   * Body 25 sends the tweet text in argument through ExecuteTaskCoroutine index 5 on the tasks
   * dispatcher. It moves sendState from LOADING to COMPLETE to SEND. After success it tracks the
   * event, shows COMPLETE for 1000 ms, hides the form and resets the state to SEND.
   */
  private fun sendTweet(result: Any?): Any? {
    val viewModel = receiver as EverywhereTasksViewModel
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    // Leaving reset@ skips straight to hiding the form; the label 2 resume after the delay takes
    // that route.
    run reset@{
      when (label) {
        0 -> {
          ResultUtils.throwOnFailure(result)
          viewModel.sendState.updateState(null, SendState.LOADING)
          val tasks = (viewModel.repositories as Repositories).tasks
          val tweetText = argument as String
          label = 1
          val sent = CoroutineBuilders.withContext(tasks.dispatcher, ExecuteTaskCoroutine(tasks, tweetText, null, 5), this)
          if (sent === suspended) {
            return suspended
          }
        }
        // Resumed after the send. A failure rethrows before the event is tracked or the state
        // moves on.
        1 -> ResultUtils.throwOnFailure(result)
        2 -> {
          ResultUtils.throwOnFailure(result)
          return@reset
        }
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      (viewModel.eventLogger as AnalyticsRepository).track(TaskCompletedEvent("make_tweet"))
      viewModel.sendState.updateState(null, SendState.COMPLETE)
      label = 2
      // The 1000 ms pause keeps COMPLETE visible before the form closes.
      if (CoroutineBuilders.delay(1000L, this) === suspended) {
        return suspended
      }
    }
    viewModel.tweetFormVisible.updateState(null, false)
    viewModel.sendState.updateState(null, SendState.SEND)
    return UnitObject
  }

  /**
   * Body 27 collects LearnTasksViewModel.dialogEvents with a DialogCollector built from the
   * MutableValue in argument and 1, where body 21 passes 0. The collect call is not expected to
   * return, which is why invoke reports COROUTINE_SUSPENDED for this index.
   */
  private fun collectLearnDialogs(result: Any?): Any? {
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        ResultUtils.throwOnFailure(result)
        val dialogEvents = (receiver as LearnTasksViewModel).dialogEvents
        val collector = DialogCollector(argument as MutableValue, 1)
        label = 1
        if (dialogEvents.source.collect(collector, this) === suspended) {
          return suspended
        }
      }
      1 -> ResultUtils.throwOnFailure(result)
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    // Reaching this line means the collection ended, which the body treats as impossible and turns
    // into an exception.
    throw UnreachableCodeException(0)
  }

  /**
   * Body 28 is the LearnTasksViewModel counterpart of body 22. It wraps the SafeContinuation in
   * argument into a ConfirmationRequest built with 1 and emits it on confirmationRequests. The
   * answer goes to whoever holds that continuation, not to this body.
   */
  private fun requestLearnConfirmation(result: Any?): Any? {
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        ResultUtils.throwOnFailure(result)
        val confirmationRequests = (receiver as LearnTasksViewModel).confirmationRequests
        val request = ConfirmationRequest(argument as SafeContinuation<Any?>, 1)
        label = 1
        if (confirmationRequests.emit(request, this) === suspended) {
          return suspended
        }
      }
      1 -> ResultUtils.throwOnFailure(result)
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return UnitObject
  }

  /**
   * Builds a fresh coroutine with the same index for each invoke, so one instance can be started
   * many times without sharing label. For 1, 5 and 9 the value passed in becomes receiver, and
   * this instance's receiver is not carried over. Index 3 goes through the Database constructor.
   * Every index above 28 becomes 29, which invokeSuspend runs through its else branch.
   */
  override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
    return when (coroutineIndex) {
      0 -> TaskCoroutine(receiver, argument, completion, 0)
      1 -> {
        val coroutine = TaskCoroutine(argument, completion, 1)
        coroutine.receiver = value
        coroutine
      }
      2 -> TaskCoroutine(receiver, argument, completion, 2)
      3 -> TaskCoroutine(receiver as Database, argument as Function1<Any?, Any?>, completion)
      4 -> TaskCoroutine(receiver, argument, completion, 4)
      5 -> {
        val coroutine = TaskCoroutine(argument, completion, 5)
        coroutine.receiver = value
        coroutine
      }
      6 -> TaskCoroutine(argument, completion, 6)
      7 -> TaskCoroutine(receiver, argument, completion, 7)
      8 -> TaskCoroutine(argument, completion, 8)
      9 -> {
        val coroutine = TaskCoroutine(argument, completion, 9)
        coroutine.receiver = value
        coroutine
      }
      10 -> TaskCoroutine(receiver, argument, completion, 10)
      11 -> TaskCoroutine(receiver, argument, completion, 11)
      12 -> TaskCoroutine(receiver, argument, completion, 12)
      13 -> TaskCoroutine(receiver, argument, completion, 13)
      14 -> TaskCoroutine(receiver, argument, completion, 14)
      15 -> TaskCoroutine(receiver, argument, completion, 15)
      16 -> TaskCoroutine(receiver, argument, completion, 16)
      17 -> TaskCoroutine(receiver, argument, completion, 17)
      18 -> TaskCoroutine(receiver, argument, completion, 18)
      19 -> TaskCoroutine(receiver, argument, completion, 19)
      20 -> TaskCoroutine(receiver, argument, completion, 20)
      21 -> TaskCoroutine(receiver, argument, completion, 21)
      22 -> TaskCoroutine(receiver, argument, completion, 22)
      23 -> TaskCoroutine(receiver, argument, completion, 23)
      24 -> TaskCoroutine(receiver, argument, completion, 24)
      25 -> TaskCoroutine(receiver, argument, completion, 25)
      26 -> TaskCoroutine(receiver, argument, completion, 26)
      27 -> TaskCoroutine(receiver, argument, completion, 27)
      28 -> TaskCoroutine(receiver, argument, completion, 28)
      else -> TaskCoroutine(receiver, argument, completion, 29)
    }
  }

  /**
   * Two-argument entry point: p1 is the value for create and p2 the completion. The new body
   * starts at once on the caller's thread, with UnitObject as its first result.
   */
  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    return when (coroutineIndex) {
      // These bodies never complete normally.
      1, 20, 21, 26, 27 -> {
        (create(p1, p2 as Continuation<Any?>) as TaskCoroutine).invokeSuspend(UnitObject)
        // The body's own return is dropped. The caller sees COROUTINE_SUSPENDED and learns the
        // outcome only from the completion or from an exception thrown out of the body.
        CoroutineSingletons.COROUTINE_SUSPENDED
      }
      else -> (create(p1, p2 as Continuation<Any?>) as TaskCoroutine).invokeSuspend(UnitObject)
    }
  }

  /**
   * Dispatches on coroutineIndex, then on label inside each body. Returning COROUTINE_SUSPENDED
   * means the body has parked itself, and the runtime calls this method again with the awaited
   * result. Passing that result through throwOnFailure rethrows a failure at the resume point.
   */
  override fun invokeSuspend(result: Any?): Any? {
    return when (coroutineIndex) {
      // Body 0 waits 2000 ms, animates the Animatable in receiver to 0 with a 1000 tween, then
      // animates the one in argument to 1 with a 200 tween. Labels 1, 2 and 3 resume after the
      // delay, the fade-out and the fade-in; fadeOut@ lets label 2 skip straight to the fade-in.
      0 -> {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        run fadeOut@{
          when (label) {
            0 -> {
              ResultUtils.throwOnFailure(result)
              label = 1
              if (CoroutineBuilders.delay(2000L, this) === suspended) {
                return suspended
              }
            }
            1 -> ResultUtils.throwOnFailure(result)
            2 -> {
              ResultUtils.throwOnFailure(result)
              return@fadeOut
            }
            3 -> {
              ResultUtils.throwOnFailure(result)
              return UnitObject
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          val fading = receiver as Animatable
          val fadeOutSpec = AnimationSpecs.tween(1000, 0, Easings.fadeOut, 2)
          label = 2
          if (Animatable.animateTo(fading, 0.0f, fadeOutSpec, null, this, 12) === suspended) {
            return suspended
          }
        }
        val appearing = argument as Animatable
        val fadeInSpec = AnimationSpecs.tween(200, 0, Easings.fadeIn, 2)
        label = 3
        if (Animatable.animateTo(appearing, 1.0f, fadeInSpec, null, this, 12) === suspended) {
          return suspended
        }
        UnitObject
      }
      // Body 1 bridges an ObservableSource into a producer. It registers a ChannelObserver over
      // the ProducerScope in receiver on the main dispatcher and then waits for cancellation. On
      // any end, it unregisters the observer and rethrows the cause. receiver changes role: it
      // holds the ProducerScope at first, the observer during labels 1 and 2, and the error during
      // label 3.
      1 -> {
        val source = argument as ObservableSource
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val observer: SourceObserver
        var failure: Throwable? = null
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            observer = ChannelObserver(receiver as ProducerScope)
            try {
              val mainContext = MainDispatchers.main.immediate
              val register = ObserverRegistration(source, observer, null, 2)
              // receiver now keeps the observer, so a resume at label 1 can still unregister it.
              receiver = observer
              label = 1
              if (CoroutineBuilders.withContext(mainContext, register, this) === suspended) {
                return suspended
              }
            } catch (e: Throwable) {
              // A failed registration still goes on to the unregister step, with this failure as
              // the cause to rethrow.
              failure = e
            }
          }
          1 -> {
            observer = receiver as SourceObserver
            try {
              ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
              failure = e
            }
          }
          2 -> {
            observer = receiver as SourceObserver
            try {
              ResultUtils.throwOnFailure(result)
              // awaitCancellation resuming normally is treated as impossible. The thrown exception
              // becomes the failure, so cleanup still runs.
              throw UnreachableCodeException(0)
            } catch (e: Throwable) {
              failure = e
            }
          }
          3 -> {
            // After the unregister call resumes, the saved cause is rethrown, so this body never
            // ends with a value.
            val error = receiver as Throwable
            ResultUtils.throwOnFailure(result)
            throw error
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Waits until cancelled; the observer is then removed without being cancellable.
        val error = failure ?: try {
          // Reached only without an earlier failure. label 2 marks the wait, so a resumption
          // enters the branch above.
          receiver = observer
          label = 2
          CoroutineBuilders.awaitCancellation(this)
          // The body reports suspension whatever awaitCancellation does. Cancellation arrives as
          // an exception, either caught here or delivered through label 2.
          return suspended
        } catch (e: Throwable) {
          e
        }
        val cleanupContext = ContextUtils.plus(MainDispatchers.main.immediate, NonCancellableJob)
        val unregister = ObserverRegistration(source, observer, null, 3)
        // The error is parked in receiver so label 3 can rethrow it once the unregister call
        // resumes.
        receiver = error
        label = 3
        // When unregistration finishes without suspending, the cause is thrown at once; otherwise
        // label 3 throws it.
        if (CoroutineBuilders.withContext(cleanupContext, unregister, this) !== suspended) {
          throw error
        }
        suspended
      }
      // Body 2 runs the QueryCallback in argument through a TransactionBlock on a connection of
      // the Database in receiver. The value of useConnection, or the resumed result at label 1, is
      // the body's result.
      2 -> {
        val database = receiver as Database
        val value: Any?
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            // useTransaction is false only when the database is open and already in a transaction.
            // For example, a closed database gives true, and an open one with a transaction
            // running gives false.
            val useTransaction = !database.isOpen() || !database.inTransaction()
            val callback = argument as QueryCallback
            val block = TransactionBlock(useTransaction, database, null, callback)
            label = 1
            // No suspended check is needed, because a suspended marker is itself returned as the
            // body's value.
            value = database.useConnection(false, block, this)
          }
          1 -> {
            ResultUtils.throwOnFailure(result)
            value = result
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        value
      }
      // Body 3 works like body 2 but wraps the block from argument in a ConnectionBlock.
      // useConnection's value, suspended marker included, is returned directly, and label 1
      // returns the resumed result.
      3 -> {
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            val database = receiver as Database
            val block = ConnectionBlock(database, null, argument as Function1<Any?, Any?>, 1)
            label = 1
            database.useConnection(false, block, this)
          }
          1 -> {
            ResultUtils.throwOnFailure(result)
            result
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
      }
      // Body 4 runs a GestureHandler for the SelectionState in argument on each gesture of the
      // PointerScope in receiver, and returns Unit once awaitEachGesture returns.
      4 -> {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            val scope = receiver as PointerScope
            val handler = GestureHandler(argument as SelectionState, null, 1)
            label = 1
            if (PointerGestures.awaitEachGesture(scope, handler, this) === suspended) {
              return suspended
            }
          }
          1 -> ResultUtils.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        UnitObject
      }
      // Body 5 builds start, stop, drag, drag-end and cancel handlers from the DragNode in
      // argument. It passes them, together with the node's onDelta and startImmediately, to a
      // DragGestureBlock that runs for every gesture. The two DragHandler instances differ only in
      // their second argument, 0 and 1.
      5 -> {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            val scope = receiver as PointerScope
            val node = argument as DragNode
            // onDelta and startImmediately are read once when the body starts, so replacing them
            // on the node later does not reach the running gesture loop.
            val onDelta = node.onDelta
            val startImmediately = node.startImmediately
            val onStart = DragStartHandler(node, 0)
            val onStop = DragStopHandler(node, 0)
            val onDrag = DragHandler(node, 0)
            val onDragEnd = DragHandler(node, 1)
            val onCancel = DragCancelHandler(node, 1)
            label = 1
            val detected = PointerGestures.awaitEachGesture(
              scope,
              DragGestureBlock(onDrag, onDelta, onCancel, onDragEnd, onStart, onStop, startImmediately, null),
              this
            )
            if (detected === suspended) {
              return suspended
            }
          }
          1 -> ResultUtils.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        UnitObject
      }
      // Body 6 does the post-login work for the LoginHandler in argument. It tracks LoginEvent,
      // marks the user logged in, refreshes the account, tries to set the tracker user id, then
      // restores the file-system snapshot. Any restore failure is logged under afterLogin.
      // LoginTask is then launched whether or not the restore succeeded.
      6 -> {
        val handler = argument as LoginHandler
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // run restore@ yields the failure to log, or null. Returning from it early skips the
        // version update.
        val failure: Throwable? = run restore@{
          // lateinit because it is assigned on both the first pass and the label 1 resume before
          // the version step reads it.
          lateinit var snapshot: FsSnapshot
          if (label == 0) {
            ResultUtils.throwOnFailure(result)
            val sessionStore = handler.sessionStore
            (handler.eventLogger as AnalyticsRepository).track(LoginEvent)
            (handler.settings as SettingsStore).setLoggedIn(true)
            (handler.repositories as Repositories).context.refresh()
            try {
              val userId = (sessionStore as SessionStoreImpl).account().userId()
              MyTracker.getTrackerParams().setCustomUserId(userId)
            } catch (e: Throwable) {
              // The tracker user id is optional.
            }
            try {
              val account = (sessionStore as SessionStoreImpl).account()
              // The snapshot is fetched from the environment's base URL with the handler's context
              // and the account, then decrypted with the account's private key before any check.
              snapshot = SnapshotDecryptor.decrypt(
                NetworkUtils.fetchSnapshot(handler.context, account, Endpoints.of(handler.environment).baseUrl),
                account.privateKey
              )
              val rootId = account.rootId()
              // Only a snapshot holding the account's root entry is stored.
              if (snapshot.entries.none { (it as FsEntry).id == rootId }) {
                CommonUtils.log(snapshot, "fail restoreFs")
                // A rejected snapshot is not treated as a failure, so nothing goes to the
                // afterLogin log and LoginTask still starts.
                return@restore null
              }
              // receiver carries the snapshot across the save, so label 1 can read its version.
              receiver = snapshot
              label = 1
              val saved = (handler.fileSystem as FileSystemRepository).snapshotStore.save(snapshot, this)
              if (saved === suspended) {
                return suspended
              }
            } catch (e: Throwable) {
              return@restore e
            }
          } else {
            if (label != 1) {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            snapshot = receiver as FsSnapshot
            try {
              ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
              return@restore e
            }
          }
          // The version is stored only after the save succeeded. A failure here is returned for
          // logging, not thrown.
          try {
            (handler.sessionStore as SessionStoreImpl).setFsVersion(snapshot.version)
            CommonUtils.log("version " + snapshot.version, "restoreFs")
            null
          } catch (e: Throwable) {
            e
          }
        }
        if (failure != null) {
          CommonUtils.log(ThrowableUtils.stackTraceToString(failure), "afterLogin")
        }
        // LoginTask is launched in a scope created here over Schedulers.io, not in this
        // coroutine's scope, and this body returns without waiting for it.
        CoroutineBuilders.launch(
          CoroutineBuilders.createScope(Schedulers.io),
          null,
          null,
          LoginTask(handler, null, 0),
          3
        )
        UnitObject
      }
      // Body 7 scrolls the ScrollableState in receiver to the ScrollTarget in argument and returns
      // Unit when the scroll call returns or resumes.
      7 -> {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            val scrollableState = receiver as ScrollableState
            val target = argument as ScrollTarget
            label = 1
            if (ScrollUtils.scrollTo(scrollableState, target, this) === suspended) {
              return suspended
            }
          }
          1 -> ResultUtils.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        UnitObject
      }
      // Body 8 registers a push token. Step 0 loads the wallet account, step 1 resumes with a
      // prefix from fetchPrefix, and step 2 resumes with the id from registerToken, which is saved
      // in TokenPreferences. The label tests run 2, then 1, then 0, so each resume enters at the
      // right depth. A missing address or private key ends the body quietly; other failures are
      // logged under SET_TOKEN and the body still returns Unit.
      8 -> {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val failure: Throwable? = run register@{
          val tokenId: Any?
          if (label == 2) {
            tokenId = try {
              ResultUtils.throwOnFailure(result)
              result
            } catch (e: Throwable) {
              return@register e
            }
          } else {
            val account: Account
            val prefix: Any?
            if (label == 1) {
              account = receiver as Account
              prefix = try {
                ResultUtils.throwOnFailure(result)
                result
              } catch (e: Throwable) {
                return@register e
              }
            } else {
              if (label != 0) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
              }
              ResultUtils.throwOnFailure(result)
              account = try {
                val context = (argument as TokenRegistrar).context as Context
                // The WalletStore singleton is created lazily under WalletStoreHolder.LOCK, so
                // concurrent callers share one instance.
                val store = synchronized(WalletStoreHolder.LOCK) {
                  WalletStoreHolder.instance ?: WalletStore(context).also { WalletStoreHolder.instance = it }
                }
                // A missing in-memory address is read from preferences and written back to the
                // store, so a found address is kept for later reads.
                var address = store.address
                if (address == null) {
                  address = store.preferences.getString("address", null)
                }
                store.address = address
                if (address == null) {
                  return UnitObject
                }
                val privateKey = store.privateKey() ?: return UnitObject
                Account(address, privateKey)
              } catch (e: Throwable) {
                return@register e
              }
              // receiver holds the account across fetchPrefix, so step 1 can still build the id.
              receiver = account
              label = 1
              prefix = try {
                TokenRegistrar.fetchPrefix(argument as TokenRegistrar, this)
              } catch (e: Throwable) {
                return@register e
              }
              if (prefix === suspended) {
                return suspended
              }
            }
            tokenId = try {
              val registrar = argument as TokenRegistrar
              // The id is the prefix followed by the formatted address, then reversed character by
              // character. For example, prefix "ab" and formatted address "cd" give "abcd", which
              // is sent as "dcba".
              val fullId = (prefix as String) + NetworkUtils.formatAddress(account.address)
              val reversedId = StringBuilder(fullId).reverse().toString()
              // receiver is cleared before the last suspension because step 2 needs only the
              // returned id.
              receiver = null
              label = 2
              registrar.registerToken(reversedId, this)
            } catch (e: Throwable) {
              return@register e
            }
            if (tokenId === suspended) {
              return suspended
            }
          }
          try {
            val id = tokenId as String
            val preferences = (argument as TokenRegistrar).preferences as TokenPreferences
            // commit writes the id synchronously before the body returns.
            preferences.preferences.edit().putString("last token id key", id).commit()
            null
          } catch (e: Throwable) {
            e
          }
        }
        if (failure != null) {
          CommonUtils.log(failure, "SET_TOKEN")
        }
        UnitObject
      }
      // Body 9 produces the PainterState for an ImagePainter from the PainterInput in receiver.
      // With a previewHandler, the request is updated with true and the handler's state is
      // returned unchanged. Otherwise the request is updated with false and executed by
      // RealImageLoader, and the ImageResult is mapped to a state.
      9 -> {
        var painter = argument as ImagePainter
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val executed: Any?
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            val input = receiver as PainterInput
            val previewHandler = painter.previewHandler
            if (previewHandler != null) {
              val request = ImagePainter.updateRequest(painter, input.request, true)
              val imageLoader = input.imageLoader
              label = 1
              val state = previewHandler.handle(imageLoader, request, this)
              if (state === suspended) {
                return suspended
              }
              // Preview path: the handler's state is the body's result, with no result mapping.
              return state as PainterState
            }
            val request = ImagePainter.updateRequest(painter, input.request, false)
            val imageLoader = input.imageLoader
            // receiver switches from the input to the painter so label 2 still has filterQuality
            // after resuming.
            receiver = painter
            label = 2
            executed = (imageLoader as RealImageLoader).execute(request, this)
            if (executed === suspended) {
              return suspended
            }
          }
          1 -> {
            ResultUtils.throwOnFailure(result)
            return result as PainterState
          }
          2 -> {
            painter = receiver as ImagePainter
            ResultUtils.throwOnFailure(result)
            executed = result
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val imageResult = executed as ImageResult
        if (imageResult is SuccessResult) {
          val successPainter = Painters.toPainter(imageResult.image, imageResult.request.context, painter.filterQuality)
          SuccessState(successPainter, imageResult)
        } else {
          // ErrorState gets a null painter when the error result carries no image; any result
          // other than success or error throws.
          if (imageResult !is ErrorResult) {
            throw UnreachableCodeException(0)
          }
          val image = imageResult.image
          val errorPainter = if (image != null) {
            Painters.toPainter(image, imageResult.request.context, painter.filterQuality)
          } else {
            null
          }
          ErrorState(errorPainter, imageResult)
        }
      }
      // Body 10 lists files, counts those matching the name in argument, and shows a
      // FileLimitNotice when the count reaches 10. For example, 9 matches show nothing, and 10
      // show a notice carrying 10. A failed listing, thrown or resumed, ends the body with Unit,
      // and failures in counting or showing are swallowed.
      10 -> {
        val monitor = receiver as FileCountMonitor
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val files: Any? = when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            try {
              val fileSystem = monitor.fileSystem
              label = 1
              val listed = (fileSystem as FileSystemRepository).listFiles(this)
              if (listed === suspended) {
                return suspended
              }
              listed
            } catch (e: Throwable) {
              return UnitObject
            }
          }
          1 -> {
            try {
              ResultUtils.throwOnFailure(result)
              result
            } catch (e: Throwable) {
              return UnitObject
            }
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
          val count = FileCountMonitor.countMatching(argument as String, files as List<*>)
          if (count >= 10) {
            (monitor.repositories as Repositories).notices.show(FileLimitNotice(count))
          }
        } catch (e: Throwable) {
          // Failures of this check are ignored.
        }
        UnitObject
      }
      // Body 11 detects taps on the PointerScope in receiver and routes them to a TapCallback for
      // the TapTarget in argument.
      11 -> {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            val scope = receiver as PointerScope
            val onTap = TapCallback(argument as TapTarget, 1)
            label = 1
            if (TapGestures.detectTapGestures(scope, null, onTap, this, 7) === suspended) {
              return suspended
            }
          }
          1 -> ResultUtils.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        UnitObject
      }
      // Body 12 sends the value in argument, null included, to the ProducerCoroutine's channel,
      // resuming at label 1 if send suspends.
      12 -> {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            val producer = receiver as ProducerCoroutine
            val element = argument
            label = 1
            if (producer.channel.send(this, element) === suspended) {
              return suspended
            }
          }
          1 -> ResultUtils.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        UnitObject
      }
      // Body 13 collects the DataStream in receiver with collectLatest, running the block in
      // argument through a CollectCallback for each value.
      13 -> {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            val stream = receiver as DataStream
            val callback = CollectCallback(argument as Function1<Any?, Any?>, null)
            label = 1
            if (StreamOperators.collectLatest(stream, callback, this) === suspended) {
              return suspended
            }
          }
          1 -> ResultUtils.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        UnitObject
      }
      // Body 14 wraps argument in a ChannelMessage and emits it on the EventChannel's events.
      14 -> {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            val events = (receiver as EventChannel).events
            val message = ChannelMessage(argument)
            label = 1
            if (events.emit(message, this) === suspended) {
              return suspended
            }
          }
          1 -> ResultUtils.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        UnitObject
      }
      // Body 15 submits an eligibility code. It raises loading, sends the code through
      // AccountStringRequest on the account dispatcher, and on success clears loading and hides
      // the dialog. A failure of the direct call or of the resumed result clears loading before
      // rethrowing, and the dialog stays visible.
      15 -> {
        val viewModel = receiver as EligibilityViewModel
        val loading = viewModel.loading
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            loading.updateState(null, true)
            val account = (viewModel.repositories as Repositories).context
            val code = (argument as SubmitCode).code
            label = 1
            val submitted = try {
              CoroutineBuilders.withContext(account.dispatcher, AccountStringRequest(account, code, null, 0), this)
            } catch (e: Throwable) {
              loading.updateState(null, false)
              throw e
            }
            if (submitted === suspended) {
              return suspended
            }
          }
          1 -> {
            try {
              ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
              loading.updateState(null, false)
              throw e
            }
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        loading.updateState(null, false)
        viewModel.dialogVisible.updateState(null, false)
        UnitObject
      }
      // Body 16 completes a task for PrireNoTasksViewModel. It executes a PrireNoRequest built
      // with 0 for the program and task, refreshes the account, and shows the reward for 1500 ms.
      // It then hides the success view and the task dialog.
      16 -> {
        val action = argument as CompleteTask
        val viewModel = receiver as PrireNoTasksViewModel
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        run showResult@{
          when (label) {
            0 -> {
              ResultUtils.throwOnFailure(result)
              val prireNo = (viewModel.repositories as Repositories).prireNo
              val programId = viewModel.programId
              val taskId = action.taskId
              label = 1
              // A failed request rethrows at label 1 before any reward or success state is shown.
              if (prireNo.execute(PrireNoRequest(prireNo, programId, taskId, null, 0), this) === suspended) {
                return suspended
              }
            }
            1 -> ResultUtils.throwOnFailure(result)
            2 -> {
              ResultUtils.throwOnFailure(result)
              return@showResult
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          (viewModel.repositories as Repositories).context.refresh()
          viewModel.selectedReward.updateState(null, action.reward)
          viewModel.showSuccess.updateState(null, true)
          label = 2
          if (CoroutineBuilders.delay(1500L, this) === suspended) {
            return suspended
          }
        }
        viewModel.showSuccess.updateState(null, false)
        viewModel.taskDialogVisible.updateState(null, false)
        // Only the last task of the program also sets allCompleted, refreshes the balance and
        // tracks GpAllTaskCompleted.
        if (action.isLast) {
          viewModel.allCompleted.updateState(null, true)
          (viewModel.repositories as Repositories).balance.refresh()
          (viewModel.eventLogger as AnalyticsRepository).track(GpAllTaskCompleted(viewModel.programId))
        }
        UnitObject
      }
      // Body 17 runs the same kind of PrireNoRequest as body 16 for the opened task, but built
      // with 1 instead of 0, and does nothing after it returns.
      17 -> {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            val viewModel = receiver as PrireNoTasksViewModel
            val prireNo = (viewModel.repositories as Repositories).prireNo
            val programId = viewModel.programId
            val taskId = (argument as OpenTask).taskId
            label = 1
            if (prireNo.execute(PrireNoRequest(prireNo, programId, taskId, null, 1), this) === suspended) {
              return suspended
            }
          }
          1 -> ResultUtils.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        UnitObject
      }
      // Body 18 sets the MutableValue in argument to true, waits 500 ms, then animates the
      // PagerState in receiver to its target page with a SpringSpec.
      18 -> {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            (argument as MutableValue).value = true
            label = 1
            if (CoroutineBuilders.delay(500L, this) === suspended) {
              return suspended
            }
          }
          1 -> ResultUtils.throwOnFailure(result)
          2 -> {
            ResultUtils.throwOnFailure(result)
            return UnitObject
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val pagerState = receiver as PagerState
        // The target page is read after the delay, so a change during the wait is taken into
        // account.
        val page = pagerState.pageInfo.targetPage()
        label = 2
        if (pagerState.animateScrollToPage(page, SpringSpec(null, 7), this) === suspended) {
          return suspended
        }
        UnitObject
      }
      // Body 19 buys the store item in argument for StoreViewModel. It raises purchasing and runs
      // AccountRequest on the account dispatcher. It then refreshes the balance, publishes
      // PurchaseResult, tracks PurchaseEvent and clears purchasing.
      19 -> {
        val itemId = (argument as StoreItem).id
        val viewModel = receiver as StoreViewModel
        val repositories = viewModel.repositories
        val purchasing = viewModel.purchasing
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            purchasing.updateState(null, true)
            try {
              val account = (repositories as Repositories).context
              label = 1
              val purchased = CoroutineBuilders.withContext(account.dispatcher, AccountRequest(account, null, 0), this)
              if (purchased === suspended) {
                return suspended
              }
            } catch (e: Throwable) {
              purchasing.updateState(null, false)
              throw e
            }
          }
          1 -> {
            try {
              ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
              purchasing.updateState(null, false)
              throw e
            }
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Everything after the request sits in one try, so purchasing is cleared even if the
        // refresh, the publishing or the tracking throws.
        try {
          (repositories as Repositories).balance.refresh()
          viewModel.purchaseResult.updateState(null, PurchaseResult(itemId))
          (viewModel.eventLogger as AnalyticsRepository).track(PurchaseEvent(itemId))
          purchasing.updateState(null, false)
          val account = viewModel.account
          // The review prompt is launched only when an account exists and its subscription status
          // equals 4; otherwise the body simply returns.
          if (account == null || account.subscription.status != 4) {
            return UnitObject
          }
          val reviewPrompter = viewModel.reviewPrompter
          // The prompt is launched in reviewPrompter.scope and not awaited, so the body returns
          // right after.
          CoroutineBuilders.launch(reviewPrompter.scope, null, null, ReviewLaunchBlock(reviewPrompter, null), 3)
          return UnitObject
        } catch (e: Throwable) {
          purchasing.updateState(null, false)
          throw e
        }
      }
      // Body 20 forwards TasksViewModel.tasksFlow into the TaskCollector in argument through a
      // ForwardingCollector. Like bodies 21, 26 and 27, it treats the end of collection as
      // impossible.
      20 -> {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            val tasksFlow = (receiver as TasksViewModel).tasksFlow
            val collector = ForwardingCollector(argument as TaskCollector, 10)
            label = 1
            if (tasksFlow.source.collect(collector, this) === suspended) {
              return suspended
            }
          }
          1 -> ResultUtils.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        throw UnreachableCodeException(0)
      }
      // Body 21 is the TasksViewModel version of body 27. It collects dialogEvents into a
      // DialogCollector built with 0.
      21 -> {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            val dialogEvents = (receiver as TasksViewModel).dialogEvents
            val collector = DialogCollector(argument as MutableValue, 0)
            label = 1
            if (dialogEvents.source.collect(collector, this) === suspended) {
              return suspended
            }
          }
          1 -> ResultUtils.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        throw UnreachableCodeException(0)
      }
      // Body 22 is launched by executeTask. It emits a ConfirmationRequest holding the
      // SafeContinuation from argument and finishes once the emit returns; the eventual answer
      // resumes executeTask, not this body.
      22 -> {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            val confirmationRequests = (receiver as TasksViewModel).confirmationRequests
            val request = ConfirmationRequest(argument as SafeContinuation<Any?>, 0)
            label = 1
            if (confirmationRequests.emit(request, this) === suspended) {
              return suspended
            }
          }
          1 -> ResultUtils.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        UnitObject
      }
      // Bodies 23, 24, 25, 27 and 28 live in their own methods but share label, receiver and
      // argument with this dispatch.
      23 -> executeTask(result)
      24 -> completeTweet(result)
      25 -> sendTweet(result)
      // Body 26 is the LearnTasksViewModel version of body 20, collecting tasksFlow through a
      // LearnTasksCollector.
      26 -> {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            val tasksFlow = (receiver as LearnTasksViewModel).tasksFlow
            val collector = LearnTasksCollector(argument as TaskCollector)
            label = 1
            if (tasksFlow.source.collect(collector, this) === suspended) {
              return suspended
            }
          }
          1 -> ResultUtils.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        throw UnreachableCodeException(0)
      }
      27 -> collectLearnDialogs(result)
      28 -> requestLearnConfirmation(result)
      else -> {
        // Default body, used for index 29 and for any other index not matched above. After 2000 ms
        // it calls the Function1 in receiver with the SocialTask in argument.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            label = 1
            if (CoroutineBuilders.delay(2000L, this) === suspended) {
              return suspended
            }
          }
          1 -> ResultUtils.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (receiver as Function1<Any?, Any?>).invoke(argument as SocialTask)
        UnitObject
      }
    }
  }
}
