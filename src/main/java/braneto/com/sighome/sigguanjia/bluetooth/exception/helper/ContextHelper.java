/*
 * Helper that keeps the application context of the context it is built with, not that context
 * itself.
 */
package braneto.com.sighome.sigguanjia.bluetooth.exception.helper;

import android.content.Context;

/**
 * @description 获取context工具类
 */

public class ContextHelper extends AbstractHelper{
	@SuppressWarnings("FieldCanBeLocal")
	private Context context;

	public ContextHelper(Context context) {
		super();
		this.context = context.getApplicationContext();
	}
}
