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
import braneto.com.sighome.sigguanjia.http.model.entity.request.LoginRequest;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import retrofit2.http.Body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The request bodies the commands send: Gson must be able to write each, and the md5 header signs that body. */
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
        assertTrue(count > 90);
    }

    @Test
    public void signatureIsTheMd5OfTheBodyAndOfAPassword() {
        LoginRequest request = new LoginRequest();
        request.setPhone("13800000000");
        request.setPasswd(HashUtils.md5Request("123456"));
        assertEquals("e10adc3949ba59abbe56e057f20f883e", request.getPasswd());
        assertEquals(cloudstub.CloudStub.md5(new Gson().toJson(request)), HashUtils.md5Request(request));
    }
}
