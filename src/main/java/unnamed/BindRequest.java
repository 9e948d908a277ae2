package unnamed;

// the answer of a request that only reports its status (/apns/Bind, /passport/UserPswEdit)
public final class BindRequest
{
	public ApiStatus statusInfo;

	public BindRequest(JsonMap jm) throws JsonException
	{
		statusInfo = new ApiStatus(jm.has("StatusInfo") ? jm.getJsonMap("StatusInfo") : null);
	}
}
