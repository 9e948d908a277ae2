package unnamed;

import java.io.IOException;
import java.io.Reader;

/** Reads a whole JSON text from a stream, for {@link JsonMap#JsonMap(JsonReader)}. */
public class JsonReader {
    private final Reader reader;

    public JsonReader(Reader reader) {
        this.reader = reader;
    }

    public String readText() throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        for (int n; (n = reader.read(buffer)) != -1; ) {
            text.append(buffer, 0, n);
        }
        return text.toString();
    }
}
