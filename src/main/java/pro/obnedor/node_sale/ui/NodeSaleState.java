/*
 * Marker type for the screen states that NodeSaleContent branches on.
 */
package pro.obnedor.node_sale.ui;

public interface NodeSaleState {
}
