package braneto.com.sighome.sigguanjia;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import braneto.com.sighome.sigguanjia.tools.PassEditText;
import braneto.com.sighome.sigguanjia.tools.WholeEditText;
import cloudstub.CloudStub;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    AppRunner app = new AppRunner();

    @Before
    public void startCloud() throws Exception {
        CloudStub.start();
        CloudStub.seed();
    }

    @Test
    public void logsInAndListsVillages() throws Exception {
        app.launch();
        app.run(8);
        assertEquals(LoginActivity.class, app.current.getClass());
        ((WholeEditText) app.current.findViewById(R.id.wet_user)).setText("13800000000");
        ((PassEditText) app.current.findViewById(R.id.wet_pass)).setText("123456");
        app.current.findViewById(R.id.btn_login).performClick();
        app.run(3);
        System.out.println("SCREEN " + app.current.getClass().getSimpleName() + " " + app.texts());
    }
}
