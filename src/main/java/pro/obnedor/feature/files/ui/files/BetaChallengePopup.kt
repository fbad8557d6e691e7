package pro.obnedor.feature.files.ui.files

/** A storage-beta achievement popup queued on the files tab (LoadedState.betaAchievementPopups). */
interface BetaChallengePopup
