/*
 * Runnable that passes the stored ActionItem to ActionLauncher.startAction, with the activity and
 * callback read from the ResultFetchThread when run, not when built.
 */
package unnamed;

final class ActionDispatchTask implements Runnable {
    private ResultFetchThread thread;
    private ActionItem actionItem;

    ActionDispatchTask(ResultFetchThread paramResultFetchThread,
                       ActionItem paramActionItem) {
        this.thread = paramResultFetchThread;
        this.actionItem = paramActionItem;
    }

    public final void run() {
        ActionLauncher.startAction(this.thread.activity, this.actionItem, this.thread.callback);
    }
}
