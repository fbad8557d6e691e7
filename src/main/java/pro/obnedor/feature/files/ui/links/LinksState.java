/*
 * Empty abstract base for links states; InitState extends it.
 */
package pro.obnedor.feature.files.ui.links;

public abstract class LinksState {

}
