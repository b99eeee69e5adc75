/*
 * Supplier of V that adds no methods of its own to the androidx Supplier.
 */
package app.core;

public interface ValueSource<V> extends androidx.core.util.Supplier<V> {

}
