/*
 * Empty abstract base for helper classes, offering only a no-argument constructor.
 */
package braneto.com.sighome.sigguanjia.bluetooth.exception.helper;

/**
 * @description 抽象工具类
 */
public abstract class AbstractHelper {

	@SuppressWarnings("UnusedDeclaration")
	public AbstractHelper(){ }

}
