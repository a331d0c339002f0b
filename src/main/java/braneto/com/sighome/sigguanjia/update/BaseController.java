/*
 * Base type giving controllers an empty release hook to override.
 */
package braneto.com.sighome.sigguanjia.update;

/**
 * 所有Controller的基类。
 */

public abstract class BaseController {
    public void release() {

    }
}
