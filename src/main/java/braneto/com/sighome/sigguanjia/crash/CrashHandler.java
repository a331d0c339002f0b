/*
 * Catches uncaught exceptions through a lazily created single instance, prints the stack trace and
 * closes the app through BaseApplication.
 */
package braneto.com.sighome.sigguanjia.crash;

import android.content.Context;

import braneto.com.sighome.sigguanjia.BaseApplication;

/**
 * 软件异常后捕获异常信息
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Created on the first getInstance call; the context passed to any later call is ignored.
     */
    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private CrashHandler(Context context) {
        init(context);
    }

    public static CrashHandler getInstance(Context context) {
        if (instance == null) {
            instance = new CrashHandler(context);
        }
        return instance;
    }

    //异常的处理方法（软件出现异常后执行该方法）
    private boolean handleException(Throwable throwable) {
        if (throwable != null) {
            BaseApplication.getInstance().exitApp(false);
        }
        return true;
    }

    //保存系统默认的异常处理器
    private void init(Context context) {
        this.context = context;
        // Read at construction, so the instance must be built before it is registered as the
        // default handler, or this field would point back to itself.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        if (!handleException(ex) && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            BaseApplication.getInstance().exitApp(false);
        }
    }
}
