package braneto.com.sighome.sigguanjia;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava 1 reads android.os.Build through the system class loader, whose copy has no natives under Robolectric:
 * the API level is read from Robolectric's copy instead.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowRxPlatform {
    @Implementation
    protected static int resolveAndroidApiVersion() {
        // This is Robolectric's copy of Build, so the value is the SDK level the test runs at.
        return android.os.Build.VERSION.SDK_INT;
    }
}
