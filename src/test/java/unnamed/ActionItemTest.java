package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ActionItemTest {

    @Test
    public void readsWhatTheLauncherSwitchesOn() throws JsonException {
        ActionItem item = new ActionItem(new JsonMap("{\"ActionID\":12,\"ActionType\":\"203\",\"ZID\":3,\"DynaID\":0,"
                + "\"SourceID\":\"tel-1\",\"ActionParam\":\"&a=1\",\"UIControl\":101,\"UIBack\":true,\"CacheTime\":-1}"));

        assertEquals(12, item.actionId);
        assertEquals(203, item.actionType);
        assertEquals(3, item.zid);
        assertEquals(0, item.dynaId);
        assertEquals("tel-1", item.sourceId);
        assertEquals("&a=1", item.actionParam);
        assertEquals(101, item.uiControl);
        assertTrue(item.uiBack);
        assertEquals(-1, item.cacheTime);
        assertEquals("", new ActionItem(new JsonMap("{}")).apiUrl);
    }

    @Test
    public void aSerializedItemOpensAgainAndACopyIsSeparate() throws JsonException {
        ActionItem item = new ActionItem();
        item.actionType = 240;
        item.actionName = "Chat";
        item.actionParam = "&toUID=5";
        item.defaultAction = true;

        ActionItem again = new ActionItem(new JsonMap(item.serialize()));
        assertEquals(240, again.actionType);
        assertEquals("Chat", again.actionName);
        assertEquals("&toUID=5", again.actionParam);
        assertTrue(again.defaultAction);

        ActionItem copy = item.copy();
        copy.actionParam = item.actionParam + "&page=2";
        assertEquals("&toUID=5", item.actionParam);
    }
}
