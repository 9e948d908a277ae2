package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** A JSON object read from the API server: nested objects are JsonMaps, arrays JsonArrays. */
public class JsonMap implements Serializable {
    private static final long serialVersionUID = 1L;

    private final LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();

    public JsonMap() {
    }

    public JsonMap(String text) throws JsonException {
        try {
            Object value = new JSONTokener(text).nextValue();
            if (!(value instanceof JSONObject)) {
                throw new JsonException("not a JSON object: " + text);
            }
            read((JSONObject) value);
        } catch (JSONException e) {
            throw new JsonException(e.getMessage());
        }
    }

    public JsonMap(JsonReader reader) throws IOException, JsonException {
        this(reader.readText());
    }

    JsonMap(JSONObject object) {
        read(object);
    }

    private void read(JSONObject object) {
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, wrap(object.opt(key)));
        }
    }

    static Object wrap(Object value) {
        if (value instanceof JSONObject) {
            return new JsonMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return new JsonArray((JSONArray) value);
        }
        return value == JSONObject.NULL ? null : value;
    }

    static Object unwrap(Object value) {
        if (value instanceof JsonMap) {
            return ((JsonMap) value).toJson();
        }
        if (value instanceof JsonArray) {
            return ((JsonArray) value).toJson();
        }
        return value == null ? JSONObject.NULL : value;
    }

    JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                object.put(entry.getKey(), unwrap(entry.getValue()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object;
    }

    public boolean has(String key) {
        return map.containsKey(key);
    }

    public Object get(String key) throws JsonException {
        if (!map.containsKey(key)) {
            throw new JsonException("no value for " + key);
        }
        return map.get(key);
    }

    public String getString(String key) throws JsonException {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    public int getInt(String key) throws JsonException {
        return (int) getLong(key);
    }

    public long getLong(String key) throws JsonException {
        Object value = get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return (long) Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            throw new JsonException(key + " is not a number: " + value);
        }
    }

    public double getDouble(String key) throws JsonException {
        Object value = get(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            throw new JsonException(key + " is not a number: " + value);
        }
    }

    public boolean getBoolean(String key) throws JsonException {
        Object value = get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        String text = String.valueOf(value);
        if (text.equalsIgnoreCase("true") || text.equals("1")) {
            return true;
        }
        if (text.equalsIgnoreCase("false") || text.equals("0")) {
            return false;
        }
        throw new JsonException(key + " is not a boolean: " + value);
    }

    public JsonMap getJsonMap(String key) throws JsonException {
        Object value = get(key);
        if (value instanceof JsonMap) {
            return (JsonMap) value;
        }
        throw new JsonException(key + " is not an object");
    }

    public JsonArray getArray(String key) throws JsonException {
        Object value = get(key);
        if (value instanceof JsonArray) {
            return (JsonArray) value;
        }
        throw new JsonException(key + " is not an array");
    }

    public JsonMap put(String key, Object value) {
        map.put(key, value);
        return this;
    }

    public Object remove(String key) {
        return map.remove(key);
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
