/*
 * Base dispatcher that owns one CoroutineScheduler, built in the constructor from the four
 * settings it stores. g0 and i0 submit through the static CoroutineScheduler.dispatchDefault
 * helper: g0 passes the flags false, false and i0 passes false, true. dispatchInternal lets
 * callers such as IoDispatcher choose both flags themselves.
 */
package app.dispatch;

import f8.p0_2;

public abstract class SchedulerDispatcher extends p0_2 {
    private final int corePoolSize;
    private final long idleWorkerKeepAliveNs;
    private final int maxPoolSize;
    private final String schedulerName;
    private CoroutineScheduler coroutineScheduler;

    @Override
    public void g0(H6.i_2 coroutineContext, Runnable runnable) {
        CoroutineScheduler.dispatchDefault(this.coroutineScheduler, runnable, false, false, 6, (Object) null);
    }

    @Override
    public void i0(H6.i_2 coroutineContext, Runnable runnable) {
        CoroutineScheduler.dispatchDefault(this.coroutineScheduler, runnable, false, true, 2, (Object) null);
    }

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        // This must run after the four assignments above, because createScheduler reads those
        // fields; if it ran earlier, the scheduler would be built from zero and null values.
        this.coroutineScheduler = createScheduler();
    }


    private final CoroutineScheduler createScheduler() {
        return new CoroutineScheduler(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAliveNs, this.schedulerName);
    }

    public final void dispatchInternal(Runnable runnable, boolean z, boolean z2) {
        this.coroutineScheduler.dispatch(runnable, z, z2);
    }

}
