/*
 * Holds the fixed, ordered list of onboarding task identifiers that is shared across the app.
 */
package app.tasks3;

import java.util.List;
import app.util7.ComposeUtilsKt;

public abstract class OnboardingTasks {
    public static final List tasks = ComposeUtilsKt.listOf((Object[]) new String[]{"subscribe_twitter", "subscribe_youtube", "subscribe_instagram", "join_discord", "set_email", "subscribe_medium", "register_telegram_bot"});
}
