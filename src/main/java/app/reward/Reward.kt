package app.reward

/** The reward a task or store item shows (ManyCheckingReward, the reward UI states). */
interface Reward
