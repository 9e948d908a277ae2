// Stands in for the WeChat SDK's SendMessageToWX: a share request (scene 0 a chat, 1 the timeline).
package com.tencent.mm.sdk.openapi;

public class SendMessageToWX {
	public static class Req extends BaseReq {
		public WXMediaMessage message;
		public int scene;
	}
}
