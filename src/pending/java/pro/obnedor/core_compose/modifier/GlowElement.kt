/*
 * Describes a glow modifier as an immutable element that Compose uses to build a GlowNode and
 * later refresh it. create passes all nine settings to a new node. When a recomposed element is
 * not equal to the previous one, update copies only the differing settings onto the existing node
 * and notifies it once. equals compares the same nine settings, so an unchanged element never
 * reaches update. The glow alpha and the offset are not settings here and appear only as fixed
 * values in hashCode and toString.
 */
package pro.obnedor.core_compose.modifier

import K.d_2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

import effects.GlowNode

import w.B_2
import w.G_2

/**
 * Holds only configuration: the mutable state lives in the GlowNode that create builds and update
 * writes to.
 */
private class GlowElement(
    private val shape: d_2,
    private val maxGlowRadius: Dp,
    private val glowColor: Color,
    private val lightColor: Color,
    private val maxLightOpacity: Float,
    private val enabled: Boolean,
    private val enter: B_2,
    private val exit: B_2,
    private val pulseSpec: G_2,
) : ModifierNodeElement<GlowNode>() {

    /**
     * Runs only when the node is first created. Later changes go through update on the same node,
     * so node-owned state such as transitionState is kept.
     */
    override fun create(): GlowNode = GlowNode(
        shape = shape,
        maxGlowRadius = maxGlowRadius,
        glowColor = glowColor,
        lightColor = lightColor,
        maxLightOpacity = maxLightOpacity,
        enabled = enabled,
        enter = enter,
        exit = exit,
        pulseSpec = pulseSpec,
    )

    /**
     * Compose compares the new element with the previous one through this method, and a true
     * result skips update. Any setting that update copies must therefore also be compared here, or
     * changes to it would be ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlowElement) return false

        if (shape != other.shape) return false
        if (maxGlowRadius != other.maxGlowRadius) return false
        if (glowColor != other.glowColor) return false
        if (lightColor != other.lightColor) return false
        // Uses compareTo, which treats two NaN values as equal and 0.0f and -0.0f as different.
        // This matches Float.hashCode below, so equal elements hash alike.
        if (maxLightOpacity.compareTo(other.maxLightOpacity) != 0) return false
        if (enabled != other.enabled) return false
        if (enter != other.enter) return false
        if (exit != other.exit) return false
        if (pulseSpec != other.pulseSpec) return false

        return true
    }

    /**
     * Writes each setting only when it differs from the node's current value, and the changed flag
     * records whether any did. Example: if only glowColor differs, one assignment runs and
     * onPropertiesChanged is called once.
     */
    override fun update(node: GlowNode) {
        var changed = false
        if (node.shape != shape) {
            node.shape = shape
            changed = true
        }
        if (node.maxGlowRadius != maxGlowRadius) {
            node.maxGlowRadius = maxGlowRadius
            changed = true
        }
        if (node.glowColor != glowColor) {
            node.glowColor = glowColor
            changed = true
        }
        if (node.lightColor != lightColor) {
            node.lightColor = lightColor
            changed = true
        }
        if (node.maxLightOpacity != maxLightOpacity) {
            node.maxLightOpacity = maxLightOpacity
            changed = true
        }
        if (node.enabled != enabled) {
            node.enabled = enabled
            // Besides storing the flag, this moves the node's transitionState target to the new
            // enabled value; no other setting touches the transition target.
            node.transitionState.targetState = enabled
            changed = true
        }
        if (node.enter != enter) {
            node.enter = enter
            changed = true
        }
        if (node.exit != exit) {
            node.exit = exit
            changed = true
        }
        if (node.pulseSpec != pulseSpec) {
            node.pulseSpec = pulseSpec
            changed = true
        }
        // Called at most once per update and only after all writes, so the node sees the final
        // combination of settings. When nothing differs, it is not called.
        if (changed) {
            node.onPropertiesChanged()
        }
    }

    override fun hashCode(): Int {
        // The glow alpha (1.0) and the unspecified offset are fixed values
        var result = shape.hashCode()
        result = 31 * result + maxGlowRadius.hashCode()
        result = 31 * result + glowColor.hashCode()
        // The constant terms are the same for every element, so the hash still depends only on the
        // nine settings that equals compares, and equal elements hash alike.
        result = 31 * result + 1.0f.hashCode()
        result = 31 * result + lightColor.hashCode()
        result = 31 * result + maxLightOpacity.hashCode()
        result = 31 * result + DpOffset.Unspecified.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + enter.hashCode()
        result = 31 * result + exit.hashCode()
        result = 31 * result + pulseSpec.hashCode()
        return result
    }

    /**
     * Reports the fixed glow alpha and offset next to the real settings, mirroring the constant
     * terms that hashCode mixes in.
     */
    override fun toString(): String =
        "GlowElement(shape=$shape, maxGlowRadius=$maxGlowRadius, glowColor=$glowColor, glowAlpha=1.0, " +
            "lightColor=$lightColor, maxLightOpacity=$maxLightOpacity, offset=${DpOffset.Unspecified}, " +
            "enabled=$enabled, enter=$enter, exit=$exit, pulseSpec=$pulseSpec)"
}
