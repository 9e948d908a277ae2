package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * A push packet sent and not yet answered, or a message the push server holds for us.
 */
public final class PendingMessage {
    public long id;
    public short type;
    public byte[] data;
    public int sendTime = (int) (Calendar.getInstance().getTimeInMillis() / 1000L);
    public int retryCount;

    public PendingMessage(short id, short type, byte[] data) {
        this.id = id;
        this.type = type;
        this.data = data;
    }

    public PendingMessage(DataInputStream in) throws IOException {
        id = in.readLong();
    }
}
