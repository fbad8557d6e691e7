/*
 * Four static m1.e_2 holders, each pairing a fixed integer key with a renderer and false.
 * errorContent wraps ImportLinksContent.INSTANCE, and the other three wrap LinksSlotRenderer
 * members.
 */
package pro.obnedor.feature.files.ui.links;

public abstract class LinksComposables {

    public static final m1.e_2 importContent = new m1.e_2(1143840602, LinksSlotRenderer.topBar, false);
    public static final m1.e_2 loadingContent = new m1.e_2(-1984314651, LinksSlotRenderer.storageBottomSheet, false);
    public static final m1.e_2 emptyContent = new m1.e_2(536097165, LinksSlotRenderer.item, false);

    public static final m1.e_2 errorContent = new m1.e_2(764952274, ImportLinksContent.INSTANCE, false);

}
