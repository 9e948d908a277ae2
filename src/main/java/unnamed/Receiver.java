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
			receiverId = jm.h("ReceiverID") ? jm.c("ReceiverID") : 0;
			receiverName = jm.h("ReceiverName") ? jm.g("ReceiverName") : "";
			fullAddr = jm.h("FullAddr") ? jm.g("FullAddr") : "";
			mobilePhone = jm.h("MobilePhone") ? jm.g("MobilePhone") : "";
			isDefault = jm.h("IsDefault") ? jm.a("IsDefault") : false;
		}
	}
}
