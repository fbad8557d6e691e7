package pro.obnedor.feature.files.ui.storage_beta.my_journey;

/**
 * Each JourneySlotContent slot is wrapped once at class load with a fixed int key and shared by
 * callers.
 */
public abstract class MyJourneyComposables {
    public static final m1.e_2 primaryContent;
    public static final m1.e_2 secondaryContent;

    static {
        JourneySlotContent topBarContent = JourneySlotContent.primary;
        primaryContent = new m1.e_2(1447323250, topBarContent, false);
        JourneySlotContent journeySlotContent = JourneySlotContent.secondary;
        secondaryContent = new m1.e_2(84771503, journeySlotContent, false);
    }
}
