/*
 * Parses a favorite action response into the favorited user's UserBrief and an ApiStatus; either
 * is null when its key is missing, and both stay null for a null map.
 */
package unnamed;

import java.io.Serializable;

public final class FavoriteResult implements Serializable {

    private static final long serialVersionUID = 1414503536928340162L;

    public UserBrief userFav;
    public ApiStatus status;

    public FavoriteResult(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }

        userFav = object.has("UserFav") ? new UserBrief(object.getJsonMap("UserFav")) : null;
        status = object.has("StatusInfo") ? new ApiStatus(object.getJsonMap("StatusInfo")) : null;
    }
}
