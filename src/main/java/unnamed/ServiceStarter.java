/*
 * Runnable that, when run, connects the given TuisongService and then starts its listener, in that
 * order.
 */
package unnamed;

import cn.ralrotra.push.TuisongService;

public final class ServiceStarter implements Runnable {
    private TuisongService service;

    public ServiceStarter(TuisongService service) {
        this.service = service;
    }

    public final void run() {
        TuisongService.connectService(this.service);
        TuisongService.startListener(this.service);
    }
}
