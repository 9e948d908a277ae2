package unnamed;

public interface ParamHandler {
	public abstract void onParam(String key, String value);
}
