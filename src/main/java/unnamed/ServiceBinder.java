package unnamed;

import android.os.Binder;

import cn.ralrotra.client2119934.CheckNewService;

public final class ServiceBinder extends Binder
{
	public ServiceBinder(CheckNewService service)
	{
	}
}
