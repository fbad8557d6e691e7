/*
 * Holds a zero int constant and an unassigned static WebBannerViewModel field.
 */
package pro.obnedor.checker_node.ui.web_banner;

public final class WebBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int PROVIDE_KEY = 0;
    static WebBannerViewModel keepFieldType;
}
