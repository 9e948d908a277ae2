package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

public class JsonMapTest {

    @Test
    public void nestedObjectsAndArraysReadBack() throws JsonException {
        JsonMap map = new JsonMap("{\"Page\":{\"Items\":[{\"ID\":7},\"x\"]}}");

        JsonArray items = map.getJsonMap("Page").getArray("Items");
        assertEquals(2, items.size());
        assertEquals(7, items.get(0).getInt("ID"));
        assertEquals("x", items.items.get(1));
    }

    @Test
    public void numbersAndBooleansAreReadFromText() throws JsonException {
        JsonMap map = new JsonMap("{\"N\":\" 42\",\"B\":\"1\",\"S\":\"abc\"}");

        assertEquals(42, map.getInt("N"));
        assertEquals(true, map.getBoolean("B"));
        try {
            map.getInt("S");
            fail();
        } catch (JsonException expected) {
        }
    }

    @Test(expected = JsonException.class)
    public void aMissingKeyThrows() throws JsonException {
        new JsonMap("{\"A\":1}").getString("B");
    }

    @Test
    public void onlyAnObjectIsAMap() {
        for (String text : new String[] {"[1,2]", "\"text\"", "{\"A\":"}) {
            try {
                new JsonMap(text);
                fail(text);
            } catch (JsonException expected) {
            }
        }
    }

    @Test
    public void toStringRoundTrips() throws JsonException {
        JsonMap map = new JsonMap("{\"A\":[1,{\"B\":null}],\"C\":\"d\"}");

        JsonMap again = new JsonMap(map.toString());
        assertEquals(map.toString(), again.toString());
        assertNull(again.getArray("A").get(1).getString("B"));
    }
}
