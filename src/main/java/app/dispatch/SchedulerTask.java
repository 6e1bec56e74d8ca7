/*
 * Scheduler task that wraps a Runnable. run calls block directly, and toString combines two S_2
 * renderings of block with the inherited submissionTime and the mode name DispatcherDefaults gives
 * for taskContext.
 */
package app.dispatch;

import f8.S_2;

final class SchedulerTask extends SchedulerTaskBase {
    public final Runnable block;

    public SchedulerTask(Runnable runnable, long j, boolean z) {
        super(j, z);
        this.block = runnable;
    }

    @Override
    public void run() {
        block.run();
    }

    @Override
    public String toString() {
        return "Task[" + S_2.a(this.block) + '@' + S_2.b(this.block) + ", " + this.submissionTime + ", " + DispatcherDefaults.taskModeName(this.taskContext) + ']';
    }
}
