/*
 * Receives datagrams on the service's socket while the service reports a connection, parses each
 * one into a PushPacket and reacts according to its command id. Command 1 may switch the service
 * to a new server address and port. Command 2 requests each pending message with a type 4 send,
 * and command 3 is answered with a type 3 send. Command 4 removes the delivered id from
 * pendingMessages. For commands 3 and 4, a new last id is stored on the service and announced
 * through a broadcast Intent.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import cn.ralrotra.push.TuisongService;

import java.net.DatagramPacket;
import java.util.Calendar;
import java.util.Vector;

public final class ReceiveThread extends Thread {
    private TuisongService service;

    public ReceiveThread(TuisongService tuisongService) {
        this.service = tuisongService;
    }

    public final void run() {

        while (TuisongService.isConnected(this.service)) {
            try {
                // A fresh 2048-byte buffer is used on each pass; receive cuts a longer datagram to
                // that size.
                byte[] buffer = new byte[2048];
                DatagramPacket packet = new DatagramPacket(buffer, 2048);
                // Blocks until a datagram arrives.
                TuisongService.getSocket(this.service).receive(packet);

                PushPacket msg = new PushPacket();
                msg.parse(buffer);

                // the server reports the address it sees; if none of ours matches, we are behind NAT
                String str = msg.body.ip;
                // Each local address is compared with the one the server reported. One match
                // clears behindNat and no match sets it, and KeepAliveThread uses that flag to
                // pick its sleep time.
                if (!str.equals("")) {
                    boolean matched = false;

                    Vector localAddresses = ApiClient.getLocalIpAddresses();
                    for (int i = 0; i < localAddresses.size(); i++) {
                        ApiClient.logDebug("TuisongService",
                                "LocalIP = " + (String) localAddresses.get(i));
                        if (((String) localAddresses.get(i)).equals(str)) {
                            matched = true;
                            TuisongService.behindNat = false;
                        }
                    }

                    if (!matched) {
                        TuisongService.behindNat = true;
                    }
                }

                ApiClient.logDebug("TuisongService",
                        "recv()  msg.getCmdID() = " + msg.cmdId);
                switch (msg.cmdId) {
                    case 1:
                        // Only a redirect flag of 1 carries an address, which is converted back to
                        // bytes before it is stored on the service.
                        if (msg.body.redirect == 1) {
                            TuisongService.setServerIp(this.service, ApiClient.parseIpToBytes(msg.body.redirectIp));
                            ApiClient.logDebug("TuisongService", "receiver redirectIP = "
                                    + TuisongService.getServerIp(this.service)[0] + "."
                                    + TuisongService.getServerIp(this.service)[1] + "."
                                    + TuisongService.getServerIp(this.service)[2] + "."
                                    + TuisongService.getServerIp(this.service)[3]);
                            TuisongService.setServerPort(this.service, msg.body.redirectPort);
                        }
                        break;

                    case 2:
                        // Each pending entry is requested by its id, converted to bytes by
                        // ApiClient, and stamped with the current time in seconds.
                        for (int j = 0; j < TuisongService.pendingMessages.size(); j++) {
                            ApiClient.logDebug("TuisongService", "send getMsg ID = "
                                    + TuisongService.pendingMessages.elementAt(j).id);

                            TuisongService.sendMessage(
                                    this.service,
                                    (short) 4,
                                    ApiClient.longToBytes(TuisongService.pendingMessages.elementAt(j).id),
                                    true, null);
                            TuisongService.pendingMessages.elementAt(j).sendTime = (int) (Calendar.getInstance()
                                    .getTimeInMillis() / 1000L);
                        }
                        break;

                    case 3:
                        ApiClient.logDebug("TuisongService", "reportMsg------MSG_MSG_RECEIVE");
                        // The parsed packet is passed to the service together with type 3.
                        TuisongService.sendMessage(this.service, (short) 3, null, false, msg);
                        break;

                    case 4:
                        // When the delivered message has a nonzero last id, the entries in
                        // pendingMessages with that id are removed.
                        if ((msg.body.message != null)
                                && (msg.body.message.newLastId != 0L)) {
                            for (int n = 0; n < TuisongService.pendingMessages.size(); n++) {
                                if (TuisongService.pendingMessages.elementAt(n).id == msg.body.message.newLastId) {
                                    TuisongService.pendingMessages.remove(n);
                                }
                            }
                        }
                        break;
                }

                if ((msg.cmdId == 4) || (msg.cmdId == 3)) {
                    ApiClient.logDebug("TuisongService",
                            "NewLastID = " + msg.body.message.newLastId);
                    // The broadcast goes out only when the last id is nonzero and differs from the
                    // one stored on the service, so a repeated delivery of the same id is
                    // announced once; the stored id is updated before sending.
                    if ((msg.body.message != null)
                            && (msg.body.message.newLastId != 0L)
                            && (TuisongService.getLastId(this.service) != msg.body.message.newLastId)) {
                        ApiClient.logDebug("TuisongService",
                                "sendBroadcast action = android.cn.zhui.push"
                                        + msg.body.message.softId);
                        TuisongService.setLastId(this.service, msg.body.message.newLastId);
                        Intent intent = new Intent();
                        // The action is the fixed prefix followed by softId, so softId 7 gives the
                        // prefix with 7 appended; the extras copy the UpdateInfo fields.
                        intent.setAction("android.cn.zhui.push" + msg.body.message.softId);
                        Bundle bundle = new Bundle();
                        bundle.putInt("SCID", msg.body.message.scid);
                        bundle.putInt("SoftID", msg.body.message.softId);
                        bundle.putLong("NewLastID", msg.body.message.newLastId);
                        bundle.putString("NewContent", msg.body.message.newContent);
                        bundle.putInt("ZhuiType", msg.body.message.zhuiType);
                        bundle.putInt("ZhuiID", msg.body.message.zhuiId);
                        intent.putExtras(bundle);
                        this.service.sendBroadcast(intent);
                    }
                }
            } catch (Exception e) {
                // Catching here keeps one failing datagram from ending the loop, and the next pass
                // receives again.
                e.printStackTrace();
                ApiClient.logError("TuisongService", "receive error");
            }
        }
    }
}
