/*
 * Parses one received datagram. It reads a marker byte; for markers 2 and 3 a fixed header
 * follows, made of version, command id, random id, a 32-character ASCII digest, a time value and a
 * body length. A PushBody is then decoded when that length is positive. After parsing, any entry
 * of the shared sentMessages list whose id equals the packet's random id is removed, so the reply
 * serves as an acknowledgement.
 */
package unnamed;

import cn.ralrotra.push.TuisongService;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class PushPacket {
    public String md5;
    public int time;
    public short randomId, version;
    /**
     * ReceiveThread reads this value to choose how to react to the packet.
     */
    short cmdId;
    /**
     * Stays null when the header's body length is zero or negative, or when the marker is neither
     * 2 nor 3.
     */
    PushBody body;
    private short bodyLength;
    private byte hand;

    public final void parse(byte[] bytes) {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
        try {
            ApiClient.logDebug("TuisongService", "getMsgData");
            hand = dataInputStream.readByte();
            ApiClient.logDebug("TuisongService", "hand = " + hand);
            // Any other marker leaves every field at its default, so cmdId stays 0.
            if (hand == 2 || hand == 3) {
                version = dataInputStream.readShort();
                ApiClient.logDebug("TuisongService", "vison = " + version);
                cmdId = dataInputStream.readShort();
                ApiClient.logDebug("TuisongService", "cmdID = " + cmdId);
                randomId = dataInputStream.readShort();
                ApiClient.logDebug("TuisongService", "randomID = " + randomId);
                // The digest field always occupies exactly 32 bytes.
                byte[] aMd5 = new byte[32];
                for (int i = 0; i < aMd5.length; i++)
                    aMd5[i] = dataInputStream.readByte();
                try {
                    md5 = new String(aMd5, "US-ASCII");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                ApiClient.logDebug("TuisongService", "MD5 = " + md5);

                time = dataInputStream.readInt();
                ApiClient.logDebug("TuisongService", "time = " + time);

                // Read as a signed short, so a length above 32767 comes out negative and no body
                // is parsed.
                bodyLength = dataInputStream.readShort();
                ApiClient.logDebug("TuisongService", "length = " + bodyLength);

                if (bodyLength > 0) {
                    body = new PushBody(this, dataInputStream, cmdId, bodyLength);
                }

                // an answer with this random id acknowledges a sent message
                for (int i = 0; i < TuisongService.sentMessages.size(); i++) {
                    if (randomId == TuisongService.sentMessages.elementAt(i).id) {
                        ApiClient.logDebug("TuisongService", "removeMsg");
                        TuisongService.sentMessages.remove(i);
                    }
                }
                ApiClient.logDebug("TuisongService", "MSG size = " + TuisongService.sentMessages.size());
                ApiClient.logDebug("TuisongService", "--------------华丽丽的分割线--------------");
            } else {
                dataInputStream.close();
                byteArrayInputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
