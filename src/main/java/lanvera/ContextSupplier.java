/*
 * Wraps a context as a no-argument Kotlin function. Every invoke passes the held context to
 * CommandEvent.compute again and returns its result, with nothing cached.
 */
package lanvera;

import T7.B0_2;

import kotlin.jvm.functions.Function0;

class ContextSupplier implements Function0<Object> {
    private final B0_2 context;

    public ContextSupplier(B0_2 context) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        return CommandEvent.compute(this.context);
    }
}
