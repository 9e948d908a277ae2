/*
 * Enumerates event kinds, each pairing the display name returned by toString with the numeric code
 * returned by getCode; lifecycle events use codes 0 to 5, GPS 50, user events 101 to 121, and
 * errors 10000.
 */
package unnamed;

public enum EventType {
    SESSION_START("SESSION_START", 0),
    ACT_RESUME("ACT_RESUME", 1),
    ACT_PAUSE("ACT_PAUSE", 2),
    SESSION_END("SESSION_END", 3),
    ACT_CREATE("ACT_CREATE", 4),
    SENT_DATA("SENT_DATA", 5),
    USER_ACC_LONG("USER_ACC_LONG", 101),
    USER_BEGIN_LONG("USER_BEGIN_LONG", 111),
    USER_END_LONG("USER_END_LONG", 121),
    ERROR_EVENT("ERROR_EVENT", 10000),
    GPS_EVENT("GPS_EVENT", 50);

    private final String name;
    private final int code;
    EventType(String s, int i) {
        this.name = s;
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }

    public final String toString() {
        return this.name;
    }
}
