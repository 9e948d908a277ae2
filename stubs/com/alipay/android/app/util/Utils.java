// Stands in for the Alipay SDK's Utils: reads an installed Alipay client's signature, its RSA key (hex modulus)
// and whether it has the newer MspService; with no Alipay client installed (as under a test) PayHelper answers not paid.
package com.alipay.android.app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.interfaces.RSAPublicKey;

public class Utils {
	public static String getSign(Context context, String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0].toCharsString();
		} catch (Exception e) {
			return null;
		}
	}

	public static String getPublicKey(String sign) {
		try {
			return ((RSAPublicKey) CertificateFactory.getInstance("X.509")
					.generateCertificate(new ByteArrayInputStream(new Signature(sign).toByteArray())).getPublicKey()).getModulus().toString(16);
		} catch (Exception e) {
			return null;
		}
	}

	public static boolean isLatestMspVersion(Context context) {
		return context.getPackageManager().resolveService(
				new Intent().setClassName("com.alipay.android.app", "com.alipay.android.app.MspService"), 0) != null;
	}
}
