/*
 * Kotlin runtime platform hook that records the second throwable as suppressed by the first.
 */
package app.util.exceptions;

public class ThrowableSuppressor extends kotlin.internal.PlatformImplementations {
    @Override
    public void addSuppressed(Throwable throwable, Throwable throwable2) {
        throwable.addSuppressed(throwable2);
    }

}
