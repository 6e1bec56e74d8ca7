/*
 * Single shared dispatcher whose scheduler takes its sizes, keep-alive and name from
 * DispatcherDefaults; it cannot be closed, and its l0 override chooses a branch by comparing i
 * with CORE_POOL_SIZE.
 */
package app.dispatch;

import f8.J_2;
import k8.k_2;

public final class DefaultDispatcher extends SchedulerDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {
        super(DispatcherDefaults.CORE_POOL_SIZE, DispatcherDefaults.MAX_POOL_SIZE, DispatcherDefaults.IDLE_WORKER_KEEP_ALIVE_NS, DispatcherDefaults.DEFAULT_SCHEDULER_NAME);
    }

    @Override
    public void close() {
        // Closing the shared INSTANCE is rejected outright.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public J_2 l0(int i, String str) {
        k_2.a(i);
        // Values of i at or above CORE_POOL_SIZE go to k_2.b; smaller values fall through to the
        // superclass l0.
        return i >= DispatcherDefaults.CORE_POOL_SIZE ? k_2.b(this, str) : super.l0(i, str);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
