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

	public CommentInfo(){
		
	}
	public CommentInfo(JsonMap jm) throws JsonException {
		if(jm != null){
			mainCommentId = jm.h("MainCommentId") ? jm.f("MainCommentId"):0;
			commentId = jm.h("CommentId") ? jm.f("CommentId"):0;
			comment = jm.h("Comment") ? jm.g("Comment"):"";
			nickName = jm.h("NickName") ? jm.g("NickName"):"";
			avatar = jm.h("Avatar") ? jm.g("Avatar"):"";
			commentTime = jm.h("CommentTime") ? jm.g("CommentTime"):"";
			imgId = jm.h("ImgId") ? jm.c("ImgId"):0;
			canDelete = jm.h("CanDelete") ? jm.a("CanDelete"):false;
			approvalCount = jm.h("ApprovalCount") ? jm.c("ApprovalCount"):0;
			int j = jm.h("DisApprovalCount") ? jm.c("DisApprovalCount"):0;
			uid = jm.h("UID") ? jm.f("UID"):0;
			if(jm.h("PictureList")){
				JsonArray ja = jm.d("PictureList");
				for (int i=0; i<ja.a.size(); i++) {
					pictures.add(new ImageInfo2(ja.a(i)));
				}
			}
		}
	}
}
