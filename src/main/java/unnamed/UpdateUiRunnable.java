/*
 * Calls the content view's UpdateUI; ContentLoadRunnable posts it after a successful load.
 */
package unnamed;

final class UpdateUiRunnable implements Runnable {
    private ContentLoadRunnable task;

    UpdateUiRunnable(ContentLoadRunnable owner) {
        this.task = owner;
    }

    @Override
    public final void run() {
        task.view.UpdateUI();
    }
}
