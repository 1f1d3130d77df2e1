package com.talveza.vcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.interfaces.SigninApi;
import com.talveza.vcc.interfaces.zone.EditZoneApi;
import com.talveza.vcc.interfaces.zone.ZoneListApi;
import com.talveza.vcc.model.Zone.Dto.ZoneEditDto;
import com.talveza.vcc.model.addZone.ZoningInfo;
import com.talveza.vcc.model.signin.SignInRequest;
import com.talveza.vcc.model.signin.SigninResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.ServerStandIn;

/**
 * The app's own Retrofit interfaces reach the server stand-in through the vcc.server.url setting
 * (AppConfig.BASE_SERVER_URL); answers come from the seed and from what was sent.
 */
public class ServerStandInTest {
    private static ServerStandIn server;
    /**
     * Read by the interceptor on each request, not when the client is built; while null, requests
     * go out without an Authorization header.
     */
    private static String token;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = ServerStandIn.startInstance();
    }

    @AfterClass
    public static void stopStandIn() throws Exception {
        server.stop();
    }

    private static Retrofit retrofit() {
        // Adds the Bearer header only when a token is held, so the same builder serves both the
        // signed-out and signed-in calls.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> token == null ? chain.proceed(chain.request())
                : chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build();
        return new Retrofit.Builder().baseUrl(AppConfig.BASE_SERVER_URL).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    @Test
    public void signInChecksSeededPasswordAndTokenGuardsTheRest() throws Exception {
        assertEquals(server.baseUrl(), AppConfig.BASE_SERVER_URL);
        SigninApi signin = retrofit().create(SigninApi.class);
        // Cleared first so the 401 check below is sent without a header.
        token = null;
        Response<SigninResponse> wrong = signin.requestSignin(new SignInRequest("installer@example.com", "wrong")).execute();
        assertEquals(400, wrong.code());
        // Still no token: the guarded zone list must refuse with 401.
        assertEquals(401, retrofit().create(ZoneListApi.class).loadZoneList("PRJ-1").execute().code());

        Response<SigninResponse> right = signin.requestSignin(new SignInRequest("installer@example.com", "Installer#2026")).execute();
        assertEquals(200, right.code());
        assertNotNull(right.body().getAccesstoken());
        // From here on, every request carries this token through the interceptor.
        token = right.body().getAccesstoken();

        ZoneEditDto rename = new ZoneEditDto();
        rename.setZoneID("3");
        rename.setProjectID("PRJ-1");
        rename.setZoneName("Car park");
        assertEquals(200, retrofit().create(EditZoneApi.class).loadEditZone(rename).execute().code());
        ZoningInfo zones = retrofit().create(ZoneListApi.class).loadZoneList("PRJ-1").execute().body();
        // Reads the rename back at list position 1, while position 0 still shows its seeded group
        // name.
        assertEquals("Car park", zones.getZoneList().get(1).getZoneName());
        assertEquals("Lobby", zones.getZoneList().get(0).getRcGroupList().get(0).getRcGroupName());
    }
}
