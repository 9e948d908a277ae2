package unnamed;

/** A JSON text that does not parse, or a key or index that holds no value of the asked type. */
public class JsonException extends Exception {
    private static final long serialVersionUID = 1L;

    public JsonException(String message) {
        super(message);
    }
}
