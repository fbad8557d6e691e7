/*
 * Builds a four-argument composable content lambda whose kind picks one of two screens. Kind 0
 * draws either a themed surface or a clickable more-options icon for a ContentUiState. Kind 1
 * switches on an EducationState to show a back-navigation placeholder, the education prompt or the
 * loaded education content. Each constructor fixes kind and stores its inputs in target and data,
 * which invoke casts back to the types that constructor put there. Callbacks handed to children
 * are kept in the composer's remembered slots and rebuilt only when their inputs change.
 */
package app.screens

import actions.ViewModelActionLambda
import app.animation2.AnimatedContentScope
import common.icon
import components.ThemedSurface
import components.educationPromptContent
import components.rememberClickableModifier
import helpers.noBranchGroupError
import kotlin.reflect.KFunction
import material.Icon
import navigation.Navigator
import placeholders.backNavigationContent
import pro.obnedor.checker_node.startGroupsChanged
import pro.obnedor.checker_node.ui.education.EducationContent
import pro.obnedor.checker_node.ui.education.EducationEvent
import pro.obnedor.checker_node.ui.education.EducationState
import pro.obnedor.checker_node.ui.education.EducationViewModel
import pro.obnedor.checker_node.ui.education.LoadedState
import pro.obnedor.checker_node.ui.education.PromptState
import pro.obnedor.checker_node.ui.education.UnavailableState
import pro.obnedor.core_compose.elements.content.ContentUiState
import pro.obnedor.storage.R
import runtime.Composer
import runtime.ComposerImpl
import app.theme.MelraZoColors
import theme.LocalCheckerNodeColors

class EducationContentLambda : (Any?, Any?, Any?, Any?) -> Any? {
	/**
	 * Set to 0 by the (enabled, onClick, state) constructor and to 1 by the (navigator, model,
	 * enabled) constructor; invoke treats any value other than 0 as the education branch.
	 */
	val kind: Int
	/**
	 * Holds a Navigator for kind 1 and a (ContentUiState) -> Unit click handler for kind 0; invoke
	 * casts it without checking, so it must match kind.
	 */
	val target: Any
	/**
	 * Holds the EducationViewModel for kind 1 and the ContentUiState for kind 0.
	 */
	val data: Any
	val enabled: Boolean

	constructor(navigator: Navigator, model: EducationViewModel, enabled: Boolean) {
		kind = 1
		this.target = navigator
		this.data = model
		this.enabled = enabled
	}

