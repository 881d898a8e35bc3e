// Test of the stand-in for the app's REST backend (stubs/backend).
package com.cyvarel.ngbt.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import static org.junit.Assert.assertEquals;

/** The backend stand-in signs the patient in, keeps a posted weight and refuses calls without the token. */
public class BackendServerTest {

    private static String base;
    private final HttpClient http = HttpClient.newHttpClient();

    @BeforeClass
    public static void start() throws Exception {
        base = "http://127.0.0.1:" + BackendServer.start(0) + "/";
    }

    @AfterClass
    public static void stop() {
        BackendServer.stop();
    }

    private HttpResponse<String> call(String method, String path, String token, String type, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path)).method(method,
                body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) b.header("Authorization", "bearer " + token);
        if (type != null) b.header("Content-Type", type);
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void signsInKeepsAWeightAndAsksForTheToken() throws Exception {
        ObjectMapper json = new ObjectMapper();
        HttpResponse<String> wrong = call("POST", "token", null, "application/x-www-form-urlencoded",
                "grant_type=password&username=alex.morgan%40example.org&password=nope");
        assertEquals(400, wrong.statusCode());
        assertEquals("invalid_grant", json.readTree(wrong.body()).path("error").asText());

        HttpResponse<String> login = call("POST", "token", null, "application/x-www-form-urlencoded",
                "grant_type=password&username=alex.morgan%40example.org&password=Walk-2-Health%21");
        String token = json.readTree(login.body()).path("access_token").asText();

        assertEquals(200, call("POST", "api/V19/Patient/UpdatePatientWeight", token, "application/json",
                "{\"Weight\":91.5,\"SourceType\":\"Manual\",\"MeasurementType\":\"Metric\",\"Date\":\"2030-01-02T08:00:00 +00:00\"}").statusCode());
        JsonNode weights = json.readTree(call("GET", "api/V19/Patient/GetPatientWeights?skip=0&take=2", token, null, null).body());
        assertEquals("2030-01-02T08:00 +0000", weights.get(0).path("Date").asText());
        assertEquals(91.5, weights.get(0).path("Value").asDouble(), 0.01);
        assertEquals(2, weights.size());

        HttpResponse<String> anonymous = call("GET", "api/V19/Patient/GetPatientWeights", null, null, null);
        assertEquals(401, anonymous.statusCode());
        assertEquals("TOKEN_EXPIRED", json.readTree(anonymous.body()).path("error").path("code").asText());
    }
}
