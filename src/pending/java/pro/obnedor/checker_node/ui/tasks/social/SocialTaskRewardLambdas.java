package pro.obnedor.checker_node.ui.tasks.social;

public abstract class SocialTaskRewardLambdas {
    public static final m1.e_2 rewardContent;
    public static final m1.e_2 rewardExtra;

    static {
        // Both holders are fixed at class initialization, each with its own integer.
        SocialTaskScreenSingletons content = SocialTaskScreenSingletons.rewardContent;
        rewardContent = new m1.e_2(-761148294, content, false);
        SocialTaskScreenSingletons extra = SocialTaskScreenSingletons.rewardExtra;
        rewardExtra = new m1.e_2(2023541115, extra, false);
    }
}
