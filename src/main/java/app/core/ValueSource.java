package app.core;

public interface ValueSource<V> extends ValueProvider<V> {

}
