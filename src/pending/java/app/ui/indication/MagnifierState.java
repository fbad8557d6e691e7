/*
 * Modifier node that only holds a mutable MagnifierConfig.
 */
package app.ui.indication;

import node.MagnifierConfig;

import node.ModifierNodeBase;

public final class MagnifierState extends ModifierNodeBase
{
    public MagnifierConfig magnifierConfig;
}
