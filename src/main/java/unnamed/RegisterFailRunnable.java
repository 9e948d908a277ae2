package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2119934.R;

final class RegisterFailRunnable implements Runnable {

	final RegisterTask owner;
	
	RegisterFailRunnable(RegisterTask aOwner) {
		owner = aOwner;
	}

	public final void run() {
		new AlertDialog.Builder(owner.context)// 创建对话框
		.setIcon(R.drawable.icon)// 设置图标
		.setTitle(R.string.attention)// 设置标题
		.setMessage(owner.title)// 设置提示信息
		.setPositiveButton(R.string.exit, new RegisterFailExitListener(this))
		.show();

	}
}
