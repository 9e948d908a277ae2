/*
 * Starts a RegisterTask for the owning StartupController's activity when run, with debug markers
 * logged before and after the task is launched.
 */
package unnamed;

final class AutoRegisterRunnable implements Runnable {
    private StartupController owner;
    AutoRegisterRunnable(StartupController startupController) { owner = startupController; }

    @Override public final void run() {
        ApiClient.logDebug("AppDebug", "StartUpMonitor:AutoReg_Start");
        RegisterTask rt = new RegisterTask(owner.activity);
        rt.execute();
        ApiClient.logDebug("AppDebug", "StartUpMonitor:AutoReg_End");
    }
}
