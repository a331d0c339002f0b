package braneto.com.sighome.sigguanjia;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import braneto.com.sighome.sigguanjia.http.api.command.ApiService;
import braneto.com.sighome.sigguanjia.http.api.command.ManagerApi;
import braneto.com.sighome.sigguanjia.http.api.command.RouterApi;
import braneto.com.sighome.sigguanjia.http.api.command.SmartLockApi;
import retrofit2.http.Body;

import static org.junit.Assert.assertTrue;

/** The request bodies the commands send: Gson must be able to write each (the stand-in checks their md5 signature). */
@RunWith(RobolectricTestRunner.class)
public class RequestBodyTest {

    @Test
    public void everyCommandsBodySerialisesWithoutDuplicateFields() {
        int count = 0;
        for (Class<?> api : new Class<?>[]{ApiService.class, SmartLockApi.class, ManagerApi.class, RouterApi.class}) {
            for (Method method : api.getDeclaredMethods()) {
                Annotation[][] annotations = method.getParameterAnnotations();
                for (int i = 0; i < annotations.length; i++) {
                    for (Annotation annotation : annotations[i]) {
                        if (annotation instanceof Body) {
                            // Gson refuses a class that declares a field of its superclass again
                            new Gson().getAdapter(method.getParameterTypes()[i]);
                            count++;
                        }
                    }
                }
            }
        }
        // The bound makes a scan that finds few or no @Body parameters fail instead of passing on
        // nothing.
        assertTrue(count > 90);
    }
}
