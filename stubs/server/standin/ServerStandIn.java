/*
 * Stand-in for the cloud server. The real server commands the gateways and the indoor units behind
 * them and is not rebuilt here; this plain replacement lets runs and tests exercise the app. It is a
 * small HTTP server on a loopback port that answers the app's REST paths, its STOMP websocket, the
 * country/state/city lookups and the place lookups from in-memory state: seed.json (next to this
 * file) plus what the app sends. Sign-in checks the seeded password; every other REST call needs the
 * token it hands out (401 without). The gateway licence check (thing/verifyThing) always refuses.
 *
 * Start: ServerStandIn.start() returns the base URL and points the app's address settings
 * (vcc.server.url, vcc.portal.url, vcc.socket.url, vcc.geo.url, vcc.places.url) at it. Gateway events
 * (a gateway going offline, a unit raising an error) are played with gatewayOffline and raiseError.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class ServerStandIn extends Dispatcher {

    private static final Gson GSON = new GsonBuilder().create();
    private static final String TODAY_FMT = "yyyy-MM-dd HH:mm:ss";
    /** POST paths that only read, kept out of the recent-activity log. */
    private static final java.util.regex.Pattern READS = java.util.regex.Pattern.compile(
            "(?i)list|get|details|history|validation|find|download|roleWise|upload|feedback|idu|odu/|userWiseThings|token");

    /** The changes the recent-activity log records, by path, with the app's activity types. */
    private static final Map<String, String> ACTIVITY_TYPES = Map.of("project/addGatewayInBatch", "ADD_GATEWAY",
            "thing/on-board-user", "ADD_GATEWAY", "project/gatewayDisconnect", "GATEWAY_DISCONNECT", "project/addUserInBatch", "ADD_USER",
            "user/userInvite", "ADD_USER", "project/userDisconnect", "USER_DISCONNECT", "installerDashboard/assignRole", "ASSIGN_ROLE");

    /** The project roles' names, by role id, as the app shows them. */
    private static final Map<String, String> ROLE_NAMES = Map.of("8", "Admin", "9", "Installer", "10", "Operator", "11", "No role");

    /** The whole state: the seed's collections, changed by what the app sends. */
    private final JsonObject db;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    /** Refused gateway licence tries per user since the user's last sign-in. */
    private final Map<String, Integer> licenceTries = new HashMap<>();
    private final Map<WebSocket, Map<String, String>> sockets = new LinkedHashMap<>();
    private final MockWebServer server = new MockWebServer();
    private final Random random = new Random();
    private int nextId = 5000;
    /** How long a remembered sign-in stays valid: the server's setting, which tests may change. */
    public long rememberMeMillis = 30L * 86400000L;
    private int messageId;

    private ServerStandIn(JsonObject seed) {
        this.db = seed;
        for (String k : new String[]{"feedback", "uploads", "activities", "rates", "privileges"}) {
            if (!db.has(k)) db.add(k, new JsonArray());
        }
    }

    /** Starts a stand-in with the seed, points the address settings at it and returns its base URL. */
    public static String start() throws IOException {
        return startInstance().baseUrl();
    }

    public static ServerStandIn startInstance() throws IOException {
        ServerStandIn s = new ServerStandIn(loadSeed());
        s.server.setDispatcher(s);
        s.server.start(InetAddress.getByName("127.0.0.1"), 0);
        String base = s.baseUrl();
        System.setProperty("vcc.server.url", base);
        System.setProperty("vcc.portal.url", base);
        System.setProperty("vcc.socket.url", base + "websocket");
        System.setProperty("vcc.geo.url", base + "api/");
        System.setProperty("vcc.places.url", base + "maps/api/place/");
        return s;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Server stand-in at " + start());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void stop() throws IOException {
        synchronized (this) {
            for (WebSocket ws : new ArrayList<>(sockets.keySet())) ws.close(1001, "server stopping");
        }
        server.shutdown();
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = ServerStandIn.class.getResourceAsStream("seed.json");
        String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                : new String(Files.readAllBytes(Paths.get(System.getProperty("vcc.standin.seed",
                "stubs/server/standin/seed.json"))), StandardCharsets.UTF_8);
        return JsonParser.parseString(text).getAsJsonObject();
    }

    // ---- events a gateway would report ----

    /** Every session the server handed out ends (as on expiry): calls with them get 401. */
    public synchronized void dropSessions() {
        tokens.clear();
    }

    /** A gateway drops off line: its state changes and its project's users are told. */
    public synchronized void gatewayOffline(String vendorThingID) {
        JsonObject t = find("things", "vendorThingID", vendorThingID);
        t.addProperty("online", false);
        t.addProperty("onlineStatusModifiedAt", System.currentTimeMillis());
        notifyProject(s(t, "projectID"), t, "Gateway offline", s(t, "thingDisplayName") + " went offline",
                "Alerts_Gateway", "GatewayOffline", vendorThingID, null);
    }

    /** An indoor unit raises an error: it is listed, the unit shows the alarm and users are told. */
    public synchronized void raiseError(int iduId, String errorCode) {
        JsonObject[] at = idu(iduId);
        JsonObject e = new JsonObject();
        e.addProperty("id", ++nextId);
        e.addProperty("projectId", s(at[0], "projectID"));
        e.addProperty("thingID", s(at[0], "thingID"));
        e.addProperty("idu_id", iduId);
        e.addProperty("errorCode", errorCode);
        e.addProperty("occuredDate", now());
        arr("errors").add(e);
        at[2].getAsJsonObject("states").addProperty("alm", 1);
        JsonObject raised = new JsonObject(); // what the app hands to the dashboard's Error tab
        raised.addProperty("errCode", errorCode);
        raised.addProperty("errId", s(e, "id"));
        raised.addProperty("projectId", s(at[0], "projectID"));
        raised.addProperty("unitEffected", s(at[2], "unitName"));
        notifyProject(s(at[0], "projectID"), at[0], "Unit error", s(at[2], "unitName") + " reports error " + errorCode,
                "Errors", "IduOduError", s(at[0], "projectID"), raised);
    }

    /**
     * A gateway reports an RC group's readings of a day (yyyy-MM-dd): energy used and running hours; a new report replaces that day's.
     * The day's outdoor temperatures and weather are those held for the city of the RC group's project.
     */
    public synchronized void reading(int rcId, String date, double kwh, double hours) {
        arr("energy").asList().removeIf(e -> s(e.getAsJsonObject(), "rc_id").equals(String.valueOf(rcId)) && date.equals(s(e.getAsJsonObject(), "date")));
        JsonObject r = new JsonObject();
        r.addProperty("rc_id", rcId);
        r.addProperty("date", date);
        r.addProperty("kwh", kwh);
        r.addProperty("hours", hours);
        JsonObject city = find("cities", "id", s(project(s(rc(rcId)[0], "projectID")), "cityId"));
        copy(city.getAsJsonObject("weather"), r, "minTemp", "maxTemp", "weatherIcon");
        arr("energy").add(r);
    }

    /** A gateway finishes rediscovering its units: it stays listed as rediscovered, no longer running. */
    public synchronized void discoveryDone(String vendorThingID) {
        find("things", "vendorThingID", vendorThingID).addProperty("discoveryStatus", false);
    }

    public synchronized String lastOtp(String target) {
        return otps.get(target);
    }

    // ---- dispatch ----

    @Override
    public synchronized MockResponse dispatch(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        String path = url.encodedPath().replaceFirst("^/(rest/)?", "");
        String key = r.getMethod() + " " + path;
        try {
            String auth = r.getHeader("Authorization");
            String token = auth == null ? null : auth.replaceFirst("^\\S+\\s+", "").trim();
            if (path.equals("websocket")) return new MockResponse().withWebSocketUpgrade(new Stomp(tokens.get(token)));
            if (path.equals("api/api.php")) return geo(url);
            if (path.startsWith("maps/api/place/")) return places(path, url);
            String ct = r.getHeader("Content-Type");
            JsonElement body = null;
            String raw = r.getBody().readUtf8();
            if (ct == null || !ct.startsWith("multipart")) {
                try { body = raw.isEmpty() ? null : JsonParser.parseString(raw); } catch (RuntimeException ignored) { }
            }
            JsonObject b = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            Object open = open(key, b, url);
            if (open != null) return answer(open);
            JsonObject me = token == null ? null : find("users", "userID", tokens.get(token));
            if (me == null) return error(401, "UNAUTHORIZED", "Sign in first");
            Object out = route(key, me, token, b, body, url, raw);
            if (!r.getMethod().equals("GET") && !(out instanceof MockResponse) && !READS.matcher(path).find()) activity(me, path, b, url);
            return answer(out);
        } catch (NotFound e) {
            return error(404, "NOT_FOUND", e.getMessage());
        } catch (RuntimeException e) {
            return error(400, "BAD_REQUEST", String.valueOf(e));
        }
    }

    /** Paths reached before sign-in. Returns null for the others. */
    private Object open(String key, JsonObject b, HttpUrl url) {
        switch (key) {
            case "POST auth/sign-in": {
                JsonObject u = find("users", "emailAddress", s(b, "emailID"));
                // Refusals are 400s whose isPasswordExist tells the app to count a wrong attempt.
                boolean registered = u != null && s(u, "password") != null;
                if (!registered || !s(u, "password").equals(s(b, "password"))) {
                    MockResponse refused = error(400, registered ? "BAD_CREDENTIALS" : "USER_NOT_FOUND", "Sign-in refused");
                    JsonObject o = JsonParser.parseString(refused.getBody().readUtf8()).getAsJsonObject();
                    o.addProperty("isPasswordExist", registered);
                    return refused.setBody(o.toString());
                }
                String token = UUID.randomUUID().toString();
                tokens.put(token, s(u, "userID"));
                licenceTries.remove(s(u, "userID"));
                return tokenOf(token);
            }
            case "GET app-settings/version-details": return db.get("version");
            case "POST account/getCountryStateList": {
                JsonObject o = new JsonObject();
                o.add("countryList", arr("countries"));
                o.add("stateList", arr("states"));
                o.add("timezoneList", arr("timezones"));
                return o;
            }
            case "POST account/getCityList": {
                JsonObject o = new JsonObject();
                o.add("cityList", filter(arr("cities"), c -> s(c, "stateId").equals(s(b, "stateId"))));
                return o;
            }
            case "GET account/getCountryMap": return geoResult(arr("countries"), "region");
            case "POST account/who-is": return user(emailIn(b)) != null ? ok("exists") : error(404, "USER_NOT_FOUND", "Unknown email");
            case "POST account/pre-signUp":
            case "POST account/phone-verification-send-otp":
            case "POST account/send-otp": {
                String target = emailIn(b) != null ? emailIn(b) : phoneIn(b);
                JsonObject u = user(target);
                if (key.endsWith("pre-signUp") && u != null && !"Invited".equals(s(u, "status"))) return error(409, "USER_EXISTS", "Already registered");
                if (key.endsWith("/send-otp") && u == null && !"PRE_SIGN_UP".equals(s(b, "requestTag"))) return error(404, "USER_NOT_FOUND", "Unknown user");
                String otp = String.format("%06d", random.nextInt(1000000));
                otps.put(target, otp);
                System.out.println("Server stand-in: one-time code for " + target + " is " + otp);
                return ok("sent");
            }
            case "POST account/validate-otp": {
                String otp = otps.get(emailIn(b) != null ? emailIn(b) : phoneIn(b));
                return otp != null && otp.equals(s(b, "otp")) ? ok("valid") : error(400, "INVALID_OTP", "Wrong code");
            }
            case "POST account/emailSignUp": {
                String email = emailIn(b);
                JsonObject u = user(email);
                if (u != null && !"Invited".equals(s(u, "status"))) return error(409, "USER_EXISTS", "Already registered");
                if (u == null) {
                    u = new JsonObject();
                    u.addProperty("userID", String.valueOf(++nextId));
                    u.addProperty("roleID", 9);
                    arr("users").add(u);
                }
                merge(u, b);
                u.addProperty("emailAddress", email);
                u.addProperty("password", passwordIn(b));
                u.addProperty("status", "Registered");
                if (!u.has("displayName")) u.addProperty("displayName", (s(b, "firstName") + " " + s(b, "lastName")).trim());
                return strip(u);
            }
            case "POST account/forgot-email": {
                JsonObject u = user(phoneIn(b));
                if (u == null) return error(404, "USER_NOT_FOUND", "Unknown phone number");
                JsonObject o = new JsonObject();
                o.addProperty("emailAddress", s(u, "emailAddress"));
                o.addProperty("displayName", s(u, "displayName"));
                return o;
            }
            case "POST account/resetPassword": {
                JsonObject u = user(emailIn(b) != null ? emailIn(b) : phoneIn(b));
                if (u == null) return error(404, "USER_NOT_FOUND", "Unknown user");
                u.addProperty("password", passwordIn(b));
                return strip(u);
            }
            case "POST account/inviteUserInfoGet": {
                for (JsonElement e : arr("users")) {
                    JsonObject u = e.getAsJsonObject();
                    if ("Invited".equals(s(u, "status")) && (s(u, "userID").equals(s(b, "userId"))
                            || s(u, "userID").equals(s(b, "userInviteObjectId")) || s(u, "emailAddress").equals(emailIn(b)))) return strip(u);
                }
                throw new NotFound("No such invitation");
            }
            default: return null;
        }
    }

    private Object route(String key, JsonObject me, String token, JsonObject b, JsonElement body, HttpUrl url, String raw) {
        String uid = s(me, "userID");
        String pid = url.queryParameter("projectId") != null ? url.queryParameter("projectId")
                : s(b, "projectId") != null ? s(b, "projectId") : s(b, "projectID");
        switch (key) {
            // -- account and user
            case "GET auth/token": return tokenOf(token);
            case "GET user/who-am-i": return strip(me);
            case "GET user/privacy-and-terms-check": {
                JsonObject o = new JsonObject();
                o.addProperty("privacyAccepted", !me.has("privacyAccepted") || me.get("privacyAccepted").getAsBoolean());
                o.addProperty("termsAccepted", !me.has("termsAccepted") || me.get("termsAccepted").getAsBoolean());
                return o;
            }
            case "POST user/saveAcceptance": {
                String type = String.valueOf(url.queryParameter("acceptanceType")).toLowerCase();
                me.addProperty(type.contains("privacy") ? "privacyAccepted" : "termsAccepted", true);
                return ok("saved");
            }
            case "POST user/profileUpdate": {
                b.remove("password");
                b.remove("userID");
                merge(me, b);
                if (b.has("zip")) me.add("zipCode", b.get("zip"));
                return strip(me);
            }
            case "POST user/changePassword": {
                if (!s(me, "password").equals(s(b, "oldPassword"))) return error(400, "WRONG_PASSWORD", "Old password is wrong");
                me.addProperty("password", s(b, "newPassword"));
                return ok("changed");
            }
            case "POST user/createPassword": {
                me.addProperty("password", passwordIn(b));
                return strip(me);
            }
            case "DELETE user/delete": {
                arr("users").remove(me);
                for (JsonElement p : arr("projects")) roles(p.getAsJsonObject()).remove(uid);
                tokens.values().removeIf(uid::equals);
                return new MockResponse().setResponseCode(204);
            }
            case "POST user/findByEmail": {
                JsonObject u = user(emailIn(b));
                // type UNREGISTERED checks an email to invite: free answers without a userId, taken is refused
                boolean toInvite = "UNREGISTERED".equals(s(b, "type"));
                if (toInvite && u != null) return error(500, "USER_ALREADY_EXISTS", "The email is registered");
                if (toInvite) return new JsonObject();
                if (u == null) throw new NotFound("No user with that email");
                JsonObject o = new JsonObject();
                o.addProperty("userId", s(u, "userID"));
                o.addProperty("displayName", s(u, "displayName"));
                o.addProperty("emailAddress", s(u, "emailAddress"));
                return o;
            }
            case "POST user/userInvite": {
                JsonArray out = new JsonArray();
                for (JsonElement e : body.getAsJsonArray()) out.add(invite(e.getAsJsonObject(), s(e.getAsJsonObject(), "projectId"), me));
                return out;
            }
            // -- dashboard
            case "GET installerDashboard/userWiseScoreBoard": {
                JsonObject d = new JsonObject();
                JsonArray projects = myProjects(uid);
                JsonArray things = myThings(uid);
                int free = filter(things, t -> s(t, "projectID") == null).size();
                Map<String, Integer> others = colleagues(uid);
                d.addProperty("totalProjects", projects.size());
                d.addProperty("totalGateways", things.size());
                d.addProperty("freeGateways", free);
                d.addProperty("assignedGateWays", things.size() - free);
                d.addProperty("totalUsers", others.size());
                d.addProperty("totalInstaller", (int) others.values().stream().filter(r -> r == 8 || r == 9).count());
                d.addProperty("totalOperator", (int) others.values().stream().filter(r -> r == 10).count());
                JsonObject o = new JsonObject();
                o.addProperty("statusCode", 200);
                o.addProperty("status", true);
                o.add("responseBody", d);
                return o;
            }
            case "GET installerDashboard/userWiseProjectList": {
                JsonArray out = new JsonArray();
                for (JsonElement p : myProjects(uid)) out.add(projectInfo(p.getAsJsonObject(), uid));
                return out;
            }
            case "GET installerDashboard/dashboardUserList": {
                JsonArray out = new JsonArray();
                for (String other : colleagues(uid).keySet()) out.add(userListEntry(find("users", "userID", other), uid));
                return out;
            }
            case "POST installerDashboard/userWiseThings": {
                String type = String.valueOf(s(b, "thingsType"));
                boolean all = type.equals("ALL");
                JsonObject o = new JsonObject();
                JsonArray mine = myThings(uid);
                if (all || type.contains("FREE")) o.add("freeThings", map(filter(mine, t -> s(t, "projectID") == null), this::gatewayInfo));
                if (all || type.contains("ASSIGNED")) o.add("assignedThings", map(filter(mine, t -> s(t, "projectID") != null), this::gatewayInfo));
                if (all || type.contains("REDISCOVERED")) o.add("reDiscoveredThings", map(filter(mine, t -> t.has("discoveryStatus")), this::rediscovery));
                return o;
            }
            case "GET installerDashboard/userWiseThingsAndProjects": {
                String other = url.queryParameter("userId");
                JsonObject o = new JsonObject();
                o.add("userDetails", strip(find("users", "userID", other)));
                o.add("things", map(filter(myThings(other), t -> true), this::gatewayInfo));
                JsonArray ps = new JsonArray();
                for (JsonElement p : myProjects(other)) ps.add(projectInfo(p.getAsJsonObject(), other));
                o.add("projects", ps);
                return o;
            }
            case "POST installerDashboard/assignRole": {
                JsonObject p = project(pid);
                int updated = b.has("updatedRoleId") ? b.get("updatedRoleId").getAsInt() : 0;
                roles(p).addProperty(s(b, "userId"), updated > 0 ? updated : b.get("roleId").getAsInt());
                return b;
            }
            // -- projects
            case "GET project/get-ProjectId": {
                JsonObject o = new JsonObject();
                o.addProperty("projectId", "PRJ-" + (++nextId));
                return o;
            }
            case "POST project/v2/add": {
                JsonObject p = new JsonObject();
                merge(p, b);
                p.remove("thingList");
                p.remove("userList");
                p.remove("addUserInProjectDto");
                String id = pid != null && project0(pid) == null ? pid : "PRJ-" + (++nextId);
                p.addProperty("projectId", id);
                p.addProperty("autoId", ++nextId);
                p.addProperty("projectCreatedAt", now().substring(0, 10));
                p.addProperty("projectCreatedBy", uid);
                p.add("roles", new JsonObject());
                roles(p).addProperty(uid, 8);
                place(p);
                arr("projects").add(p);
                for (JsonElement v : list(b, "thingList")) assignGateway(id, v.getAsString());
                for (JsonElement v : list(b, "userList")) roles(p).addProperty(v.getAsString(), 11);
                JsonObject add = b.has("addUserInProjectDto") ? b.getAsJsonObject("addUserInProjectDto") : new JsonObject();
                for (JsonElement v : list(add, "userIds")) roles(p).addProperty(v.getAsString(), 11);
                for (JsonElement v : list(add, "inviteUsers")) invite(v.getAsJsonObject(), id, me);
                return projectInfo(p, uid);
            }
            case "PUT project/v2/edit": {
                JsonObject p = project(pid);
                b.remove("roles");
                merge(p, b);
                place(p);
                return projectInfo(p, uid);
            }
            case "DELETE project/delete": {
                JsonObject p = project(pid);
                for (JsonElement t : things(pid)) t.getAsJsonObject().add("projectID", JsonNull.INSTANCE);
                for (String coll : new String[]{"zones", "schedules", "specialDays"}) {
                    arr(coll).getAsJsonArray().asList().removeIf(e -> pid.equals(s(e.getAsJsonObject(), "projectID")) || pid.equals(s(e.getAsJsonObject(), "projectId")));
                }
                arr("projects").remove(p);
                return new MockResponse().setResponseCode(204);
            }
            case "GET project/details": return projectDetails(project(pid));
            case "GET project/scorecard": return scorecard(pid);
            case "GET project/projectWiseThingStatus": {
                JsonArray out = new JsonArray();
                for (JsonElement e : things(project(pid).get("projectId").getAsString())) {
                    JsonObject t = e.getAsJsonObject(), o = new JsonObject();
                    copy(t, o, "thingDisplayName", "vendorThingID", "thingID");
                    o.add("thingOnline", t.get("online"));
                    out.add(o);
                }
                return out;
            }
            case "GET project/gatewayWiseAddressGroupList": return gatewayWiseGroups(project(pid));
            case "PUT project/addGatewayInBatch": {
                project(pid);
                for (JsonElement v : list(b, "vendorThingIdList")) assignGateway(pid, v.getAsString());
                return ok("assigned");
            }
            case "PUT project/gatewayDisconnect": {
                JsonObject t = thing(s(b, "vendorThingID"));
                t.add("projectID", JsonNull.INSTANCE);
                for (JsonElement z : arr("zones")) rcIds(z.getAsJsonObject()).asList().removeIf(rc -> rcOf(t, rc.getAsInt()) != null);
                return new MockResponse().setResponseCode(204);
            }
            case "PUT project/addUserInBatch": {
                JsonObject p = project(pid);
                for (JsonElement v : list(b, "userIds")) roles(p).addProperty(v.getAsString(), 11);
                for (JsonElement v : list(b, "inviteUsers")) invite(v.getAsJsonObject(), pid, me);
                return ok("added");
            }
            case "PUT project/userDisconnect": {
                if (roles(project(pid)).remove(s(b, "disconnectUserId")) == null) throw new NotFound("User is not in the project");
                return new MockResponse().setResponseCode(204);
            }
            case "POST project/setDefaultProject":
            case "POST project/setVisitedProject": {
                String flag = key.contains("Default") ? "defaultProject" : "visitedProject";
                boolean set = !b.has("isProjectSetDefault") || b.get("isProjectSetDefault").getAsBoolean();
                if (set) me.addProperty(flag, pid); else if (java.util.Objects.equals(pid, s(me, flag))) me.remove(flag);
                JsonObject o = new JsonObject();
                o.addProperty(key.contains("Default") ? "isProjectSetDefault" : "isProjectLastVisited", set);
                return o;
            }
            case "POST project/roleWisePrivileges": return privileges(b);
            case "POST project/saveUserPrivileges": {
                JsonObject who = b.getAsJsonObject("assignUserRoleDto");
                JsonArray saved = arr("privileges");
                saved.asList().removeIf(e -> s(e.getAsJsonObject().getAsJsonObject("assignUserRoleDto"), "userId").equals(s(who, "userId"))
                        && s(e.getAsJsonObject().getAsJsonObject("assignUserRoleDto"), "projectId").equals(s(who, "projectId")));
                saved.add(b);
                return new MockResponse().setHeader("Content-Type", "application/json").setBody("\"saved\"");
            }
            case "POST project/getRecentActivities": {
                JsonArray all = arr("activities");
                int offset = Integer.parseInt(String.valueOf(s(b, "offSet") == null ? "0" : s(b, "offSet")));
                int size = b.has("pageSize") ? b.get("pageSize").getAsInt() : 20;
                JsonArray page = new JsonArray();
                for (int i = all.size() - 1 - offset; i >= 0 && page.size() < size; i--) page.add(all.get(i));
                JsonObject o = new JsonObject();
                o.addProperty("totalRecordCount", all.size());
                o.addProperty("fetchedRecordCount", page.size());
                o.add("recentActivitiesResponse", page);
                return o;
            }
            // -- gateways
            case "POST thing/verifyThing":
            case "POST thing/on-board-user":
                // A licence check's stand-in: the licence can never be confirmed here; from the
                // fourth refused try since sign-in the server answers "too many wrong requests".
                if (licenceTries.merge(uid, 1, Integer::sum) > 3) return error(429, "TOO_MANY_WRONG_REQUEST", "Too many wrong attempts");
                return error(404, "WRONG_LICENSE_NUMBER", "Gateway not found or licence number wrong");
            case "GET thing/verifyIsThingOnBoarded":
                return find("things", "vendorThingID", url.queryParameter("vendorThingId")) != null ? ok("on board")
                        : error(404, "NOT_FOUND", "Gateway is not on board");
            case "GET thing/thingProperty": {
                JsonObject t = thing(url.queryParameter("vendorThingId"));
                JsonObject o = gatewayInfo(t);
                copy(t, o, "layoutPosition", "created", "onlineStatusModifiedAt", "thingType", "firmwareVersion");
                o.addProperty("disabled", bool(t, "disabled"));
                o.addProperty("zone", zoneNumber(s(project0(s(t, "projectID")), "timeZone")));
                o.addProperty("gatewayRunningTime", String.valueOf((System.currentTimeMillis() - t.get("created").getAsLong()) / 3600000L));
                o.addProperty("totalNumberOfGateway", things(s(t, "projectID")).size());
                return o;
            }
            case "PUT thing/un-bound-user": {
                JsonObject t = thing(s(b, "vendorThingID"));
                arr("things").remove(t);
                for (JsonElement z : arr("zones")) rcIds(z.getAsJsonObject()).asList().removeIf(rc -> rcOf(t, rc.getAsInt()) != null);
                return ok("released");
            }
            case "PUT thing/editThingDisplayName": {
                thing(s(b, "vendorThingID")).addProperty("thingDisplayName", s(b, "thingDisplayName"));
                return ok("renamed");
            }
            case "PUT thing/reDiscoverGateway": {
                JsonObject t = thing(s(b, "vendorThingID"));
                if (!bool(t, "online")) return rediscoveryError("OFFLINE_GATEWAY");
                if (bool(t, "discoveryStatus")) return rediscoveryError("ALREADY_IN_REDISCOVERY_MODE");
                t.addProperty("discoveryStatus", true);
                return ok("started");
            }
            case "POST thing/replace": {
                JsonObject old = thing(s(b, "oldVendorThingID"));
                JsonObject neu = thing(s(b, "newVendorThingID"));
                neu.add("projectID", old.get("projectID"));
                neu.add("odus", old.get("odus"));
                if (s(b, "newThingDisplayName") != null) neu.addProperty("thingDisplayName", s(b, "newThingDisplayName"));
                arr("things").remove(old);
                return ok("replaced");
            }
            case "PUT thing/renameAddressGroup": {
                for (JsonElement e : list(b, "addressGroupRenameList")) {
                    JsonObject n = e.getAsJsonObject();
                    if ("IDU".equals(s(n, "type"))) idu(n.get("idu_id").getAsInt())[2].addProperty("unitName", s(n, "unitName"));
                    else rc(n.get("rc_id").getAsInt())[1].addProperty("rcGroupName", s(n, "unitName"));
                }
                return ok("renamed");
            }
            // -- zones, RC groups, commands
            case "GET zone/list": return zoning(project(pid));
            case "POST zone/add": {
                project(pid);
                String parent = s(b, "parentID");
                if (!filter(arr("zones"), z -> pid.equals(s(z, "projectID")) && String.valueOf(parent).equals(String.valueOf(s(z, "parentID")))
                        && s(z, "zoneName").equalsIgnoreCase(s(b, "zoneName"))).isEmpty()) return error(409, "DUPLICATE_ZONE_NAME", "Zone name exists");
                JsonObject z = new JsonObject();
                z.addProperty("zoneID", String.valueOf(++nextId));
                z.addProperty("projectID", pid);
                z.addProperty("parentID", parent);
                z.addProperty("zoneName", s(b, "zoneName"));
                z.add("rcIds", new JsonArray());
                arr("zones").add(z);
                touchZones(pid);
                return zoneSet(z);
            }
            case "PUT zone/edit": {
                JsonObject z = zone(s(b, "zoneID"));
                if (s(b, "zoneName") != null) z.addProperty("zoneName", s(b, "zoneName"));
                if (b.has("parentID")) z.add("parentID", b.get("parentID"));
                touchZones(s(z, "projectID"));
                return zoneSet(z);
            }
            case "PUT zone/delete": {
                JsonObject z = zone(s(b, "zoneID"));
                deleteZone(z);
                touchZones(s(z, "projectID"));
                return zoning(project(s(z, "projectID"))).get("zoneList");
            }
            case "POST zone/batchAssignAddressGroup": {
                for (JsonElement bz : list(b, "batchZones")) {
                    JsonObject target = zone(s(bz.getAsJsonObject(), "zoneID"));
                    for (JsonElement ag : list(bz.getAsJsonObject(), "addressGroupList")) {
                        JsonObject t = find("things", "thingID", s(ag.getAsJsonObject(), "thingID"));
                        for (JsonElement id : list(ag.getAsJsonObject(), "rcGroupIdList")) {
                            for (JsonObject g : rcGroups(t)) {
                                if (s(g, "rcGroupID").equals(id.getAsString()) || s(g, "rc_id").equals(id.getAsString())) assignRc(target, g.get("rc_id").getAsInt());
                            }
                        }
                    }
                }
                touchZones(pid);
                return ok("assigned");
            }
            case "POST zone/unAssignAddressGroup": {
                rcIds(zone(s(b, "zoneID"))).remove(new JsonPrimitive(b.get("rc_id").getAsInt()));
                touchZones(pid);
                return ok("unassigned");
            }
            case "PUT IotCommand/executeBatch": {
                JsonArray out = new JsonArray();
                for (JsonElement c : list(b, "batchCommands")) out.add(command(c.getAsJsonObject()));
                return out;
            }
            // -- schedules and special days
            case "GET schedule/projectWiseScoreCard": {
                JsonArray sc = filter(arr("schedules"), x -> pid.equals(s(x, "projectId")));
                JsonArray sd = filter(arr("specialDays"), x -> pid.equals(s(x, "projectId")));
                JsonObject o = new JsonObject();
                o.addProperty("totalSchedule", sc.size());
                o.addProperty("activeSchedule", filter(sc, x -> bool(x, "active")).size());
                o.addProperty("inActiveSchedule", filter(sc, x -> !bool(x, "active")).size());
                o.addProperty("totalSpecialDay", sd.size());
                o.addProperty("activeSpecialDay", filter(sd, x -> bool(x, "active")).size());
                o.addProperty("inactiveSpecialDay", filter(sd, x -> !bool(x, "active")).size());
                return o;
            }
            case "POST schedule/list": return map(filter(arr("schedules"), x -> pid.equals(s(x, "projectId"))), this::planView);
            case "POST specialDay/list": return map(filter(arr("specialDays"), x -> pid.equals(s(x, "projectId"))), this::planView);
            case "GET schedule/details": return planView(plan("schedules", url.queryParameter("scheduleId")));
            case "GET specialDay/details": return planView(plan("specialDays", url.queryParameter("specialDayId")));
            case "POST schedule/addStepValidation":
            case "POST specialDay/addStepValidation":
            case "POST schedule/editStepValidation":
            case "POST specialDay/editStepValidation": {
                JsonObject conflicts = conflicts(key.contains("schedule/") ? "schedules" : "specialDays", b);
                return conflicts == null ? ok("valid") : new MockResponse().setResponseCode(409).setBody(conflicts.toString());
            }
            case "POST schedule/add":
            case "POST specialDay/add": {
                String coll = key.contains("schedule/") ? "schedules" : "specialDays";
                String nameKey = coll.equals("schedules") ? "scheduleName" : "name";
                JsonObject x = new JsonObject();
                merge(x, b);
                x.remove("specialDayId");
                x.addProperty("id", ++nextId);
                x.addProperty("projectId", pid != null ? pid : projectOfPlan(x));
                x.addProperty(coll.equals("schedules") ? "scheduleCreatedOn" : "specialDayCreatedOn", now());
                if (!x.has("active")) x.addProperty("active", true);
                if (!filter(arr(coll), o -> s(o, "projectId").equals(s(x, "projectId")) && s(o, nameKey).equalsIgnoreCase(s(x, nameKey))).isEmpty()) {
                    return error(409, coll.equals("schedules") ? "SCHEDULE_NAME_ALREADY_EXISTS" : "SPECIAL_DAY_NAME_ALREADY_EXISTS", "Name exists");
                }
                JsonObject conflicts = conflicts(coll, x);
                if (conflicts != null) return new MockResponse().setResponseCode(409).setBody(conflicts.toString());
                arr(coll).add(x);
                return planView(x);
            }
            case "POST schedule/edit":
            case "POST specialDay/edit": {
                boolean sched = key.contains("schedule/");
                JsonObject x = plan(sched ? "schedules" : "specialDays", s(b, sched ? "scheduleId" : "specialDayId"));
                b.remove("scheduleId");
                b.remove("specialDayId");
                b.remove("projectId");
                merge(x, b);
                return planView(x);
            }
            case "PUT schedule/updateStatus":
                plan("schedules", s(b, "scheduleId")).add("active", b.get("active"));
                return ok("updated");
            case "PUT specialDay/updateStatus":
                plan("specialDays", s(b, "specialDayId")).add("active", b.get("active"));
                return ok("updated");
            case "PUT schedule/delete":
            case "PUT specialDay/delete": {
                boolean sched = key.contains("schedule/");
                for (JsonElement id : list(b, sched ? "schedules" : "specialDays")) arr(sched ? "schedules" : "specialDays").remove(plan(sched ? "schedules" : "specialDays", id.getAsString()));
                return ok("deleted");
            }
            // -- errors
            case "GET error/list": {
                JsonArray out = new JsonArray();
                for (JsonElement e : things(project(pid).get("projectId").getAsString())) {
                    JsonObject t = e.getAsJsonObject();
                    JsonArray idus = map(filter(iduErrors(), x -> s(x, "thingID").equals(s(t, "thingID")) && s(x, "recoveryDate") == null), this::errorView);
                    JsonArray odus = new JsonArray();
                    for (JsonElement od : t.getAsJsonArray("odus")) {
                        for (JsonElement x : oduErrors(od.getAsJsonObject())) {
                            JsonObject r = new JsonObject();
                            copy(x.getAsJsonObject(), r, "oduId", "errorCode");
                            r.addProperty("thingId", s(t, "thingID"));
                            odus.add(r);
                        }
                    }
                    if (idus.size() == 0 && odus.size() == 0) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("thingID", s(t, "thingID"));
                    o.addProperty("startingErrorDate", firstErrorDate(s(t, "projectID")));
                    o.add("iduErrorResponses", idus);
                    o.add("oduErrorResponses", odus);
                    out.add(o);
                }
                return out;
            }
            case "POST error/history": {
                JsonArray all = map(filter(iduErrors(), x -> pid.equals(s(x, "projectId"))), this::errorView);
                int offset = b.has("offset") ? b.get("offset").getAsInt() : 0, limit = b.has("limit") ? b.get("limit").getAsInt() : 50;
                JsonArray page = new JsonArray();
                for (int i = offset * limit; i < all.size() && page.size() < limit; i++) page.add(all.get(i)); // offset: the page index
                JsonObject o = new JsonObject();
                o.add("iduErrorRespons", page);
                o.addProperty("totalHistory", all.size());
                o.addProperty("startingErrorDate", firstErrorDate(pid));
                return o;
            }
            case "POST error/iduDetails": {
                String id = s(b, "errorIduId") != null ? s(b, "errorIduId") : s(b, "iduID");
                JsonObject[] at = idu(Integer.parseInt(id));
                JsonObject o = new JsonObject();
                o.addProperty("rcGroupName", s(at[1], "rcGroupName"));
                o.addProperty("affectedUnit", s(at[2], "unitName"));
                JsonArray others = new JsonArray();
                for (JsonElement i : at[1].getAsJsonArray("idus")) if (i != at[2]) others.add(s(i.getAsJsonObject(), "unitName"));
                o.add("otherIduNames", others);
                JsonObject st = at[2].getAsJsonObject("states");
                o.add("mode", st.get("mode"));
                o.add("onOff", st.get("onOff"));
                o.add("temperature", st.get("ts"));
                o.add("errors", map(filter(iduErrors(), x -> s(x, "idu_id").equals(id)), this::errorView));
                return o;
            }
            case "POST error/idu": {
                for (JsonObject[] at : rcsOf(pid)) {
                    if (s(b, "idu_id") == null && !s(at[1], "rc_id").equals(s(b, "rc_id")) && !s(at[1], "rc_id").equals(s(b, "rcId"))) continue;
                    JsonArray alarms = filter(alarms(at[1], at[0]), a -> s(b, "idu_id") == null || s(b, "idu_id").equals(s(a, "idu_id")));
                    if (alarms.size() > 0) return alarms.get(0);
                }
                throw new NotFound("No alarm");
            }
            case "POST error/downloadexcel":
            case "POST error/downloadcsv": {
                StringBuilder f = new StringBuilder("Gateway,Unit,Error code,Occurred,Recovered\n");
                for (JsonElement e : filter(iduErrors(), x -> pid.equals(s(x, "projectId")) && inRange(s(x, "occuredDate").substring(0, 10), s(b, "reportStartDate"), s(b, "reportEndDate")))) {
                    JsonObject x = e.getAsJsonObject();
                    f.append(s(find("things", "thingID", s(x, "thingID")), "thingDisplayName")).append(',').append(s(idu(x.get("idu_id").getAsInt())[2], "unitName"))
                            .append(',').append(s(x, "errorCode")).append(',').append(s(x, "occuredDate")).append(',').append(s(x, "recoveryDate") == null ? "" : s(x, "recoveryDate")).append('\n');
                }
                return file(f, key.endsWith("csv") ? "errors.csv" : "errors.xls");
            }
            // -- energy and running hours
            case "GET energyData/getTotalUsage": return totalUsage(pid);
            case "GET energyData/getOutDoorTemperature": {
                JsonArray out = new JsonArray();
                for (Map.Entry<String, double[]> d : byDate(pid, null, null).entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("date", d.getKey());
                    o.addProperty("day", d.getKey());
                    o.addProperty("minTemp", d.getValue()[2]);
                    o.addProperty("maxTemp", d.getValue()[3]);
                    o.addProperty("weatherIcon", weatherIcon(pid, d.getKey()));
                    out.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("outdoorTempDtos", out);
                return o;
            }
            case "POST energyData/getEnergyData": return series(b, "energyData", "energyComparedData", "energyData", 0);
            case "POST runninghours/getTotalRunningHours": return series(b, "runningHoursData", "runningHoursComparedData", "runningHour", 1);
            case "POST energyData/getPeekDayEnergyData": {
                JsonArray out = new JsonArray();
                byDate(pid, s(b, "startDate"), s(b, "endDate")).entrySet().stream().sorted((x, y) -> Double.compare(y.getValue()[0], x.getValue()[0])).forEach(d -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("time", d.getKey());
                    o.addProperty("energyData", d.getValue()[0]);
                    out.add(o);
                });
                JsonObject o = new JsonObject();
                o.add("energyDatas", out);
                return o;
            }
            case "POST energyData/getTopEnergyConsumingHour": {
                JsonArray out = new JsonArray();
                byDate(pid, s(b, "startDate"), s(b, "endDate")).forEach((d, v) -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("time", d);
                    o.addProperty("sum", v[0]);
                    out.add(o);
                });
                JsonObject o = new JsonObject();
                o.add("hourlyEnergyDataConsumingResponseList", out);
                return o;
            }
            case "POST energyData/getTopEnergyConsumingZones": {
                JsonArray out = new JsonArray();
                for (JsonElement e : filter(arr("zones"), z -> pid.equals(s(z, "projectID")))) {
                    JsonObject z = e.getAsJsonObject(), o = new JsonObject();
                    o.addProperty("id", Integer.parseInt(s(z, "zoneID")));
                    o.addProperty("name", s(z, "zoneName"));
                    o.addProperty("energyConsumption", sum(zoneRcs(z), s(b, "startDate"), s(b, "endDate"), "kwh"));
                    out.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("topEnergyConsumingZones", out);
                return o;
            }
            case "POST runninghours/getTopRunningHoursUnit": {
                JsonArray out = new JsonArray();
                for (JsonObject[] at : rcsOf(pid)) {
                    JsonObject o = new JsonObject();
                    o.add("id", at[1].get("rc_id"));
                    o.add("name", at[1].get("rcGroupName"));
                    o.addProperty("runningHours", sum(List.of(at[1].get("rc_id").getAsInt()), s(b, "startDate"), s(b, "endDate"), "hours"));
                    out.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("topRunningHourUnits", out);
                return o;
            }
            case "POST energyData/downloadexcel":
            case "POST runninghours/downloadexcel": {
                boolean energy = key.startsWith("POST energy");
                StringBuilder f = new StringBuilder(energy ? "Date,Energy (kWh)\n" : "Date,Running hours\n");
                List<Integer> rcs = new ArrayList<>(); // the selected zones' (or RC groups') units; none: the whole project
                for (JsonElement id : list(b, "selectedIds")) {
                    JsonObject z = find("zones", "zoneID", id.getAsString());
                    rcs.addAll(z != null ? zoneRcs(z) : List.of(id.getAsInt()));
                }
                (rcs.isEmpty() ? byDate(pid, s(b, "startDate"), s(b, "endDate")) : byDate(rcs, s(b, "startDate"), s(b, "endDate")))
                        .forEach((d, v) -> f.append(d).append(',').append(v[energy ? 0 : 1]).append('\n'));
                return file(f, energy ? "energy.xls" : "running-hours.xls");
            }
            case "GET energyRates/getProjectBillingSet": {
                JsonArray r = filter(arr("rates"), x -> pid.equals(s(x, "projectId")));
                return r.size() == 0 ? new MockResponse().setResponseCode(204) : r.get(0);
            }
            case "POST energyRates/save":
            case "PUT energyRates/update": {
                if (bool(project(pid), "planLastDay")) return error(428, "AUTO_CARRY_PENDING", "The plan's last day: the plan is being carried over");
                arr("rates").asList().removeIf(x -> pid.equals(s(x.getAsJsonObject(), "projectId")));
                if (s(b, "id") == null || s(b, "id").isEmpty()) b.addProperty("id", String.valueOf(++nextId)); // a new plan
                b.addProperty("updatedBy", uid);
                List<java.time.LocalDate> days = new ArrayList<>(); // the plan runs from its sets' first day to their last
                for (JsonElement x : list(b, "billingSets")) {
                    for (String k : new String[]{"startDate", "endDate"}) days.add(java.time.LocalDate.parse(s(x.getAsJsonObject(), k), java.time.format.DateTimeFormatter.ofPattern("dd MMM yy", java.util.Locale.ENGLISH)));
                }
                if (!days.isEmpty()) {
                    b.addProperty("startDate", java.util.Collections.min(days).toString());
                    b.addProperty("endDate", java.util.Collections.max(days).toString());
                }
                arr("rates").add(b);
                return b;
            }
            // -- outdoor and indoor units
            case "POST odu/details": {
                JsonArray out = new JsonArray();
                for (JsonElement e : things(project(pid).get("projectId").getAsString())) {
                    for (JsonElement od : e.getAsJsonObject().getAsJsonArray("odus")) {
                        JsonObject odu = od.getAsJsonObject(), o = new JsonObject();
                        o.addProperty("oduId", s(odu, "oduId"));
                        o.addProperty("projectId", pid);
                        copy(odu, o, "model", "oduCapacity", "micomVersion");
                        o.addProperty("status", bool(e.getAsJsonObject(), "online") ? 1 : 0);
                        int n = 0;
                        for (JsonElement g : odu.getAsJsonArray("rcGroups")) n += g.getAsJsonObject().getAsJsonArray("idus").size();
                        o.addProperty("noOfUnitConnected", n);
                        JsonArray errs = new JsonArray();
                        for (JsonElement x : oduErrors(odu)) {
                            JsonObject r = new JsonObject();
                            r.add("errorCode", x.getAsJsonObject().get("errorCode"));
                            r.add("errorID", x.getAsJsonObject().get("id"));
                            errs.add(r);
                        }
                        o.add("oduErrorList", errs);
                        out.add(o);
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("totalOdus", out.size());
                o.add("oduDetailsList", out);
                return o;
            }
            case "POST idu/iduDetailsList":
            case "POST idu/downloadIduDetailsCsv": {
                JsonArray out = new JsonArray();
                StringBuilder f = new StringBuilder("Unit,ODU,Gateway,Zone\n");
                for (JsonObject[] at : rcsOf(pid)) {
                    if (b.has("oduId") && !b.get("oduId").isJsonNull() && !s(at[2], "id").equals(s(b, "oduId"))) continue;
                    for (JsonElement i : at[1].getAsJsonArray("idus")) {
                        JsonObject o = new JsonObject();
                        o.add("id", i.getAsJsonObject().get("idu_id"));
                        o.add("unitId", i.getAsJsonObject().get("unitName"));
                        o.add("iduHlka", i.getAsJsonObject().get("systemAddress"));
                        JsonObject name = new JsonObject();
                        name.addProperty("discription", "Unit name");
                        name.add("value", i.getAsJsonObject().get("unitName"));
                        JsonArray rows = new JsonArray();
                        rows.add(name);
                        o.add("indoorUnits", rows);
                        o.add("oduId", at[2].get("id"));
                        o.add("thingId", at[0].get("thingID"));
                        o.addProperty("zoneName", zoneNameOf(at[1].get("rc_id").getAsInt()));
                        out.add(o);
                        f.append(s(i.getAsJsonObject(), "unitName")).append(',').append(s(at[2], "oduName")).append(',')
                                .append(s(at[0], "thingDisplayName")).append(',').append(zoneNameOf(at[1].get("rc_id").getAsInt())).append('\n');
                    }
                }
                if (key.endsWith("Csv")) return file(f, "idu-details.csv");
                JsonObject o = new JsonObject();
                o.add("iduList", out);
                return o;
            }
            // -- notifications and feedback
            case "GET notification/getAllNotifications": {
                JsonObject o = new JsonObject();
                o.add("data", map(filter(arr("notifications"), n -> uid.equals(s(n, "userID")) && !bool(n, "clearStatus")), n -> {
                    JsonObject c = n.deepCopy();
                    JsonArray ids = new JsonArray();
                    ids.add(n.get("notificationId"));
                    c.add("id", ids);
                    return c;
                }));
                return o;
            }
            case "POST notification/adddevicetoken": {
                me.add("deviceToken", b);
                return ok("added");
            }
            case "DELETE notification/removedevicetoken": {
                me.remove("deviceToken");
                return ok("removed");
            }
            case "POST feedback/upload": {
                JsonObject f = new JsonObject();
                f.addProperty("userID", uid);
                f.addProperty("size", raw.length());
                f.addProperty("uploadId", part(raw, "uploadId"));
                f.addProperty("fileName", part(raw, "fileName"));
                f.addProperty("content", raw);
                arr("uploads").add(f);
                JsonObject o = f.deepCopy();
                o.remove("content");
                return o;
            }
            case "POST feedback/feedbackCancel": {
                String id = part(raw, "uploadId");
                arr("uploads").asList().removeIf(f -> String.valueOf(id).equals(s(f.getAsJsonObject(), "uploadId")));
                return ok("cancelled");
            }
            case "POST feedback/addFeedback": {
                b.addProperty("userID", uid);
                b.add("files", filter(arr("uploads"), f -> String.valueOf(s(f, "uploadId")).equals(s(b, "uploadId"))));
                arr("feedback").add(b);
                return ok("received");
            }
            case "GET app-settings/time-zone": {
                JsonArray out = new JsonArray();
                for (JsonObject z : zones()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", String.valueOf(out.size() + 1)); // the app reads numbered zones
                    o.add("tz", z.get("name"));
                    out.add(o);
                }
                return out;
            }
            default:
                return error(404, "NOT_FOUND", "No such path: " + key);
        }
    }

    // ---- views the app's models read ----

    private JsonObject tokenOf(String token) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "Bearer "); // the app joins type and token as they come
        o.addProperty("expiredAt", 3600000L);
        o.addProperty("remember_me_expiration", new SimpleDateFormat(TODAY_FMT).format(new Date(System.currentTimeMillis() + rememberMeMillis)));
        o.addProperty("remember_me_token", token);
        return o;
    }

    private JsonObject projectInfo(JsonObject p, String uid) {
        JsonObject o = new JsonObject();
        copy(p, o, "projectId", "autoId", "projectName", "location");
        String pid = s(p, "projectId");
        o.addProperty("id", pid);
        JsonArray ts = things(pid);
        JsonObject sc = scorecard(pid);
        o.addProperty("noOfThing", ts.size());
        o.addProperty("noOfUser", roles(p).size());
        o.add("totalIdu", sc.getAsJsonObject("totalIduCount").get("total"));
        o.add("totalOdu", sc.getAsJsonObject("totalOduCount").get("total"));
        o.add("roleId", roles(p).get(uid));
        JsonObject me = find("users", "userID", uid);
        o.addProperty("isProjectSetDefault", pid.equals(s(me, "defaultProject")));
        o.addProperty("isProjectLastVisited", pid.equals(s(me, "visitedProject")));
        o.addProperty("projectZoneExists", !filter(arr("zones"), z -> pid.equals(s(z, "projectID"))).isEmpty());
        return o;
    }

    private JsonObject projectDetails(JsonObject p) {
        JsonObject o = new JsonObject();
        merge(o, p);
        o.remove("roles");
        JsonObject creator = find("users", "userID", s(p, "projectCreatedBy"));
        o.addProperty("projectCreatedBy", creator == null ? null : s(creator, "displayName"));
        String pid = s(p, "projectId");
        JsonArray things = new JsonArray();
        for (JsonElement e : things(pid)) {
            JsonObject t = gatewayInfo(e.getAsJsonObject());
            copy(e.getAsJsonObject(), t, "created", "firmwareVersion", "thingType", "onlineStatusModifiedAt");
            things.add(t);
        }
        o.add("thingList", things);
        JsonArray users = new JsonArray();
        for (Map.Entry<String, JsonElement> r : roles(p).entrySet()) {
            JsonObject u = find("users", "userID", r.getKey());
            if (u == null) continue;
            JsonObject x = new JsonObject();
            copy(u, x, "userID", "displayName", "emailAddress", "status");
            x.add("roleId", r.getValue());
            users.add(x);
        }
        o.add("userList", users);
        o.addProperty("zoneExist", !filter(arr("zones"), z -> pid.equals(s(z, "projectID"))).isEmpty());
        o.addProperty("isEnergyRatesAdded", !filter(arr("rates"), x -> pid.equals(s(x, "projectId"))).isEmpty());
        o.addProperty("energyDataTabDisabled", false);
        o.addProperty("planLastDay", bool(p, "planLastDay"));
        o.addProperty("projectCurrentDate", now());
        return o;
    }

    /** Fills a project's location and city, state and country names from what the app sends. */
    private void place(JsonObject p) {
        if (p.has("projectLocation")) p.add("location", p.get("projectLocation"));
        JsonObject city = find("cities", "id", s(p, "cityId"));
        if (city == null) return;
        JsonObject state = find("states", "id", s(city, "stateId"));
        p.add("city", city.get("name"));
        p.add("state", state.get("name"));
        p.add("country", find("countries", "id", s(state, "countryId")).get("name"));
    }

    private JsonObject gatewayInfo(JsonObject t) {
        JsonObject o = new JsonObject();
        copy(t, o, "thingID", "thingPassword", "vendorThingID", "userID", "projectID", "thingDisplayName", "ipad", "online");
        int idus = 0, rcs = 0;
        for (JsonObject g : rcGroups(t)) {
            rcs++;
            idus += g.getAsJsonArray("idus").size();
        }
        o.addProperty("totalOdu", t.getAsJsonArray("odus").size());
        o.addProperty("totalIdu", idus);
        o.addProperty("totalUnits", idus);
        o.addProperty("noOfRcGroup", rcs);
        o.addProperty("projectAccessExists", s(t, "projectID") != null);
        JsonObject p = project0(s(t, "projectID"));
        if (p != null) o.add("projectName", p.get("projectName"));
        return o;
    }

    private JsonObject rediscovery(JsonObject t) {
        JsonObject o = new JsonObject();
        copy(t, o, "discoveryStatus", "thingDisplayName", "vendorThingID", "ipad", "thingPassword");
        o.addProperty("mode", "REDISCOVERY");
        o.addProperty("replaceStatus", false);
        return o;
    }

    private JsonObject scorecard(String pid) {
        JsonArray per = new JsonArray();
        int[] idu = new int[6], odu = new int[4];
        for (JsonElement e : things(pid)) {
            JsonObject t = e.getAsJsonObject();
            int[] ti = new int[6], to = new int[4];
            JsonArray ids = new JsonArray();
            for (JsonElement od : t.getAsJsonArray("odus")) {
                boolean anyOn = false, anyErr = false;
                for (JsonElement g : od.getAsJsonObject().getAsJsonArray("rcGroups")) {
                    for (JsonElement i : g.getAsJsonObject().getAsJsonArray("idus")) {
                        JsonObject st = i.getAsJsonObject().getAsJsonObject("states");
                        ids.add(s(i.getAsJsonObject(), "idu_id"));
                        boolean on = st.get("onOff").getAsInt() == 1, err = st.get("alm").getAsInt() != 0;
                        ti[on ? 0 : 1]++;
                        if (err) ti[2]++;
                        if (st.has("fiLs") && st.get("fiLs").getAsInt() != 0) ti[3]++;
                        ti[5]++;
                        anyOn |= on;
                        anyErr |= err;
                    }
                }
                to[anyOn ? 1 : 2]++;
                if (anyErr) to[0]++;
                to[3]++;
            }
            for (int k = 0; k < 6; k++) idu[k] += ti[k];
            for (int k = 0; k < 4; k++) odu[k] += to[k];
            JsonObject o = new JsonObject();
            o.addProperty("thingId", s(t, "thingID"));
            o.add("iduIDs", ids);
            o.add("iduCount", counts(ti, "on", "off", "error", "filter", "thermo", "total"));
            o.add("oduCount", counts(to, "error", "on", "off", "total"));
            per.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("thingWiseIdus", per);
        o.add("totalIduCount", counts(idu, "on", "off", "error", "filter", "thermo", "total"));
        o.add("totalOduCount", counts(odu, "error", "on", "off", "total"));
        return o;
    }

    private static JsonObject counts(int[] v, String... names) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < names.length; i++) o.addProperty(names[i], v[i]);
        return o;
    }

    private JsonArray gatewayWiseGroups(JsonObject p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : things(s(p, "projectId"))) {
            JsonObject t = e.getAsJsonObject(), o = new JsonObject();
            copy(t, o, "thingID", "vendorThingID", "thingType", "online", "created", "onlineStatusModifiedAt", "layoutPosition", "firmwareVersion");
            o.add("displayName", t.get("thingDisplayName"));
            o.add("projectID", t.get("projectID"));
            o.addProperty("disabled", false);
            o.addProperty("noOfRcGroup", rcGroups(t).size());
            JsonArray odus = new JsonArray();
            for (JsonElement od : t.getAsJsonArray("odus")) {
                JsonObject x = new JsonObject();
                copy(od.getAsJsonObject(), x, "oduId", "oduName", "id");
                JsonArray gs = new JsonArray();
                for (JsonElement g : od.getAsJsonObject().getAsJsonArray("rcGroups")) {
                    JsonObject rc = g.getAsJsonObject(), y = new JsonObject();
                    copy(rc, y, "rc_id", "rcGroupName", "rcGroupID");
                    String zone = zoneNameOf(rc.get("rc_id").getAsInt());
                    y.addProperty("zoneName", zone);
                    y.addProperty("assigned", zone != null);
                    y.addProperty("noOfIdu", rc.getAsJsonArray("idus").size());
                    JsonArray idus = new JsonArray();
                    for (JsonElement i : rc.getAsJsonArray("idus")) {
                        JsonObject z = new JsonObject();
                        copy(i.getAsJsonObject(), z, "systemAddress", "idu_id", "unitName");
                        z.add("unitID", i.getAsJsonObject().get("idu_id"));
                        z.add("vendorThingID", t.get("vendorThingID"));
                        z.add("iduOnOf", i.getAsJsonObject().getAsJsonObject("states").get("onOff"));
                        z.addProperty("assigned", zone != null);
                        idus.add(z);
                    }
                    y.add("idus", idus);
                    gs.add(y);
                }
                x.add("rcGroups", gs);
                odus.add(x);
            }
            o.add("odus", odus);
            out.add(o);
        }
        return out;
    }

    private JsonObject zoning(JsonObject p) {
        String pid = s(p, "projectId");
        JsonObject o = new JsonObject();
        o.add("zoneList", map(filter(arr("zones"), z -> pid.equals(s(z, "projectID")) && s(z, "parentID") == null), this::zoneSet));
        o.add("tempUnit", p.get("tempUnit"));
        o.add("zoneLastModDate", p.get("zoneLastModDate"));
        o.addProperty("isEnergyRatesAdded", !filter(arr("rates"), x -> pid.equals(s(x, "projectId"))).isEmpty());
        return o;
    }

    private JsonObject zoneSet(JsonObject z) {
        JsonObject o = new JsonObject();
        copy(z, o, "zoneName", "zoneID", "parentID", "projectID");
        o.addProperty("id", Long.parseLong(s(z, "zoneID")));
        JsonArray crumbs = breadcrumb(z);
        o.add("breadCrumb", crumbs);
        JsonArray groups = new JsonArray();
        for (JsonElement id : rcIds(z)) {
            JsonObject[] at = rc(id.getAsInt());
            JsonObject rc = at[1], g = new JsonObject();
            copy(rc, g, "rc_id", "rcGroupID", "rcGroupName");
            g.add("thingDisplayName", at[0].get("thingDisplayName"));
            g.add("thingID", at[0].get("thingID"));
            g.add("thingOnline", at[0].get("online"));
            g.add("breadCrumb", crumbs);
            g.addProperty("isrcGroupthere", true);
            JsonObject asm = rc.has("asm") ? rc.getAsJsonObject("asm") : new JsonObject();
            if (!asm.has("asmStatus")) asm.addProperty("asmStatus", false);
            g.add("asmStatusResponse", asm);
            g.add("listOfIdus", iduViews(rc));
            g.add("rcGroupWiseIduErrors", alarms(rc, at[0]));
            groups.add(g);
        }
        o.add("rcGroupList", groups);
        o.add("subZone", map(filter(arr("zones"), c -> s(z, "zoneID").equals(s(c, "parentID"))), this::zoneSet));
        return o;
    }

    /** An RC group's indoor units as the app reads them in zone and plan views. */
    private JsonArray iduViews(JsonObject rc) {
        JsonArray idus = new JsonArray();
        for (JsonElement i : rc.getAsJsonArray("idus")) {
            JsonObject x = new JsonObject();
            copy(i.getAsJsonObject(), x, "idu_id", "states", "systemAddress");
            x.add("iduId", i.getAsJsonObject().get("idu_id"));
            x.add("iduName", i.getAsJsonObject().get("unitName"));
            idus.add(x);
        }
        return idus;
    }

    private JsonArray alarms(JsonObject rc, JsonObject t) {
        JsonArray out = new JsonArray();
        for (JsonElement i : rc.getAsJsonArray("idus")) {
            for (JsonElement e : filter(iduErrors(), x -> s(x, "idu_id").equals(s(i.getAsJsonObject(), "idu_id")) && s(x, "recoveryDate") == null)) {
                JsonObject x = e.getAsJsonObject(), a = new JsonObject();
                a.add("idu_id", x.get("idu_id"));
                a.add("idu_name", i.getAsJsonObject().get("unitName"));
                a.addProperty("alm", "1");
                a.add("project_ID", x.get("projectId"));
                a.add("thing_id", t.get("thingID"));
                a.add("errorCode", x.get("errorCode"));
                a.add("errorDetails", x.get("contentOfAbnormality"));
                a.add("errorSituationRecommendation", x.get("cause"));
                out.add(a);
            }
        }
        return out;
    }

    private JsonObject errorView(JsonObject x) {
        JsonObject o = new JsonObject();
        JsonObject[] at = idu(x.get("idu_id").getAsInt());
        copy(x, o, "id", "thingID", "errorCode", "category", "cause", "contentOfAbnormality");
        o.addProperty("occuredDate", errorDate(s(x, "occuredDate")));
        o.addProperty("recoveryDate", errorDate(s(x, "recoveryDate")));
        o.addProperty("iduID", s(x, "idu_id"));
        o.addProperty("errorIduId", s(x, "idu_id"));
        o.addProperty("errorID", s(x, "id"));
        o.addProperty("affectedUnit", s(at[2], "unitName"));
        o.addProperty("unitNumber", s(at[2], "systemAddress"));
        o.addProperty("errorSystemNumber", s(at[2], "systemAddress"));
        o.addProperty("statusCode", s(x, "recoveryDate") == null ? 1 : 0);
        o.addProperty("status", s(x, "recoveryDate") == null ? "Active" : "Recovered");
        o.addProperty("zoneInfo", zoneNameOf(at[1].get("rc_id").getAsInt()));
        return o;
    }

    /** The held errors of indoor units (an outdoor unit's error names its oduId instead of an idu_id). */
    private JsonArray iduErrors() {
        return filter(arr("errors"), x -> x.has("idu_id"));
    }

    /** An outdoor unit's active errors. */
    private JsonArray oduErrors(JsonObject odu) {
        return filter(arr("errors"), x -> s(odu, "oduId").equals(s(x, "oduId")) && s(x, "recoveryDate") == null);
    }

    /** When the project's first held error occurred, as the app reads error dates; null without errors. */
    private String firstErrorDate(String pid) {
        String first = null;
        for (JsonElement e : filter(arr("errors"), x -> pid.equals(s(x, "projectId")))) {
            String d = s(e.getAsJsonObject(), "occuredDate");
            if (first == null || d.compareTo(first) < 0) first = d;
        }
        return errorDate(first);
    }

    /** A held date and time (yyyy-MM-dd HH:mm:ss) as the app reads error dates (dd MMM yyyy HH:mm:ss). */
    private static String errorDate(String d) {
        return d == null ? null : java.time.LocalDateTime.parse(d.replace(' ', 'T'))
                .format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm:ss", java.util.Locale.ENGLISH));
    }

    /** A schedule or special day as read back: stored fields plus its RC groups spelled out. */
    private JsonObject planView(JsonObject x) {
        JsonObject o = new JsonObject();
        merge(o, x);
        JsonArray groups = new JsonArray();
        Map<String, JsonArray> byThing = new LinkedHashMap<>();
        for (int id : planRcs(x)) {
            JsonObject[] at = rc(id);
            JsonObject g = new JsonObject();
            g.add("id", at[1].get("rc_id"));
            g.add("rc_id", at[1].get("rc_id"));
            g.addProperty("rcGroupId", Integer.parseInt(s(at[1], "rcGroupID")));
            g.add("rcGroupName", at[1].get("rcGroupName"));
            g.add("thingId", at[0].get("thingID"));
            g.add("thingDisplayName", at[0].get("thingDisplayName"));
            String zone = zoneNameOf(id);
            g.addProperty("assigned", zone != null);
            JsonArray crumb = new JsonArray();
            if (zone != null) crumb.add(zone);
            g.add("rcGroupAssignedZoneBreadcrumb", crumb);
            g.add("listOfIdus", iduViews(at[1]));
            groups.add(g);
            byThing.computeIfAbsent(s(at[0], "thingID"), k -> new JsonArray()).add(g);
        }
        o.add("rcGroups", groups);
        JsonArray gws = new JsonArray();
        byThing.forEach((t, gs) -> {
            JsonObject g = new JsonObject();
            g.addProperty("thingId", t);
            g.add("rcGroups", gs);
            gws.add(g);
        });
        o.add("gateWays", gws);
        return o;
    }

    private List<Integer> planRcs(JsonObject x) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement st : list(x, "steps")) {
            String rc = s(st.getAsJsonObject(), "rcId");
            if (rc != null && !ids.contains(Integer.parseInt(rc))) ids.add(Integer.parseInt(rc));
        }
        for (JsonElement gw : list(x, "gateWays")) {
            for (JsonElement g : list(gw.getAsJsonObject(), "rcGroups")) {
                int id = g.isJsonObject() ? g.getAsJsonObject().get("rc_id").getAsInt() : g.getAsInt();
                if (!ids.contains(id)) ids.add(id);
            }
        }
        return ids;
    }

    /** The RC groups a step acts on: its own rcId, else all of its plan's (the app sends them per gateway). */
    private List<Integer> stepRcs(JsonObject plan, JsonObject step) {
        return s(step, "rcId") != null ? new ArrayList<>(List.of(Integer.parseInt(s(step, "rcId")))) : planRcs(plan);
    }

    private String projectOfPlan(JsonObject x) {
        List<Integer> ids = planRcs(x);
        return ids.isEmpty() ? null : s(rc(ids.get(0))[0], "projectID");
    }

    /** Steps of an active plan of the same project at the same time on the same RC group conflict. */
    private JsonObject conflicts(String coll, JsonObject x) {
        String id = s(x, "id") != null ? s(x, "id") : s(x, coll.equals("schedules") ? "scheduleId" : "specialDayId");
        String pid = s(x, "projectId") != null ? s(x, "projectId") : projectOfPlan(x);
        JsonArray clash = new JsonArray(), steps = new JsonArray();
        for (JsonElement e : filter(arr(coll), o -> bool(o, "active") && String.valueOf(pid).equals(s(o, "projectId")) && !s(o, "id").equals(id))) {
            JsonObject other = e.getAsJsonObject();
            if (!sharesDay(coll, x, other)) continue;
            for (JsonElement a : list(x, "steps")) {
                for (JsonElement c : list(other, "steps")) {
                    List<Integer> shared = stepRcs(x, a.getAsJsonObject());
                    shared.retainAll(stepRcs(other, c.getAsJsonObject()));
                    if (String.valueOf(s(a.getAsJsonObject(), "stepTime")).equals(s(c.getAsJsonObject(), "stepTime")) && !shared.isEmpty()) {
                        JsonObject step = c.getAsJsonObject().deepCopy();
                        if (s(step, "stepTime").length() == 5) step.addProperty("stepTime", s(step, "stepTime") + ":00"); // the server answers HH:mm:ss
                        if (!steps.contains(step)) steps.add(step);
                        JsonObject seen = planView(other);
                        seen.add("weekdays", list(other, "weekDays"));
                        if (!clash.contains(seen)) clash.add(seen);
                    }
                }
            }
        }
        if (clash.size() == 0) return null;
        JsonObject o = new JsonObject();
        o.add("conflicting_existing_schedules", clash);
        o.add("conflicting_steps", steps);
        return o;
    }

    private boolean sharesDay(String coll, JsonObject a, JsonObject b) {
        String key = coll.equals("schedules") ? "weekDays" : "selectedDays";
        for (JsonElement x : list(a, key)) {
            for (JsonElement y : list(b, key)) {
                if (x.isJsonObject() ? s(x.getAsJsonObject(), "day").equals(s(y.getAsJsonObject(), "day")) : x.equals(y)) return true;
            }
        }
        return list(a, key).size() == 0;
    }

    private JsonObject privileges(JsonObject b) {
        String uid = s(b, "userId"), pid = s(b, "projectId");
        int role = b.has("roleId") ? b.get("roleId").getAsInt() : 11;
        JsonObject o = new JsonObject();
        JsonObject def = new JsonObject();
        String[] modules = {"energyBillingPlanPrivileges", "energyDataPrivileges", "errorHandlingPrivileges", "gatewayPrivileges",
                "oduManagenentPrivileges", "operationsPrivileges", "projectPrivileges", "schedulingPrivileges", "userPrivileges", "zoningPrivileges"};
        for (String m : modules) {
            boolean full = role == 8 || role == 9;
            boolean op = role == 10 && (m.startsWith("operations") || m.startsWith("scheduling") || m.startsWith("energyData") || m.startsWith("errorHandling"));
            JsonObject p = new JsonObject();
            p.addProperty("isAll", full);
            p.addProperty("isRead", true);
            for (String k : new String[]{"isCreate", "isEdit", "isDelete", "isDownload"}) p.addProperty(k, full || op);
            p.addProperty("isAssign_Project", full);
            p.addProperty("isAssign_Role", full);
            def.add(m, p);
        }
        o.add("defaultRolePrivileges", def);
        o.add("rolePrivileges", def);
        JsonArray rcs = new JsonArray();
        for (JsonObject[] at : rcsOf(pid)) rcs.add(s(at[1], "rc_id"));
        o.add("rcGroupIdSets", rcs);
        for (JsonElement e : arr("privileges")) {
            JsonObject who = e.getAsJsonObject().getAsJsonObject("assignUserRoleDto");
            if (s(who, "userId").equals(uid) && s(who, "projectId").equals(pid)) {
                o.add("rolePrivileges", e.getAsJsonObject().get("rolePrivileges"));
                o.add("rcGroupIdSets", e.getAsJsonObject().get("rcGroupIdSets"));
            }
        }
        JsonObject upr = new JsonObject();
        upr.addProperty("userId", Integer.parseInt(uid));
        upr.addProperty("projectId", pid);
        upr.addProperty("roleId", role);
        o.add("userProjectWiseRoleResponse", upr);
        return o;
    }

    private JsonObject userListEntry(JsonObject u, String viewer) {
        JsonObject o = new JsonObject();
        o.add("userId", u.get("userID"));
        o.add("userName", u.get("displayName"));
        o.add("displayName", u.get("displayName"));
        o.add("email", u.get("emailAddress"));
        o.add("emailAddress", u.get("emailAddress"));
        o.add("phoneNumber", u.get("phoneNumber"));
        o.addProperty("status", "Invited".equals(s(u, "status")) ? "Invited" : "Registered");
        JsonArray ps = new JsonArray();
        for (JsonElement p : myProjects(s(u, "userID"))) {
            if (!roles(p.getAsJsonObject()).has(viewer)) continue;
            JsonObject x = new JsonObject();
            copy(p.getAsJsonObject(), x, "projectId", "projectName");
            x.addProperty("roleId", s(roles(p.getAsJsonObject()), s(u, "userID")));
            ps.add(x);
        }
        o.add("projectDetails", ps);
        return o;
    }

    private JsonObject invite(JsonObject dto, String pid, JsonObject by) {
        String email = emailIn(dto);
        JsonObject u = user(email);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("userID", String.valueOf(++nextId));
            u.addProperty("emailAddress", email);
            u.addProperty("displayName", (String.valueOf(s(dto, "firstName")) + " " + String.valueOf(s(dto, "lastName"))).replace("null", "").trim());
            u.addProperty("firstName", s(dto, "firstName"));
            u.addProperty("lastName", s(dto, "lastName"));
            u.addProperty("status", "Invited");
            u.addProperty("roleID", 11);
            u.addProperty("invitedBy", s(by, "userID"));
            arr("users").add(u);
        }
        JsonObject p = project0(pid);
        if (p != null && !roles(p).has(s(u, "userID"))) {
            roles(p).addProperty(s(u, "userID"), dto.has("roleId") ? dto.get("roleId").getAsInt() : 11);
            notifyUser(s(u, "userID"), "Added to a project", "You were added to " + s(p, "projectName"), "Alerts_Project", "AddUser", pid, null);
        }
        return userListEntry(u, s(by, "userID"));
    }

    // ---- energy ----

    /** date -> {kWh, running hours, min temp, max temp} over the project's RC groups. */
    private Map<String, double[]> byDate(String pid, String from, String to) {
        List<Integer> rcs = new ArrayList<>();
        for (JsonObject[] at : rcsOf(pid)) rcs.add(at[1].get("rc_id").getAsInt());
        return byDate(rcs, from, to);
    }

    private Map<String, double[]> byDate(List<Integer> rcs, String from, String to) {
        Map<String, double[]> out = new java.util.TreeMap<>();
        for (JsonElement e : arr("energy")) {
            JsonObject r = e.getAsJsonObject();
            String d = s(r, "date");
            if (!rcs.contains(r.get("rc_id").getAsInt()) || !inRange(d, from, to)) continue;
            double[] v = out.computeIfAbsent(d, k -> new double[]{0, 0, Double.MAX_VALUE, -Double.MAX_VALUE});
            v[0] += r.get("kwh").getAsDouble();
            v[1] += r.get("hours").getAsDouble();
            v[2] = Math.min(v[2], r.get("minTemp").getAsDouble());
            v[3] = Math.max(v[3], r.get("maxTemp").getAsDouble());
        }
        for (double[] v : out.values()) for (int i = 0; i < 2; i++) v[i] = r2(v[i]);
        return out;
    }

    private static boolean inRange(String d, String from, String to) {
        from = iso(from);
        to = iso(to);
        boolean dated = from != null && to != null && from.matches("\\d{4}-\\d{2}-\\d{2}.*") && to.matches("\\d{4}-\\d{2}-\\d{2}.*");
        return !dated || (d.compareTo(from.substring(0, 10)) >= 0 && d.compareTo(to.substring(0, 10)) <= 0);
    }

    /** A dd/MM/yyyy date (the download requests) as yyyy-MM-dd; other forms as they are. */
    private static String iso(String d) {
        return d != null && d.matches("\\d{2}/\\d{2}/\\d{4}") ? d.substring(6) + "-" + d.substring(3, 5) + "-" + d.substring(0, 2) : d;
    }

    private double sum(List<Integer> rcs, String from, String to, String field) {
        return r2(byDate(rcs, from, to).values().stream().mapToDouble(v -> field.equals("kwh") ? v[0] : v[1]).sum());
    }

    private static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private JsonObject totalUsage(String pid) {
        Map<String, double[]> all = byDate(pid, null, null);
        String last = all.isEmpty() ? now().substring(0, 10) : ((java.util.TreeMap<String, double[]>) all).lastKey();
        double today = 0, yesterday = 0, week = 0, month = 0;
        for (Map.Entry<String, double[]> d : all.entrySet()) {
            long ago = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(d.getKey()), java.time.LocalDate.parse(last));
            if (ago == 0) today += d.getValue()[0];
            if (ago == 1) yesterday += d.getValue()[0];
            if (ago < 7) week += d.getValue()[0];
            if (d.getKey().substring(0, 7).equals(last.substring(0, 7))) month += d.getValue()[0];
        }
        JsonObject o = new JsonObject();
        o.addProperty("today", r2(today));
        o.addProperty("yesterday", r2(yesterday));
        o.addProperty("week", r2(week));
        o.addProperty("month", r2(month));
        o.addProperty("lastUpdatedOn", last + " 23:59:00"); // the app reads a date and time
        return o;
    }

    /** Per selected zone (or RC group) a day-by-day series of energy or running hours. */
    private JsonObject series(JsonObject b, String listKey, String compareKey, String valueKey, int index) {
        String pid = s(b, "projectId");
        JsonArray out = new JsonArray();
        JsonArray ids = list(b, "selectedIds");
        if (ids.size() == 0) for (JsonElement z : filter(arr("zones"), z -> pid.equals(s(z, "projectID")))) ids.add(s(z.getAsJsonObject(), "zoneID"));
        for (JsonElement id : ids) {
            JsonObject z = find("zones", "zoneID", id.getAsString());
            List<Integer> rcs = z != null ? zoneRcs(z) : List.of(id.getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("id", id.getAsLong());
            o.addProperty("title", z != null ? s(z, "zoneName") : s(rc(id.getAsInt())[1], "rcGroupName"));
            o.add(listKey, days(rcs, s(b, "startDate"), s(b, "endDate"), valueKey, index));
            if (bool(b, "isCompare")) o.add(compareKey, days(rcs, s(b, "compareStartDate"), s(b, "compareEndDate"), valueKey, index));
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("zonesEnergyData", out);
        o.addProperty("startDate", s(b, "startDate"));
        Map<String, double[]> all = byDate(pid, null, null);
        if (!all.isEmpty()) o.addProperty("lastUpdatedOn", ((java.util.TreeMap<String, double[]>) all).lastKey() + " 23:59:00");
        return o;
    }

    private JsonArray days(List<Integer> rcs, String from, String to, String valueKey, int index) {
        JsonArray out = new JsonArray();
        byDate(rcs, from, to).forEach((d, v) -> {
            JsonObject o = new JsonObject();
            o.addProperty("time", d);
            o.addProperty(valueKey, v[index]);
            o.addProperty("minTemp", v[2]);
            o.addProperty("maxTemp", v[3]);
            o.addProperty("timeInMillis", java.time.LocalDate.parse(d).toEpochDay() * 86400000L);
            out.add(o);
        });
        return out;
    }

    /** The weather of a day's readings of the project's RC groups. */
    private String weatherIcon(String pid, String date) {
        for (JsonObject[] at : rcsOf(pid)) {
            for (JsonElement e : arr("energy")) {
                JsonObject r = e.getAsJsonObject();
                if (date.equals(s(r, "date")) && s(at[1], "rc_id").equals(s(r, "rc_id"))) return s(r, "weatherIcon");
            }
        }
        return null;
    }

    private List<Integer> zoneRcs(JsonObject z) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement id : rcIds(z)) ids.add(id.getAsInt());
        for (JsonElement c : filter(arr("zones"), x -> s(z, "zoneID").equals(s(x, "parentID")))) ids.addAll(zoneRcs(c.getAsJsonObject()));
        return ids;
    }

    // ---- commands ----

    private static final Map<String, String> COMMAND_STATE = Map.of("OnOf", "onOff", "SetT", "ts", "OpeM", "mode", "FanS", "fanS",
            "FanD", "fanD", "FilS", "fiLs", "RmCt", "rmCt");

    /** Applies one RC-group command to the units' states, the way the gateway would report them back. */
    private JsonObject command(JsonObject c) {
        JsonObject res = new JsonObject();
        if (c.has("rc_id") && !c.get("rc_id").isJsonNull()) {
            JsonObject[] at = rc(c.get("rc_id").getAsInt());
            if (!bool(at[0], "online")) {
                res.addProperty("code", 409);
                res.addProperty("message", "Gateway is offline");
                return res;
            }
        }
        if (c.has("command") && c.get("command").isJsonObject()) {
            for (JsonElement a : list(c.getAsJsonObject("command"), "actions")) {
                for (JsonElement cmd : list(a.getAsJsonObject(), "CMD")) {
                    JsonObject byType = cmd.getAsJsonObject().getAsJsonObject("CMD_IDU");
                    for (Map.Entry<String, JsonElement> t : byType.entrySet()) {
                        String state = COMMAND_STATE.getOrDefault(t.getKey(), t.getKey());
                        for (Map.Entry<String, JsonElement> v : t.getValue().getAsJsonObject().entrySet()) {
                            JsonObject st = idu(Integer.parseInt(v.getKey()))[2].getAsJsonObject("states");
                            st.add(state, v.getValue());
                            if (state.equals("fiLs")) st.addProperty("fiLs", 0);
                        }
                    }
                }
            }
        }
        for (JsonElement a : list(c, "asmStatusRequest")) {
            JsonObject asm = a.getAsJsonObject();
            JsonObject rc = rc(asm.has("rcId") ? asm.get("rcId").getAsInt() : c.get("rc_id").getAsInt())[1];
            rc.add("asm", asm);
        }
        res.addProperty("code", 200);
        res.addProperty("message", "Command accepted");
        return res;
    }

    // ---- geo and places ----

    private MockResponse geo(HttpUrl url) {
        String type = String.valueOf(url.queryParameter("type"));
        JsonObject country = find("countries", "region", url.queryParameter("countryId"));
        if (type.equals("getCountries")) return answer(geoResult(arr("countries"), "region"));
        if (country == null) return answer(geoResult(new JsonArray(), "id"));
        if (type.equals("getStates")) return answer(geoResult(filter(arr("states"), st -> s(st, "countryId").equals(s(country, "id"))), "id"));
        return answer(geoResult(filter(arr("cities"), c -> s(c, "stateId").equals(url.queryParameter("stateId"))), "id"));
    }

    private JsonObject geoResult(JsonArray items, String keyField) {
        JsonObject result = new JsonObject();
        for (JsonElement e : items) result.add(s(e.getAsJsonObject(), keyField), e.getAsJsonObject().get("name"));
        JsonObject o = new JsonObject();
        o.addProperty("tp", 1);
        o.addProperty("status", 200);
        o.addProperty("msg", "ok");
        o.add("result", result);
        return o;
    }

    private MockResponse places(String path, HttpUrl url) {
        JsonObject o = new JsonObject();
        if (path.contains("autocomplete")) {
            String input = String.valueOf(url.queryParameter("input")).toLowerCase();
            JsonArray predictions = new JsonArray();
            for (JsonElement e : filter(arr("places"), p -> s(p, "description").toLowerCase().contains(input))) {
                JsonObject p = new JsonObject();
                p.add("description", e.getAsJsonObject().get("description"));
                p.add("place_id", e.getAsJsonObject().get("placeId"));
                predictions.add(p);
            }
            o.add("predictions", predictions);
        } else {
            JsonObject p = find("places", "placeId", url.queryParameter("placeid") != null ? url.queryParameter("placeid") : url.queryParameter("place_id"));
            if (p == null) return error(404, "NOT_FOUND", "Unknown place");
            JsonObject loc = new JsonObject(), geometry = new JsonObject(), result = new JsonObject();
            loc.add("lat", p.get("lat"));
            loc.add("lng", p.get("lng"));
            geometry.add("location", loc);
            result.add("geometry", geometry);
            result.add("formatted_address", p.get("description"));
            String[] parts = s(p, "description").split(", ");
            String[] types = {"route", "locality", "administrative_area_level_1", "country"};
            JsonArray components = new JsonArray();
            for (int i = 0; i < parts.length && i < types.length; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("long_name", parts[i]);
                JsonArray t = new JsonArray();
                t.add(types[i]);
                c.add("types", t);
                components.add(c);
            }
            result.add("address_components", components);
            result.addProperty("name", parts[0]);
            result.add("place_id", p.get("placeId"));
            o.add("result", result);
        }
        o.addProperty("status", "OK");
        return answer(o);
    }

    // ---- STOMP websocket and notifications ----

    private final class Stomp extends WebSocketListener {
        /** The user whose token came with the upgrade request, if one did. */
        private final String user;

        Stomp(String user) {
            this.user = user;
        }

        @Override
        public void onOpen(WebSocket ws, Response response) {
            synchronized (ServerStandIn.this) {
                sockets.put(ws, new HashMap<>());
                if (user != null) sockets.get(ws).put("user", user);
            }
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            synchronized (ServerStandIn.this) {
                for (String frame : text.split("\u0000")) frame(ws, frame.replaceFirst("^\\s+", ""));
            }
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            synchronized (ServerStandIn.this) {
                sockets.remove(ws);
            }
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            onClosed(ws, 0, null);
        }
    }

    private void frame(WebSocket ws, String frame) {
        if (frame.isEmpty()) return;
        String[] parts = frame.split("\n\n", 2);
        String[] lines = parts[0].split("\n");
        Map<String, String> h = new HashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int c = lines[i].indexOf(':');
            if (c > 0) h.put(lines[i].substring(0, c), lines[i].substring(c + 1));
        }
        Map<String, String> subs = sockets.get(ws);
        switch (lines[0].trim()) {
            case "CONNECT":
            case "STOMP":
                String token = h.getOrDefault("Authorization", "").replaceFirst("^\\S+\\s+", "").trim();
                if (tokens.containsKey(token)) subs.put("user", tokens.get(token));
                if (subs.get("user") == null) {
                    ws.send("ERROR\nmessage:Sign in first\n\n\u0000");
                    ws.close(1008, "unauthorized");
                    return;
                }
                ws.send("CONNECTED\nversion:1.2\nheart-beat:0,0\n\n\u0000");
                break;
            case "SUBSCRIBE":
                subs.put(h.get("destination"), h.getOrDefault("id", "sub-0"));
                break;
            case "UNSUBSCRIBE":
                subs.values().remove(h.get("id"));
                break;
            case "SEND": {
                JsonObject b = JsonParser.parseString(parts.length > 1 ? parts[1] : "{}").getAsJsonObject();
                String uid = subs.get("user");
                boolean specific = String.valueOf(h.get("destination")).endsWith("updateMsgSpecificStatus");
                JsonObject u = new JsonObject();
                JsonArray changed = new JsonArray();
                for (JsonElement e : filter(arr("notifications"), n -> s(n, "userID").equals(uid))) {
                    JsonObject n = e.getAsJsonObject();
                    boolean one = specific && s(n, "notificationId").equals(s(b, "messageId"));
                    if (one) {
                        n.add("readStatus", b.get("readStatus"));
                        n.add("clearStatus", b.get("clearStatus"));
                    } else if (!specific && list(b, "readMsgId").contains(n.get("notificationId"))) {
                        n.addProperty("readStatus", true);
                        if (bool(b, "clearAllStatus")) n.addProperty("clearStatus", true);
                    } else continue;
                    changed.add(n.get("notificationId"));
                    u.add("readStatus", n.get("readStatus"));
                    u.add("clearStatus", n.get("clearStatus"));
                }
                u.addProperty("type", specific ? "UpdateNotificationSpecificMessage" : "UpdateUserSpecificMessage");
                u.add("id", changed);
                push(uid, changed.size() == 0 ? null : u);
                break;
            }
            case "DISCONNECT":
                ws.close(1000, "bye");
                break;
            default:
        }
    }

    private void notifyProject(String pid, JsonObject thing, String title, String text, String category, String action, String actionable, JsonObject error) {
        JsonObject p = project0(pid);
        List<String> who = new ArrayList<>(p != null ? roles(p).keySet() : List.of());
        if (thing != null && s(thing, "userID") != null && !who.contains(s(thing, "userID"))) who.add(s(thing, "userID"));
        for (String uid : who) notifyUser(uid, title, text, category, action, actionable, error);
    }

    /** Tells a user; a raised error's notification carries the error and offers to view it. */
    private void notifyUser(String uid, String title, String text, String category, String action, String actionable, JsonObject error) {
        JsonObject n = new JsonObject();
        n.addProperty("notificationId", ++nextId);
        n.addProperty("userID", uid);
        n.addProperty("type", "NewMessage");
        n.addProperty("title", title);
        n.addProperty("description", text);
        n.addProperty("readStatus", false);
        n.addProperty("clearStatus", false);
        n.addProperty("mandatory", false);
        JsonArray screens = new JsonArray();
        screens.add("InstallerDashboard");
        screens.add("OperaionView_Dashboard");
        n.add("screens", screens);
        n.addProperty("createdAt", utcNow("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        n.addProperty("notificationCategory", category);
        JsonObject info = new JsonObject();
        info.addProperty("action", action);
        info.addProperty("actionableId", actionable);
        n.add("notificationActionInfo", info);
        if (error != null) {
            info.addProperty("okButtonLabel", "View");
            n.add("errorNotification", error.deepCopy());
        }
        arr("notifications").add(n);
        push(uid, n);
    }

    /** Sends the user's subscribers the unread count and, when there is one, the new notification. */
    private void push(String uid, JsonObject n) {
        JsonObject payload = new JsonObject();
        payload.addProperty("unreadCount", filter(arr("notifications"), x -> uid.equals(s(x, "userID")) && !bool(x, "readStatus") && !bool(x, "clearStatus")).size());
        if (n != null) {
            JsonObject d = new JsonObject();
            merge(d, n);
            if (!n.has("id")) {
                JsonArray ids = new JsonArray();
                ids.add(n.get("notificationId"));
                d.add("id", ids);
                d.addProperty("strip", true);
                d.addProperty("kindlyRefresh", true);
            }
            payload.add("notificationDetails", d);
        }
        String dest = "/topic/" + uid;
        for (Map.Entry<WebSocket, Map<String, String>> e : sockets.entrySet()) {
            String sub = e.getValue().get(dest);
            if (sub == null) continue;
            e.getKey().send("MESSAGE\ndestination:" + dest + "\nsubscription:" + sub + "\nmessage-id:" + (++messageId)
                    + "\ncontent-type:application/json\n\n" + payload + "\u0000");
        }
    }

    private void activity(JsonObject me, String path, JsonObject b, HttpUrl url) {
        String type = ACTIVITY_TYPES.get(path);
        if (type == null) return;
        String pid = url.queryParameter("projectId") != null ? url.queryParameter("projectId") : s(b, "projectId") != null ? s(b, "projectId") : s(b, "projectID");
        JsonObject p = project0(pid);
        JsonObject a = new JsonObject();
        a.addProperty("projectName", p == null ? null : s(p, "projectName"));
        a.addProperty("location", p == null ? "" : String.valueOf(s(p, "location")));
        a.addProperty("activityAt", utcNow("yyyy-MM-dd'T'HH:mm:ssZ"));
        a.addProperty("activityDate", utcNow("yyyy-MM-dd"));
        // the user a role change or removal is for; the acting user for the other changes
        String forId = s(b, "userId") != null ? s(b, "userId") : s(b, "disconnectUserId") != null ? s(b, "disconnectUserId") : s(me, "userID");
        a.addProperty("byUser", s(me, "displayName"));
        a.addProperty("forUser", s(find("users", "userID", forId), "displayName"));
        a.addProperty("byRole", p == null ? null : ROLE_NAMES.get(String.valueOf(s(roles(p), s(me, "userID")))));
        a.addProperty("forRole", p == null ? null : ROLE_NAMES.get(String.valueOf(s(roles(p), forId))));
        a.addProperty("activity_type", type);
        arr("activities").add(a);
    }

    // ---- state lookups ----

    private JsonArray arr(String name) {
        return db.getAsJsonArray(name);
    }

    private JsonObject find(String coll, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : arr(coll)) {
            if (value.equalsIgnoreCase(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject user(String emailOrPhone) {
        JsonObject u = find("users", "emailAddress", emailOrPhone);
        return u != null ? u : find("users", "phoneNumber", emailOrPhone);
    }

    /** The user held under this email or phone number (null if none), as the server now holds it. */
    public synchronized JsonObject userState(String emailOrPhone) {
        return user(emailOrPhone);
    }

    /** The app version details the server reports (buildVersion, forceUpdate), changeable by tests. */
    public synchronized JsonObject versionState() {
        return db.getAsJsonObject("version");
    }

    private JsonObject project0(String pid) {
        return find("projects", "projectId", pid);
    }

    /** The project held under this id (null if none), as the server now holds it. */
    public synchronized JsonObject projectState(String pid) {
        return project0(pid);
    }

    /** The gateways as the server now holds them. */
    public synchronized JsonArray thingState() {
        return arr("things");
    }

    /** The schedules or special days ("schedules" / "specialDays") as the server now holds them. */
    public synchronized JsonArray planState(String coll) {
        return arr(coll);
    }

    /** The users' saved privileges (assignUserRoleDto, rolePrivileges, rcGroupIdSets) as the server now holds them. */
    public synchronized JsonArray privilegeState() {
        return arr("privileges");
    }

    /** Puts the schedules and special days back as the seed has them. */
    public synchronized void resetPlans() throws IOException {
        JsonObject seed = loadSeed();
        db.add("schedules", seed.get("schedules"));
        db.add("specialDays", seed.get("specialDays"));
    }

    /** Puts the zones and the gateways (their RC groups and units' states) back as the seed has them. */
    public synchronized void resetZoning() throws IOException {
        JsonObject seed = loadSeed();
        db.add("zones", seed.get("zones"));
        db.add("things", seed.get("things"));
    }

    /** Puts everything the seed holds back as the seed has it. */
    public synchronized void reset() throws IOException {
        JsonObject seed = loadSeed();
        for (String k : seed.keySet()) db.add(k, seed.get(k));
    }

    private JsonObject project(String pid) {
        JsonObject p = project0(pid);
        if (p == null) throw new NotFound("No project " + pid);
        return p;
    }

    private JsonObject thing(String vendorThingID) {
        JsonObject t = find("things", "vendorThingID", vendorThingID);
        if (t == null) throw new NotFound("No gateway " + vendorThingID);
        return t;
    }

    private JsonObject zone(String zoneID) {
        JsonObject z = find("zones", "zoneID", zoneID);
        if (z == null) throw new NotFound("No zone " + zoneID);
        return z;
    }

    private JsonObject plan(String coll, String id) {
        JsonObject x = find(coll, "id", id);
        if (x == null) throw new NotFound("No such " + coll + " entry " + id);
        return x;
    }

    private static JsonObject roles(JsonObject p) {
        return p.getAsJsonObject("roles");
    }

    private static JsonArray rcIds(JsonObject z) {
        return z.getAsJsonArray("rcIds");
    }

    private JsonArray myProjects(String uid) {
        return filter(arr("projects"), p -> roles(p).has(uid));
    }

    private JsonArray myThings(String uid) {
        return filter(arr("things"), t -> uid.equals(s(t, "userID")) || (project0(s(t, "projectID")) != null && roles(project0(s(t, "projectID"))).has(uid)));
    }

    private JsonArray things(String pid) {
        return filter(arr("things"), t -> pid != null && pid.equals(s(t, "projectID")));
    }

    /** Users sharing a project with uid (uid included), with their highest-ranking role. */
    private Map<String, Integer> colleagues(String uid) {
        Map<String, Integer> out = new LinkedHashMap<>();
        for (JsonElement p : myProjects(uid)) {
            for (Map.Entry<String, JsonElement> r : roles(p.getAsJsonObject()).entrySet()) out.merge(r.getKey(), r.getValue().getAsInt(), Math::min);
        }
        return out;
    }

    private List<JsonObject> rcGroups(JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement od : t.getAsJsonArray("odus")) {
            for (JsonElement g : od.getAsJsonObject().getAsJsonArray("rcGroups")) out.add(g.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject rcOf(JsonObject t, int rcId) {
        for (JsonElement od : t.getAsJsonArray("odus")) {
            for (JsonElement g : od.getAsJsonObject().getAsJsonArray("rcGroups")) {
                if (g.getAsJsonObject().get("rc_id").getAsInt() == rcId) return g.getAsJsonObject();
            }
        }
        return null;
    }

    /** {thing, rc group, odu} of each RC group in a project. */
    private List<JsonObject[]> rcsOf(String pid) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonElement t : things(pid)) {
            for (JsonElement od : t.getAsJsonObject().getAsJsonArray("odus")) {
                for (JsonElement g : od.getAsJsonObject().getAsJsonArray("rcGroups")) {
                    out.add(new JsonObject[]{t.getAsJsonObject(), g.getAsJsonObject(), od.getAsJsonObject()});
                }
            }
        }
        return out;
    }

    /** {thing, rc group} of an RC group id. */
    private JsonObject[] rc(int rcId) {
        for (JsonElement t : arr("things")) {
            JsonObject g = rcOf(t.getAsJsonObject(), rcId);
            if (g != null) return new JsonObject[]{t.getAsJsonObject(), g};
        }
        throw new NotFound("No RC group " + rcId);
    }

    /** {thing, rc group, idu} of an indoor unit id. */
    private JsonObject[] idu(int iduId) {
        for (JsonElement t : arr("things")) {
            for (JsonObject g : rcGroups(t.getAsJsonObject())) {
                for (JsonElement i : g.getAsJsonArray("idus")) {
                    if (i.getAsJsonObject().get("idu_id").getAsInt() == iduId) return new JsonObject[]{t.getAsJsonObject(), g, i.getAsJsonObject()};
                }
            }
        }
        throw new NotFound("No indoor unit " + iduId);
    }

    private String zoneNameOf(int rcId) {
        for (JsonElement z : arr("zones")) {
            if (rcIds(z.getAsJsonObject()).contains(new JsonPrimitive(rcId))) return s(z.getAsJsonObject(), "zoneName");
        }
        return null;
    }

    /** The time zones of every offset, in the order app-settings/time-zone numbers them from 1. */
    private List<JsonObject> zones() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement r : arr("timezones")) {
            for (JsonElement z : r.getAsJsonObject().getAsJsonArray("offsetList")) all.add(z.getAsJsonObject());
        }
        return all;
    }

    /** A time zone's number in app-settings/time-zone's list (0: none). */
    private int zoneNumber(String tzId) {
        List<JsonObject> all = zones();
        for (int n = 0; n < all.size(); n++) {
            if (s(all.get(n), "id").equals(tzId)) return n + 1;
        }
        return 0;
    }

    private JsonArray breadcrumb(JsonObject z) {
        JsonArray out = new JsonArray();
        for (JsonObject x = z; x != null; x = find("zones", "zoneID", s(x, "parentID"))) {
            JsonArray next = new JsonArray();
            next.add(s(x, "zoneName"));
            next.addAll(out);
            out = next;
        }
        return out;
    }

    private void assignRc(JsonObject target, int rcId) {
        for (JsonElement z : arr("zones")) rcIds(z.getAsJsonObject()).remove(new JsonPrimitive(rcId));
        rcIds(target).add(rcId);
    }

    private void deleteZone(JsonObject z) {
        for (JsonElement c : filter(arr("zones"), x -> s(z, "zoneID").equals(s(x, "parentID")))) deleteZone(c.getAsJsonObject());
        arr("zones").remove(z);
    }

    private void touchZones(String pid) {
        JsonObject p = project0(pid);
        if (p != null) p.addProperty("zoneLastModDate", now());
    }

    private void assignGateway(String pid, String vendorThingID) {
        JsonObject t = thing(vendorThingID);
        if (s(t, "projectID") != null && !pid.equals(s(t, "projectID"))) throw new IllegalStateException("Gateway already in a project");
        t.addProperty("projectID", pid);
    }

    // ---- JSON helpers ----

    private static String s(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static JsonArray list(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonArray filter(JsonArray a, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    private static JsonArray map(JsonArray a, java.util.function.Function<JsonObject, JsonObject> f) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) out.add(f.apply(e.getAsJsonObject()));
        return out;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue().deepCopy());
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (from.has(k)) to.add(k, from.get(k).deepCopy());
    }

    private static JsonObject strip(JsonObject u) {
        if (u == null) throw new NotFound("No such user");
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("deviceToken");
        o.add("phone", o.get("phoneNumber"));
        return o;
    }

    /** The first e-mail address anywhere in a request body. */
    private static String emailIn(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString().contains("@") ? e.getAsString() : null;
        Iterable<JsonElement> kids = e.isJsonArray() ? e.getAsJsonArray() : e.getAsJsonObject().asMap().values();
        for (JsonElement k : kids) if (emailIn(k) != null) return emailIn(k);
        return null;
    }

    private static String phoneIn(JsonObject b) {
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (e.getKey().toLowerCase().contains("phone") && e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
        }
        return null;
    }

    private static String passwordIn(JsonObject b) {
        String found = null;
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            String k = e.getKey().toLowerCase();
            if (k.contains("password") && !k.contains("confirm") && !k.contains("old") && e.getValue().isJsonPrimitive()) found = e.getValue().getAsString();
        }
        return found;
    }

    /** A text part of a multipart body, or null. */
    private static String part(String raw, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"" + name + "\"[^\\n]*\\n(?:[^\\n]+\\n)*?\\r?\\n([^\\r\\n]*)").matcher(raw);
        return m.find() ? m.group(1) : null;
    }

    private static String now() {
        return new SimpleDateFormat(TODAY_FMT).format(new Date());
    }

    /** The time now in UTC, in the form the app parses for notifications and activities. */
    private static String utcNow(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private static JsonPrimitive ok(String message) {
        return new JsonPrimitive(message);
    }

    private static MockResponse answer(Object o) {
        if (o instanceof MockResponse) return (MockResponse) o;
        JsonElement e = o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
        if (e.isJsonPrimitive()) {
            JsonObject m = new JsonObject();
            m.addProperty("status", true);
            m.add("message", e);
            e = m;
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(e.toString());
    }

    private static MockResponse error(int code, String errorCode, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("statusCode", code);
        o.addProperty("errorCode", errorCode);
        o.addProperty("message", message);
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(o.toString());
    }

    /** A refused rediscovery: the app reads the reason's type under errors.vendorThingID. */
    private static MockResponse rediscoveryError(String type) {
        JsonObject reason = new JsonObject(), o = new JsonObject();
        reason.addProperty("vendorThingID", type);
        o.add("errors", reason);
        return new MockResponse().setResponseCode(400).setHeader("Content-Type", "application/json").setBody(o.toString());
    }

    private static MockResponse file(CharSequence content, String name) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", name.endsWith("csv") ? "text/csv" : "application/vnd.ms-excel")
                .setHeader("Content-Disposition", "attachment; filename=\"" + name + "\"").setBody(content.toString());
    }

    private static final class NotFound extends RuntimeException {
        NotFound(String message) {
            super(message);
        }
    }
}
