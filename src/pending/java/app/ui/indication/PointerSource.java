/*
 * Turns a CoroutineHost into a MagnifierConfig; MagnifierKeyNode receives one as its
 * magnifierState argument.
 */
package app.ui.indication;

import interaction.CoroutineHost;

import node.MagnifierConfig;

/**
 * Фабрика узлов {@link MagnifierConfig}.
 */
public interface PointerSource
{
    MagnifierConfig createConfig(final CoroutineHost density);

    @Override
    int hashCode();
}
