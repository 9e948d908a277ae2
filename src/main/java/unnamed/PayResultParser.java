package unnamed;

public final class PayResultParser {
	private String content;

	public PayResultParser(String content) {
		this.content = content;
	}

	// 0: no signed result, 1: the signature does not match the key, 2: it matches
	public final int verify(String key) {
		try {
			String result = content.substring(content.indexOf("result={") + 8, content.lastIndexOf("}"));
			String sign = result.substring(result.indexOf("&sign=\"") + 7, result.lastIndexOf("\""));
			return ApiClient.verifySignature(result.substring(0, result.indexOf("&sign_type=")), sign, key) ? 2 : 1;
		} catch (Exception e) {
			return 0;
		}
	}
}
