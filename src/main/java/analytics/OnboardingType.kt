package analytics

/** The onboarding kinds; MyJourneyNavigation only reads its values (absent in the first commit). */
enum class OnboardingType
