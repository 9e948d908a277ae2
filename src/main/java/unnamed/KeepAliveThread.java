/*
 * Runs a loop while the push service's running flag is set. Each pass sends a keep-alive of type 2
 * through the service, resends entries of the shared sentMessages list that have waited at least
 * 30 seconds, and then sleeps. The sleep is shorter while the service is marked as behind NAT,
 * which ReceiveThread decides from the address the server reports.
 */
package unnamed;

import cn.ralrotra.push.TuisongService;

import java.util.Calendar;

public final class KeepAliveThread extends Thread {
    private TuisongService service;

    public KeepAliveThread(TuisongService tuisongService) {
        this.service = tuisongService;
    }

    public final void run() {
        while (TuisongService.running) {
            ApiClient.logDebug("TuisongService", "send keepAlive");
            TuisongService.sendMessage(this.service, (short) 2, null, false, null);

            // resend messages that were not acknowledged within 30 seconds
            if (TuisongService.sentMessages.size() > 0) {
                // Seconds since the epoch, the same unit as sendTime; for example, an entry sent
                // at 1000 and checked at 1031 gives 31, which triggers a resend.
                int i = (int) (Calendar.getInstance().getTimeInMillis() / 1000L);
                for (int j = 0; j < TuisongService.sentMessages.size(); j++) {
                    if (i - TuisongService.sentMessages.elementAt(j).sendTime >= 30) {
                        ApiClient.logDebug("TuisongService", "resend!!!!");
                        ApiClient.logDebug("TuisongService", "resend TYPE = "
                                + TuisongService.sentMessages.elementAt(j).type);
                        TuisongService.sendMessage(this.service,
                                TuisongService.sentMessages.elementAt(j).type,
                                TuisongService.sentMessages.elementAt(j).data, false, null);
                        TuisongService.sentMessages.elementAt(j).retryCount++;

                        // Once an entry's retryCount reaches 5 it is dropped and is no longer
                        // resent.
                        if (TuisongService.sentMessages.elementAt(j).retryCount >= 5) {
                            TuisongService.sentMessages.remove(j);
                        }
                    }
                }
            }
            try {
                // The sleep is 28 seconds behind NAT and 5 minutes otherwise.
                if (TuisongService.behindNat) {
                    Thread.sleep(28000);
                } else {
                    Thread.sleep(300000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
