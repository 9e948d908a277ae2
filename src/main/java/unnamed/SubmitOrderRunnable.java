/*
 * Runs on the handler's thread and only starts a new thread for SubmitOrderTask, so the submit
 * request does not block that thread.
 */
package unnamed;

final class SubmitOrderRunnable implements Runnable {
    final SubmitOrderClickListener listener;

    SubmitOrderRunnable(SubmitOrderClickListener submitOrderClickListener) {
        listener = submitOrderClickListener;
    }

    @Override
    public final void run() {
        new Thread(new SubmitOrderTask(this)).start();
    }
}
