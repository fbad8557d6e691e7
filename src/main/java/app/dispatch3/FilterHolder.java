/*
 * Wraps a web3j Filter in one public final field, set only at construction.
 */
package app.dispatch3;

public final class FilterHolder {
    public final org.web3j.protocol.core.filters.Filter filter;

    public FilterHolder(org.web3j.protocol.core.filters.Filter filter) {
        this.filter = filter;
    }
}
