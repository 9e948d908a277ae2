// Stands in for the Alipay service's callback interface (IRemoteServiceCallback); the stand-in service never calls back.
package com.alipay.android.app;

public interface IRemoteServiceCallback {
}
