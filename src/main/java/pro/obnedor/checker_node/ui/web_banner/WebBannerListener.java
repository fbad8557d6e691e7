/*
 * Declares an empty interface; implementing it adds no methods or constants.
 */
package pro.obnedor.checker_node.ui.web_banner;

public interface WebBannerListener {
}
