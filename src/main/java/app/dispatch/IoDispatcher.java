/*
 * Singleton dispatcher with no scheduler of its own: g0 and i0 both pass the runnable to
 * DefaultDispatcher.INSTANCE.dispatchInternal with z set to true, so its work shares the default
 * scheduler.
 */
package app.dispatch;

import f8.J_2;
import k8.k_2;

final class IoDispatcher extends J_2 {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    private IoDispatcher() {
    }

    @Override
    public void g0(H6.i_2 coroutineContext, Runnable runnable) {
        DefaultDispatcher.INSTANCE.dispatchInternal(runnable, true, false);
    }

    @Override
    public void i0(H6.i_2 coroutineContext, Runnable runnable) {
        DefaultDispatcher.INSTANCE.dispatchInternal(runnable, true, true);
    }

    @Override
    public J_2 l0(int i, String str) {
        k_2.a(i);
        // The threshold here is MAX_POOL_SIZE, not the core size.
        return i >= DispatcherDefaults.MAX_POOL_SIZE ? k_2.b(this, str) : super.l0(i, str);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
