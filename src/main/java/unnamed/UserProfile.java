/*
 * Builds a user profile from a JSON map: ID, name, avatar string, following and follower counts,
 * an IsFollowing flag, and separate ActionItems for follow and unfollow. Each field falls back to
 * 0, "", false or null when its key is missing.
 */
package unnamed;

import java.io.Serializable;

public final class UserProfile
    implements Serializable
{

    public UserProfile(JsonMap jsonmap)
        throws JsonException
    {
        // Both actions start null, so a null map, or a map missing "UnFollow" or "Follow", leaves
        // them null.
        unfollowAction = null;
        followAction = null;
        if(jsonmap != null)
        {
            String s;
            ActionItem actionitem;
            ActionItem actionitem1;
            int i;
            int j;
            boolean flag;
            long l;
            String s2;
            if(jsonmap.has("UID"))
                l = jsonmap.getLong("UID");
            else
                l = 0L;
            uid = l;
            if(jsonmap.has("Name"))
                s = jsonmap.getString("Name");
            else
                s = "";
            name = s;
            if(jsonmap.has("Avatar"))
                s2 = jsonmap.getString("Avatar");
            else
                s2 = "";
            avatar = s2;
            // Counts default to 0. For example, {"Following":4,"IsFollowing":true} gives following
            // 4, followers 0 and isFollowing true.
            if(jsonmap.has("Following"))
                i = jsonmap.getInt("Following");
            else
                i = 0;
            following = i;
            if(jsonmap.has("Followers"))
                j = jsonmap.getInt("Followers");
            else
                j = 0;
            followers = j;
            if(jsonmap.has("IsFollowing"))
                flag = jsonmap.getBoolean("IsFollowing");
            else
                flag = false;
            isFollowing = flag;
            // Follow and unfollow are independent optional entries: both, one or neither may be
            // set, and isFollowing is read on its own, not derived from them.
            if(jsonmap.has("UnFollow"))
                actionitem = new ActionItem(jsonmap.getJsonMap("UnFollow"));
            else
                actionitem = null;
            unfollowAction = actionitem;
            if(jsonmap.has("Follow"))
                actionitem1 = new ActionItem(jsonmap.getJsonMap("Follow"));
            else
                actionitem1 = null;
            followAction = actionitem1;
            // The "LeaveMsg" entry is parsed only when present.
            if(jsonmap.has("LeaveMsg"))
                new ActionItem(jsonmap.getJsonMap("LeaveMsg"));
        }
    }

    private static final long serialVersionUID = 4118050559596406104L;
    public ActionItem followAction;
    public int followers;
    public int following;
    public boolean isFollowing;
    public String name;
    public ActionItem unfollowAction;
    /**
     * 0L when "UID" is missing or the map is null.
     */
    public long uid;
    public String avatar;
}
