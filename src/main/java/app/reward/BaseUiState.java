/*
 * Abstract base with no members of its own, so every subclass counts as a Reward.
 */
package app.reward;

public abstract class BaseUiState implements Reward {
}
