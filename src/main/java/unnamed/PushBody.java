/*
 * Decodes the body of a received push packet from a stream already positioned after the header,
 * filling public fields according to the command id. Commands other than 3 and 4 start with a
 * status byte and the client's address and port as seen by the server. Command 1 then carries an
 * optional redirect address. Command 2 carries a list of message entries that are merged into the
 * service's shared pendingMessages list. Commands 3 and 4 carry UTF-8 JSON text that is parsed
 * into an UpdateInfo.
 */
package unnamed;

import cn.ralrotra.push.TuisongService;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

public final class PushBody {
    /**
     * Set only for commands 3 and 4, and left null if the JSON fails to parse.
     */
    public UpdateInfo message;
    public byte redirect;
    public int redirectPort;
    /**
     * ip keeps its initial empty value for commands 3 and 4, which have no address block.
     */
    public String ip = "", redirectIp;
    private int port;
    private Vector<PendingMessage> messages = new Vector<PendingMessage>();
    private byte status, msgNum;
    private String data;

    public PushBody(PushPacket packet, DataInputStream dataInputStream, short cmdId, short length) {
        try {
            if (cmdId != 3 && cmdId != 4) {
                status = dataInputStream.readByte();
                ApiClient.logDebug("TuisongService", "status = " + status);

                // Each of the four bytes is masked to the range 0 to 255, so a byte read as -64
                // becomes 192 before formatting.
                int[] ipBytes = new int[4];
                for (int i = 0; i < ipBytes.length; i++)
                    ipBytes[i] = (0xFF & dataInputStream.readByte());

                ip = ApiClient.formatIpAddress(ipBytes);
                ApiClient.logDebug("TuisongService", "ip = " + ip);
                // Masking makes the signed short unsigned; for example, -1 becomes 65535.
                port = (0xFFFF & dataInputStream.readShort());
                ApiClient.logDebug("TuisongService", "port = " + port);
            }

            switch (cmdId) {
                case 1:
                    ApiClient.logDebug("TuisongService", "----------------MSG_SYS_TOUCH---------------");
                    redirect = dataInputStream.readByte();
                    ApiClient.logDebug("TuisongService", "redirect = " + redirect);
                    // The redirect address and port follow only when the flag is 1.
                    if (redirect == 1) {
                        int[] redirectIpBytes = new int[4];
                        for (int j = 0; j < redirectIpBytes.length; j++)
                            redirectIpBytes[j] = (0xFF & dataInputStream.readByte());

                        redirectIp = ApiClient.formatIpAddress(redirectIpBytes);

                        ApiClient.logDebug("TuisongService", "redirectIP = " + redirectIp);
                        redirectPort = (0xFFFF & dataInputStream.readShort());
                        ApiClient.logDebug("TuisongService", "redirectPort = " + redirectPort);
                    }
                    break;
                case 2:
                    boolean isUpdate;
                    ApiClient.logDebug("TuisongService", "----------------MSG_SYS_KEEPALIVE---------------");
                    // The count is a signed byte, so a value above 127 reads as negative and the
                    // loop runs zero times.
                    msgNum = dataInputStream.readByte();
                    ApiClient.logDebug("TuisongService", "msgNum = " + msgNum);
                    for (int k = 0; k < msgNum; k++) {
                        messages.add(new PendingMessage(dataInputStream));
                        isUpdate = false;
                        // An entry whose id is already pending counts as a repeat: its retryCount
                        // rises, and the entry is removed once that count exceeds 5. An id that is
                        // not yet pending is appended.
                        for (int m = 0; m < TuisongService.pendingMessages.size(); m++) {
                            if (messages.elementAt(k).id
                                    == TuisongService.pendingMessages.elementAt(m).id) {
                                isUpdate = true;
                                TuisongService.pendingMessages.elementAt(m).retryCount++;
                                if (TuisongService.pendingMessages.elementAt(m).retryCount > 5) {
                                    TuisongService.pendingMessages.remove(m);
                                }
                                break;
                            }
                        }
                        if (!isUpdate)
                            TuisongService.pendingMessages.add(messages.elementAt(k));
                    }
                    break;
                case 3:
                case 4:
                    ApiClient.logDebug("TuisongService", "----------------MSG_MSG_RECEIVE|MSG_MSG_GET---------------");

                    // length is the body length from the header, and that many bytes are read in
                    // full and decoded as UTF-8 text.
                    byte[] dataBytes = new byte[length];
                    for (int n = 0; n < dataBytes.length; n++)
                        dataBytes[n] = dataInputStream.readByte();
                    data = new String(dataBytes, "UTF-8");
                    ApiClient.logDebug("TuisongService", "data = " + data);

                    try {
                        message = new UpdateInfo(new JsonMap(data));
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
