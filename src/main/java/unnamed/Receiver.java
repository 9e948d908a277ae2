/*
 * Holds one delivery receiver parsed from a JSON map: id, name, full address, mobile number, and
 * whether it is the default. Absent keys give 0, "" or false, while a null map leaves Java
 * defaults, so strings are null.
 */
package unnamed;

import java.io.Serializable;

public final class Receiver implements Serializable {

	private static final long serialVersionUID = -7926127108312916622L;
	public int receiverId;
	public String receiverName;
	public String fullAddr;
	public String mobilePhone;
	public boolean isDefault;
	
	public Receiver(JsonMap jm) throws JsonException{
		if (jm != null) {
			receiverId = jm.has("ReceiverID") ? jm.getInt("ReceiverID") : 0;
			receiverName = jm.has("ReceiverName") ? jm.getString("ReceiverName") : "";
			fullAddr = jm.has("FullAddr") ? jm.getString("FullAddr") : "";
			mobilePhone = jm.has("MobilePhone") ? jm.getString("MobilePhone") : "";
			isDefault = jm.has("IsDefault") ? jm.getBoolean("IsDefault") : false;
		}
	}
}
