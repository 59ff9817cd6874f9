package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class StubServerTest {

    private static final DateTimeFormatter dmy = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String today = LocalDate.now().format(dmy), past = LocalDate.now().minusDays(5).format(dmy);
    private static StubServer server;
    private static int port;

    @BeforeClass
    public static void start() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        server = StubServer.start(port);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static byte[] call(String path, String post) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
        if (post != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(post.getBytes(StandardCharsets.ISO_8859_1));
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    private static JSONObject get(String path) throws Exception {
        return new JSONObject(new String(call(path, null), StandardCharsets.UTF_8));
    }

    private static JSONArray content(String path) throws Exception {
        return get(path).getJSONArray("content");
    }

    private static int post(JSONObject body) throws Exception {
        return new JSONObject(new String(call("/Service.svc/InsertImageData", body.toString()), StandardCharsets.UTF_8))
                .getJSONObject("InsertImageDataResult").getInt("Success");
    }

    private static Set<String> stations(String path) throws Exception {
        Set<String> ids = new HashSet<>();
        JSONArray rows = content(path);
        for (int i = 0; i < rows.length(); i++) ids.add(rows.getJSONObject(i).getString("PoliceStationId"));
        return ids;
    }

    @Test
    public void scope_falls_back_from_station_to_division_to_zone() throws Exception {
        String path = "/admin/apiHistorySheeter/GetHistorySheeter?RoleId=1&name=&";
        assertEquals(Set.of("101"), stations(path + "ZoneId=1&DivisionId=11&PoliceStationId=101"));
        assertEquals(Set.of("101", "102"), stations(path + "ZoneId=1&DivisionId=11&PoliceStationId=0123"));
        assertEquals(Set.of("101", "102", "201"), stations(path + "ZoneId=1&DivisionId=000&PoliceStationId="));
        assertEquals(Set.of("101", "102", "201"), stations(path + "ZoneId=null&DivisionId=&PoliceStationId=0"));
        assertEquals(Set.of(), stations(path + "ZoneId=2&DivisionId=&PoliceStationId="));
    }

    @Test
    public void date_range_is_inclusive() throws Exception {
        String path = "/admin/apiNakabandhi_FlyingSquadInformation/GetNakabandhi_FlyingSquadInformation?RoleId=2&ZoneId=1&DivisionId=11&PoliceStationId=101";
        assertEquals(1, content(path + "&FromDate=" + today + "&ToDate=" + today).length());
        assertEquals(past, content(path + "&FromDate=" + past + "&ToDate=" + past).getJSONObject(0)
                .getJSONArray("lstCategory").getJSONObject(0).getString("S_Date"));
        assertEquals(2, content(path + "&FromDate=" + past.replace("/", "%2F") + "&ToDate=" + today)
                .getJSONObject(0).getJSONArray("lstCategory").length());
    }

    @Test
    public void typed_names_match_case_insensitive_substrings() throws Exception {
        String path = "/admin/apiMCRCheck/GetDataFromMCR?RoleId=1&ZoneId=1&DivisionId=&PoliceStationId=0123&McrNumber=";
        assertEquals(2, content(path + "&name=PATEL").length());
        assertEquals("Ramesh Patel", content(path + "&name=esh%20pat").getJSONObject(0).getString("Criminal_name"));
        assertEquals(1, content(path + "&name=ESH+P").length());
        assertEquals(0, content(path + "&name=nobody").length());
    }

    @Test
    public void rows_are_grouped_counted_and_summed_by_station() throws Exception {
        String q = "?RoleId=2&ZoneId=1&DivisionId=11&PoliceStationId=&FromDate=" + past + "&ToDate=" + today;
        JSONArray groups = content("/admin/apiElectionANNEXUREB8/GetElectionB8" + q);
        assertEquals(2, groups.length());
        assertEquals("Central Police Station", groups.getJSONObject(0).getString("PoliceStationName"));
        assertEquals(2, groups.getJSONObject(0).getJSONArray("lstCategory").length());
        assertEquals("2", content("/admin/apiAtrocitiesOffenceCount/GetAtrocitiesOffenceCount" + q).getJSONObject(0).getString("AtrocitiesCount"));
        JSONObject a = get("/api/apiElectionStatementA_B/GetElectionStatementA_B" + q).getJSONObject("content")
                .getJSONArray("lstElectionStatementA").getJSONObject(0);
        assertEquals("12", a.getString("CountryLiquor_Case"));
        assertEquals("24", a.getString("Total_Case"));
    }

    @Test
    public void login_and_unknown_paths() throws Exception {
        assertEquals("101", content("/admin/apiLogin/GetLogin?UserName=officer&Password=pass123").getJSONObject(0).getString("PoliceStationId"));
        assertEquals("false", get("/admin/apiLogin/GetLogin?UserName=officer&Password=PASS123").getString("Success"));
        assertEquals("false", get("/api/apiNothing/GetNothing").getString("Success"));
    }

    @Test
    public void post_is_stored_and_its_image_served() throws Exception {
        byte[] jpeg = new byte[300];
        new Random(1).nextBytes(jpeg);
        assertEquals(1, post(new JSONObject().put("UserId", "501").put("PostTypeID", "16").put("Remark", "gate")
                .put("Image1", Base64.getMimeEncoder().encodeToString(jpeg))));
        JSONObject stored = server.posts().get(server.posts().size() - 1);
        assertEquals("gate", stored.getString("Remark"));
        assertArrayEquals(jpeg, call("/images/" + stored.getString("Image1"), null));
    }

    @Test
    public void arji_post_is_listed_and_empty_posts_refused() throws Exception {
        assertEquals(1, post(new JSONObject().put("UserId", "501").put("PostTypeId", "27").put("PoliceStationId", "201")
                .put("ArajdarName_Address", "Meena Desai").put("Reason", "Threat").put("ShortDetails", "").put("Remarks", "")));
        JSONArray arji = content("/api/ApiArjiDetails/GetArji?PoliceStationId=201&FromDate=" + today + "&ToDate=" + today);
        assertEquals("Meena Desai", arji.getJSONObject(0).getString("ArajdarName_Address"));
        assertEquals(0, post(new JSONObject().put("UserId", "").put("PostTypeId", "6").put("Place", "Market")));
        assertEquals(0, post(new JSONObject().put("UserId", "501").put("PostTypeId", "6").put("Place", "").put("Remark", " ")));
    }
}
