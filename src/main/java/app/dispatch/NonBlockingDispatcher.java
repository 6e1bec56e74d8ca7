/*
 * Subclass of o_2 that only passes false to the superclass constructor.
 */
package app.dispatch;

import k8.o_2;

public final class NonBlockingDispatcher extends o_2 {
    public NonBlockingDispatcher() {
        super(false);
    }
}
