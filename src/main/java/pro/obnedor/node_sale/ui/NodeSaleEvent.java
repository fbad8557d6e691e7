/*
 * Marker type for events passed to MainWebViewViewModel's onEvent handler.
 */
package pro.obnedor.node_sale.ui;

public interface NodeSaleEvent {
}
