/*
 * Holds one user comment parsed from a JSON map: ids, author name and avatar, text, time, an image
 * id, approval count, a delete flag and the attached pictures. Each absent key falls back to 0,
 * false or "", and pictures starts as an empty list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CommentInfo implements Serializable{

	private static final long serialVersionUID = -1966067443493994640L;
	public long commentId;
	public long mainCommentId;//主评论id
	public long uid;
	public String comment;
	public String nickName;
	public String avatar;
	public String commentTime;
	public int imgId;
	public int approvalCount;
	public boolean canDelete;
	public ArrayList pictures = new ArrayList();

	/**
	 * Fields stay at Java defaults here, so strings are null, unlike the JSON constructor, which
	 * fills missing strings with "".
	 */
	public CommentInfo(){
		
	}
	public CommentInfo(JsonMap jm) throws JsonException {
		// A null map leaves every field at its Java default, with pictures still an empty list.
		if(jm != null){
			mainCommentId = jm.has("MainCommentId") ? jm.getLong("MainCommentId"):0;
			commentId = jm.has("CommentId") ? jm.getLong("CommentId"):0;
			comment = jm.has("Comment") ? jm.getString("Comment"):"";
			nickName = jm.has("NickName") ? jm.getString("NickName"):"";
			avatar = jm.has("Avatar") ? jm.getString("Avatar"):"";
			commentTime = jm.has("CommentTime") ? jm.getString("CommentTime"):"";
			imgId = jm.has("ImgId") ? jm.getInt("ImgId"):0;
			canDelete = jm.has("CanDelete") ? jm.getBoolean("CanDelete"):false;
			approvalCount = jm.has("ApprovalCount") ? jm.getInt("ApprovalCount"):0;
			int j = jm.has("DisApprovalCount") ? jm.getInt("DisApprovalCount"):0;
			uid = jm.has("UID") ? jm.getLong("UID"):0;
			// Each "PictureList" element becomes an ImageInfo2, appended in array order.
			if(jm.has("PictureList")){
				JsonArray ja = jm.getArray("PictureList");
				for (int i=0; i<ja.items.size(); i++) {
					pictures.add(new ImageInfo2(ja.get(i)));
				}
			}
		}
	}
}
