package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;

/** A JSON array read from the API server; its objects are JsonMaps. */
public class JsonArray implements Serializable {
    private static final long serialVersionUID = 1L;

    public final ArrayList<Object> items = new ArrayList<Object>();

    JsonArray(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            items.add(JsonMap.wrap(array.opt(i)));
        }
    }

    JSONArray toJson() {
        JSONArray array = new JSONArray();
        for (Object value : items) {
            array.put(JsonMap.unwrap(value));
        }
        return array;
    }

    public int size() {
        return items.size();
    }

    public JsonMap get(int index) throws JsonException {
        Object value = items.get(index);
        if (value instanceof JsonMap) {
            return (JsonMap) value;
        }
        throw new JsonException("item " + index + " is not an object");
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