	/**
	 * p2 carries the per-kind value (a Boolean flag or an EducationState) and p3 the composer; the
	 * result is Unit unless an unhandled state throws.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
		when (kind) {
			0 -> {
				p1 as AnimatedContentScope
				val flag = p2 as Boolean
				p3 as Composer
				(p4 as Number).toInt()
				val state = data as ContentUiState
				val onClick = target as (ContentUiState) -> Unit
				// A true flag draws only the themed surface with this instance's enabled value,
				// and a false flag draws the more-options icon.
				if (flag) {
					val composer = p3 as ComposerImpl
					composer.startReplaceableGroup(-1663425973)
					ThemedSurface(null, enabled, null, composer, 0, 5)
					composer.end(false)
				} else {
					val composer = p3 as ComposerImpl
					// The click action captures both onClick and state, so a change in either
					// rebuilds it and a click never reports an older state.
					val changed = startGroupsChanged(composer, -1663360935, 1470365277, onClick) or composer.changed(state)
					var action = composer.rememberedValue()
					if (changed || action === Composer.Empty) {
						action = ContentCallbackLambda(onClick, state, 0)
						composer.updateRememberedValue(action)
					}
					val onMoreClick = action as () -> Unit
					composer.end(false)
					val modifier = rememberClickableModifier(onMoreClick, composer)
					Icon(
						icon(R.drawable.ic_24_more_vertical, 0, composer),
						null,
						modifier,
						(composer.consume(LocalCheckerNodeColors) as MelraZoColors).iconTint,
						composer,
						56,
						0
					)
					composer.end(false)
				}
				return Unit
			}
			else -> {
				p1 as AnimatedContentScope
				val educationState = p2 as EducationState
				p3 as Composer
				(p4 as Number).toInt()
				val model = data as EducationViewModel
				val empty = Composer.Empty
				// States are tested in the order UnavailableState, PromptState, LoadedState, and
				// each branch opens its own replaceable group, closed before the branch ends.
				if (educationState is UnavailableState) {
					val composer = p3 as ComposerImpl
					composer.startReplaceableGroup(-819641937)
					val navigator = target as Navigator
					composer.startReplaceableGroup(-819641225)
					val navigatorChanged = composer.changedInstance(navigator)
					var back = composer.rememberedValue()
					// The stored popBackStack reference is reused while navigator stays the same
					// instance, so the child receives the same callback object across
					// recompositions.
					if (navigatorChanged || back === empty) {
						val popBackStack: () -> Unit = navigator::popBackStack
						composer.updateRememberedValue(popBackStack)
						back = popBackStack
					}
					val onBack = back as () -> Unit
					composer.end(false)
					backNavigationContent(0, 0, composer, onBack)
					composer.end(false)
				} else if (educationState is PromptState) {
					val composer = p3 as ComposerImpl
					composer.startReplaceableGroup(-819638860)
					composer.startReplaceableGroup(-819637523)
					val modelChanged = composer.changedInstance(model)
					val enabled = this.enabled
					// ViewModelActionLambda captures both model and enabled, so a change in either
					// must rebuild it or the action would keep the older value.
					val changed = modelChanged or composer.changed(enabled)
					var start = composer.rememberedValue()
					if (changed || start === empty) {
						start = ViewModelActionLambda(model, enabled, 1)
						composer.updateRememberedValue(start)
					}
					val onStart = start as () -> Unit
					composer.end(false)
					val navigator = target as Navigator
					composer.startReplaceableGroup(-819635145)
					val navigatorChanged = composer.changedInstance(navigator)
					var back = composer.rememberedValue()
					if (navigatorChanged || back === empty) {
						val popBackStack: () -> Unit = navigator::popBackStack
						composer.updateRememberedValue(popBackStack)
						back = popBackStack
					}
					val onBack = back as () -> Unit
					composer.end(false)
					educationPromptContent(0, 0, composer, onStart, onBack)
					composer.end(false)
				} else {
					// An EducationState outside the three handled types ends composition with the
					// error built by noBranchGroupError.
					if (educationState !is LoadedState) {
						throw noBranchGroupError(-819642877, p3 as ComposerImpl, false)
					}
					val composer = p3 as ComposerImpl
					composer.startReplaceableGroup(-819632558)
					val url = educationState.url
					val userAddress = educationState.userAddress
					val reward = educationState.reward
					composer.startReplaceableGroup(-819629021)
					val modelChanged = composer.changedInstance(model)
					var event = composer.rememberedValue()
					if (modelChanged || event === empty) {
						// The bound onEvent reference is remembered so EducationContent gets the
						// same function object until the model instance changes.
						event = model::onEvent
						composer.updateRememberedValue(event)
					}
					val onEventFunction = event as KFunction<*>
					composer.end(false)
					val onEvent = onEventFunction as (EducationEvent) -> Unit
					val navigator = target as Navigator
					composer.startReplaceableGroup(-819627945)
					val navigatorChanged = composer.changedInstance(navigator)
					var back = composer.rememberedValue()
					if (navigatorChanged || back === empty) {
						back = navigator::popBackStack as () -> Unit
						composer.updateRememberedValue(back)
					}
					val onBack = back as () -> Unit
					composer.end(false)
					EducationContent(url, userAddress, reward, onEvent, onBack, composer, 0)
					composer.end(false)
				}
				return Unit
			}
		}
	}

	/**
	 * Builds the kind 0 variant; unlike the other constructor it takes enabled first.
	 */
	constructor(enabled: Boolean, onClick: (ContentUiState) -> Unit, state: ContentUiState) {
		kind = 0
		this.enabled = enabled
		this.target = onClick
		this.data = state
	}
}
