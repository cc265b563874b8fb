// Stand-in for the app's backend (not served): answers the app's API calls on 127.0.0.1 from in-memory state per user.
package com.galrira.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.BiPredicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    static final DateTimeFormatter F = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter FS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    static final String[] GENDERS = {"Male", "Female", "Non-binary", "Other", "Prefer not to say"};
    static final String[] BTYPES = {"Achieve", "Refrain", "Countdown"};
    static final int[] DASH_DAYS = {7, 14, 30, 90, 180, 365}, BEH_DAYS = {7, 30, 90, 180, 365};
    static final long DAY = 86_400_000L;

    interface H { Object run(Ctx c); }
    record Route(boolean auth, H h) {}
    record Ev(String module, int points, Instant at) {}
    static final class Refuse extends RuntimeException { Refuse(String m) { super(m); } }

    static class User {
        int id, gender, keepieId, referralCount, reportsSeen, behEventsSeen;
        String email = "", password, name = "", birth, country = "", referralCode;
        boolean complete, verified, referred, trialShown, referShown, rateShown;
        Instant registered;
        Set<String> social = new HashSet<>(), devices = new HashSet<>(), reads = new HashSet<>(), redeemed = new HashSet<>();
        Map<Integer, JsonObject> settings = new TreeMap<>(), meds = new LinkedHashMap<>();
        Set<LocalDate> days = new HashSet<>();
        TreeMap<LocalDate, Vit> vitals = new TreeMap<>();
        List<Grat> grats = new ArrayList<>();
        Map<Integer, Goal> goals = new LinkedHashMap<>();
        Map<Integer, Beh> behs = new LinkedHashMap<>();
        Period period;
        List<Ev> events = new ArrayList<>();
        Map<Integer, Instant> badges = new LinkedHashMap<>();
        Set<Integer> badgesSeen = new HashSet<>();
        List<JsonObject> notes = new ArrayList<>();
        List<Sub> subs = new ArrayList<>();
        Mem mem;
    }
    static class Vit { int id; Instant at; double[] v; }
    static class Grat { int id; LocalDate day; Instant at; List<String> lines; }
    static class Goal { JsonObject j; Instant created, achieved; }
    static class Period { int len, cycle; List<LocalDate[]> recs = new ArrayList<>(); LocalDate override; }
    static class Beh { int id, type, duration, imageId; String title; Instant start, end, pausedAt; long paused; Set<Integer> ms = new HashSet<>(); }
    static class Img { int id, type; Integer owner; String title, url, ctype; byte[] data; }
    static class Sub { int id, planId; String title, source, coupon = "", actual = "", paid = "", android = "", ios = ""; Instant bought, expires; boolean lifetime; }
    static class Mem { JsonObject org, dept; int status; Instant since; }

    final class Ctx {
        final HttpExchange ex;
        final byte[] raw;
        final Map<String, String> q = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        User u;
        String token = "", msg = "Success";
        private JsonObject body;

        Ctx(HttpExchange ex, byte[] raw) {
            this.ex = ex;
            this.raw = raw;
            String qs = ex.getRequestURI().getRawQuery();
            if (qs != null) for (String p : qs.split("&")) {
                int i = p.indexOf('=');
                if (i > 0) q.put(dec(p.substring(0, i)), dec(p.substring(i + 1)));
            }
        }

        JsonObject body() {
            if (body == null) {
                String t = new String(raw, StandardCharsets.UTF_8).trim();
                try {
                    JsonElement e = t.isEmpty() ? new JsonObject() : new JsonParser().parse(t);
                    if (!e.isJsonObject()) throw new Refuse("Invalid request");
                    body = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw e instanceof Refuse ? e : new Refuse("Invalid request");
                }
            }
            return body;
        }

        int qi(String k) {
            try {
                return Integer.parseInt(q.getOrDefault(k, "").trim());
            } catch (NumberFormatException e) {
                throw new Refuse("Invalid " + k);
            }
        }
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final String host;
    private final JsonObject seed;
    private final Map<String, byte[]> seedImages = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<Integer, Img> images = new LinkedHashMap<>();
    private final List<JsonObject> coupons = new ArrayList<>(), orgs = new ArrayList<>(), contacts = new ArrayList<>(), resets = new ArrayList<>();
    private BiPredicate<String, String> purchaseVerifier = (token, product) -> false;
    private Clock clock = Clock.systemUTC();
    private int seq = 1000;
    private ZoneOffset zone = ZoneOffset.UTC;
    private Instant now = Instant.now();
    private int testOnlyNextStatus;
    private com.sun.net.httpserver.Headers testOnlyLastHeaders;

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        host = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not found next to StandInServer");
            seed = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{host}", host)).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("images").entrySet())
            seedImages.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
        for (JsonElement e : seed.getAsJsonArray("behaviorImages")) {
            JsonObject j = e.getAsJsonObject();
            Img im = new Img();
            im.id = n(j, "Id");
            im.type = n(j, "Type");
            im.title = s(j, "Title");
            im.url = s(j, "ImageUrl");
            images.put(im.id, im);
        }
        routes();
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } finally {
                ex.close();
            }
        });
    }

    public static StandInServer start() {
        try {
            StandInServer s = new StandInServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() { return host + "api/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        System.out.println(start().baseUrl());
    }

    // ---- set only by tests (no request sets these) ----

    /** A coupon, e.g. {"Id":1,"Code":"FREE30","CouponType":0,"Discount":0,"ValidityType":0,"ValidityValue":30,"Title":"30 days free","planIds":[1]}. */
    public synchronized void addCoupon(String json) { coupons.add(new JsonParser().parse(json).getAsJsonObject()); }

    /** An organisation: {"Id":1,"Company":"..","ImageUrl":"..","premium":true,"autoApprove":true,"Departments":[{"Id":1,"Name":"..","JoiningCode":".."}]}. */
    public synchronized void addOrganization(String json) { orgs.add(new JsonParser().parse(json).getAsJsonObject()); }

    /** Decides store purchases (token, product id); without it every store purchase is refused. */
    public synchronized void setPurchaseVerifier(BiPredicate<String, String> verifier) { purchaseVerifier = verifier; }

    /** HR's decision on a membership (EmployeeStatus ordinal, e.g. 2 = Joined). */
    public synchronized void setEmployeeStatus(String email, int status) {
        User u = byEmail(email.toLowerCase());
        if (u != null && u.mem != null) u.mem.status = status;
    }

    public synchronized void setClock(Clock c) { clock = c; }

    /** Test-only: the next API request is answered with this HTTP status (e.g. 404, 426, 503) and no result. */
    public synchronized void testOnlyAnswerNextWith(int httpStatus) { testOnlyNextStatus = httpStatus; }

    /** Test-only: the value of a header of the last API request (null if it had none). */
    public synchronized String testOnlyLastHeader(String name) { return testOnlyLastHeaders == null ? null : testOnlyLastHeaders.getFirst(name); }

    // ---- transport ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/images/")) {
            serveImage(ex, path.substring(8));
            return;
        }
        testOnlyLastHeaders = ex.getRequestHeaders();
        if (testOnlyNextStatus != 0) {
            int code = testOnlyNextStatus;
            testOnlyNextStatus = 0;
            send(ex, code, env(null, code, "HTTP " + code, null));
            return;
        }
        Route r = path.startsWith("/api/") ? routes.get(path.substring(5).toLowerCase()) : null;
        if (r == null) {
            send(ex, 404, env(null, 404, "Not found", null));
            return;
        }
        now = clock.instant();
        zone = zoneOf(ex.getRequestHeaders().getFirst("TimeZone"));
        Ctx c = new Ctx(ex, ex.getRequestBody().readAllBytes());
        String a = ex.getRequestHeaders().getFirst("Authorization");
        c.token = a == null ? "" : a.trim().substring(a.trim().lastIndexOf(' ') + 1);
        c.u = tokens.get(c.token);
        if (r.auth() && c.u == null) {
            send(ex, 401, env(null, 401, "Your session has expired. Please sign in again.", null));
            return;
        }
        if (c.u != null) touch(c.u);
        int status = 200;
        Object result = null;
        try {
            result = r.h().run(c);
        } catch (Refuse e) {
            status = 0;
            c.msg = e.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 0;
            c.msg = "Something went wrong. Please try again.";
        }
        send(ex, 200, env(c.u, status, c.msg, status == 200 ? result : null));
    }

    private void serveImage(HttpExchange ex, String name) throws IOException {
        byte[] d = seedImages.get(name);
        String type = "image/png";
        if (d == null && name.startsWith("upload-")) {
            Img im = images.get(Integer.parseInt(name.substring(7).replaceAll("\\D", "0")));
            if (im != null) {
                d = im.data;
                type = im.ctype;
            }
        }
        if (d == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, d.length);
        ex.getResponseBody().write(d);
    }

    private void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] b = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
    }

    private JsonObject env(User u, int status, String msg, Object result) {
        JsonObject e = o("Status", status, "Message", msg, "Result", result,
                "IsPremiumUser", u != null && premium(u), "IsPremiumEmployee", u != null && premiumEmployee(u),
                "IsReferPremium", u != null && referPremium(u), "HasBadge", u != null && hasBadge(u), "IsPeriod", u != null && isPeriod(u));
        Instant exp = u == null ? null : u.subs.stream().map(x -> x.expires).max(Comparator.naturalOrder()).orElse(null);
        if (exp != null) {
            e.addProperty("CurrentDateUtc", f(now));
            e.addProperty("ExpireDateUtc", f(exp));
        }
        return e;
    }

    private void r(String path, boolean auth, H h) { routes.put(path.toLowerCase(), new Route(auth, h)); }

    // ---- endpoints ----

    private void routes() {
        // Account
        r("Account/Signin", false, c -> {
            JsonObject b = c.body();
            String email = s(b, "Email").trim().toLowerCase(), pw = s(b, "Password");
            if (email.isEmpty() || pw.isEmpty()) throw new Refuse("Please enter your email and password.");
            User u = byEmail(email);
            if (u == null) {
                u = newUser(email);
                u.password = pw;
                c.msg = "Your account has been created.";
            } else if (u.password == null) {
                throw new Refuse("This account uses Google or Facebook sign-in.");
            } else if (!u.password.equals(pw)) {
                throw new Refuse("Incorrect email or password.");
            } else c.msg = "Signed in successfully.";
            return login(c, u, b);
        });
        r("Account/SocialConnect", false, c -> {
            JsonObject b = c.body();
            String key = n(b, "ExternalConnectType") + ":" + s(b, "ExternalConnectId").trim(), email = s(b, "Email").trim().toLowerCase();
            if (s(b, "ExternalConnectId").isBlank()) throw new Refuse("Sign-in failed. Please try again.");
            User u = users.stream().filter(x -> x.social.contains(key)).findFirst().orElse(email.isEmpty() ? null : byEmail(email));
            if (u == null) {
                u = newUser(email);
                u.verified = true;
            }
            u.social.add(key);
            c.msg = "Signed in successfully.";
            return login(c, u, b);
        });
        r("Account/CompleteProfile", true, c -> {
            JsonObject b = c.body();
            User u = c.u;
            String email = s(b, "Email").trim().toLowerCase(), code = s(b, "ReferralCode").trim();
            if (!email.isEmpty() && !email.equals(u.email) && byEmail(email) != null) throw new Refuse("This email is already in use.");
            User referrer = null;
            if (!code.isEmpty() && !u.referred) {
                referrer = users.stream().filter(x -> x.referralCode.equalsIgnoreCase(code)).findFirst().orElse(null);
                if (referrer == null || referrer == u) throw new Refuse("This referral code is not valid.");
            }
            if (!s(b, "ProfileUserName").isBlank()) u.name = s(b, "ProfileUserName").trim();
            if (!email.isEmpty()) u.email = email;
            if (!s(b, "BirthDate").isBlank()) u.birth = s(b, "BirthDate").trim();
            if (!s(b, "CountryName").isBlank()) u.country = s(b, "CountryName").trim().toLowerCase();
            if (n(b, "KeepieId") > 0) u.keepieId = n(b, "KeepieId");
            u.gender = n(b, "Gender");
            u.complete = true;
            if (referrer != null) referral(u, referrer);
            c.msg = "Your profile has been saved.";
            return user(u, c.token);
        });
        r("Account/Signout", true, c -> {
            tokens.remove(c.token);
            c.u.devices.remove(s(c.body(), "DeviceToken"));
            c.msg = "You have been signed out.";
            return null;
        });
        r("Account/ForgotPassword", false, c -> {
            String email = s(c.body(), "Email").trim().toLowerCase();
            if (byEmail(email) == null) throw new Refuse("No account was found for this email.");
            resets.add(o("Email", email, "At", f(now)));
            c.msg = "Password reset instructions have been sent to your email.";
            return null;
        });
        r("Account/ValidateCode", true, c -> {
            String code = c.q.getOrDefault("ReferralCode", "").trim();
            boolean ref = users.stream().anyMatch(x -> x != c.u && x.referralCode.equalsIgnoreCase(code));
            boolean cp = coupon(c.u, code) != null;
            if (!ref && !cp) throw new Refuse("This code is not valid.");
            return o("IsCouponCode", cp, "IsReferralCode", ref);
        });

        // Vitals, dashboard, reports
        r("DailyVital/AddUpdate", true, c -> {
            JsonObject b = c.body();
            Instant at = parse(s(b, "UtcVitalDate"));
            if (at == null) at = now;
            LocalDate d = day(at);
            if (d.isAfter(today())) throw new Refuse("You cannot add vitals for a future date.");
            double[] v = new double[8];
            for (JsonElement e : arr(b, "vitalLog")) {
                int k = n(e.getAsJsonObject(), "vital");
                if (k >= 0 && k < 8) v[k] = Math.max(0, Math.min(100, n(e.getAsJsonObject(), "percentage")));
            }
            Vit x = c.u.vitals.get(d);
            if (x == null) {
                x = new Vit();
                x.id = ++seq;
                c.u.vitals.put(d, x);
                award(c.u, d.equals(today()) ? "vitalDaily" : "vitalPast");
                c.msg = "Your vitals have been saved.";
            } else c.msg = "Your vitals have been updated.";
            x.at = at;
            x.v = v;
            return o("IsVitalAdded", c.u.vitals.containsKey(today()), "UtcVitalDate", f(at));
        });
        r("DailyVital/DashBoard", true, c -> dashboard(c.u, DASH_DAYS[Math.max(0, Math.min(5, n(c.body(), "Days")))]));
        r("DailyVital/PastVital", true, c -> {
            Instant at = parse(s(c.body(), "UtcVitalDate"));
            Vit v = c.u.vitals.get(day(at == null ? now : at));
            if (v == null) throw new Refuse("No vitals were added on this day.");
            return vit(v);
        });
        r("DailyVital/PastVitalDateList", true, c -> {
            Instant a = parse(s(c.body(), "UtcStartDate")), z = parse(s(c.body(), "UtcEndDate"));
            if (a == null) throw new Refuse("Invalid date range.");
            LocalDate end = z == null || day(z).isAfter(today()) ? today() : day(z);
            List<String> out = new ArrayList<>();
            for (LocalDate d = day(a); !d.isAfter(end); d = d.plusDays(1)) if (!c.u.vitals.containsKey(d)) out.add(dayStr(d));
            return out;
        });
        r("DailyVital/EmployeeDashBoard", true, c -> employeeDashboard(c.u, c.body()));
        r("DailyVital/HealthReportDateList", true, c -> {
            List<JsonObject> all = reports(c.u);
            c.u.reportsSeen = all.size();
            return page(all, c.qi("PageIndex"));
        });
        r("DailyVital/HealthReportDetail", true, c -> {
            Instant a = parse(s(c.body(), "StartDateUTC")), z = parse(s(c.body(), "EndDateUTC"));
            if (a == null || z == null) throw new Refuse("Invalid report range.");
            Instant zEnd = z.plusSeconds(60);
            List<Vit> vs = new ArrayList<>(c.u.vitals.subMap(day(a), true, day(z), true).values());
            int pts = c.u.events.stream().filter(e -> !e.at().isBefore(a) && e.at().isBefore(zEnd)).mapToInt(Ev::points).sum();
            long created = c.u.goals.values().stream().filter(g -> !g.created.isBefore(a) && g.created.isBefore(zEnd)).count();
            long achieved = c.u.goals.values().stream().filter(g -> g.achieved != null && !g.achieved.isBefore(a) && g.achieved.isBefore(zEnd)).count();
            return o("PointGained", pts, "PointUsed", 0, "GoalCreated", created, "GoalAchieved", achieved,
                    "DashBoardView", vs.isEmpty() ? List.of() : List.of(o("Title", "Average", "Vitals", log(avg(vs)))),
                    "GraphView", vs.stream().map(this::vit).toList());
        });

        // Gratitude
        r("Gratitude/List", true, c -> page(c.u.grats.stream().map(g -> o("Id", g.id, "UtcGratitudeDate", f(g.at), "Gratitude", g.lines)).toList(), c.qi("PageIndex")));
        r("Gratitude/AddUpdate", true, c -> {
            JsonObject b = c.body();
            int id;
            try {
                id = Integer.parseInt(s(b, "Id").trim());
            } catch (NumberFormatException e) {
                throw new Refuse("This gratitude entry was not found.");
            }
            List<String> lines = new ArrayList<>();
            for (JsonElement e : arr(b, "GratitudeList")) if (!e.isJsonNull() && !e.getAsString().isBlank()) lines.add(e.getAsString().trim());
            Grat g = c.u.grats.stream().filter(x -> id == 0 ? x.day.equals(today()) : x.id == id).findFirst().orElse(null);
            if (g == null && id != 0) throw new Refuse("This gratitude entry was not found.");
            if (g == null) {
                if (lines.isEmpty()) throw new Refuse("Please write at least one thing you are grateful for.");
                g = new Grat();
                g.id = ++seq;
                g.day = today();
                g.at = now;
                c.u.grats.add(0, g);
                c.u.grats.sort(Comparator.comparing((Grat x) -> x.day).reversed());
                award(c.u, "gratitude");
                c.msg = "Your gratitude has been saved.";
            } else c.msg = "Your gratitude has been updated.";
            g.lines = lines;
            return null;
        });

        // Goals
        r("UserGoal/AddUpdate", true, c -> {
            JsonObject b = c.body();
            int id = n(b, "Id");
            Goal g = id == 0 ? new Goal() : c.u.goals.get(id);
            if (g == null) throw new Refuse("This goal was not found.");
            String title = s(b, "Title").trim();
            if (title.isEmpty()) throw new Refuse("Please enter a goal title.");
            Instant end = parse(s(b, "UtcEndDate")), start = parse(s(b, "UtcStartDate"));
            if (end == null) throw new Refuse("Please choose a goal date.");
            if (day(end).isBefore(today())) throw new Refuse("The goal date cannot be in the past.");
            Set<Integer> own = new HashSet<>();
            if (g.j != null) for (JsonElement e : g.j.getAsJsonArray("MileStoneList")) own.add(n(e.getAsJsonObject(), "Id"));
            JsonArray ms = new JsonArray();
            int done = 0;
            for (JsonElement e : arr(b, "MileStoneList")) {
                JsonObject m = e.getAsJsonObject();
                if (s(m, "Title").isBlank()) continue;
                int mid = own.contains(n(m, "Id")) ? n(m, "Id") : ++seq;
                if (bool(m, "IsCompleted")) done++;
                ms.add(o("Id", mid, "Title", s(m, "Title").trim(), "IsCompleted", bool(m, "IsCompleted")));
            }
            if (id == 0) {
                id = ++seq;
                g.created = now;
                c.u.goals.put(id, g);
                award(c.u, "goal");
                c.msg = "Your goal has been added.";
            } else c.msg = "Your goal has been updated.";
            g.j = o("Id", id, "GoalType", n(b, "GoalType"), "Title", title, "Description", s(b, "Description"),
                    "UtcStartDate", f(start == null ? g.created : start), "UtcEndDate", f(end), "IsAchieved", g.achieved != null,
                    "MileStoneCompleted", done, "MileStoneList", ms, "IsSuggestedGoal", false, "ItemViewType", 0);
            return g.j;
        });
        r("UserGoal/List", true, c -> {
            List<JsonObject> mine = new ArrayList<>();
            c.u.goals.values().forEach(g -> mine.add(0, g.j));
            List<JsonObject> sug = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("suggestedGoals")) {
                JsonObject j = e.getAsJsonObject().deepCopy();
                j.addProperty("IsSuggestedGoal", true);
                sug.add(j);
            }
            return o("MyGoalCount", c.u.goals.size(), "IsVitalAdded", vitalToday(c.u), "IsGratitudeAdded", gratToday(c.u),
                    "IsPeriod", isPeriod(c.u), "MyGoalList", mine, "SuggestedGoalList", sug);
        });
        r("UserGoal/MileStoneAchieved", true, c -> {
            int id = c.qi("Id");
            for (Goal g : c.u.goals.values()) for (JsonElement e : g.j.getAsJsonArray("MileStoneList")) {
                JsonObject m = e.getAsJsonObject();
                if (n(m, "Id") != id) continue;
                if (bool(m, "IsCompleted")) throw new Refuse("This milestone is already completed.");
                m.addProperty("IsCompleted", true);
                g.j.addProperty("MileStoneCompleted", n(g.j, "MileStoneCompleted") + 1);
                award(c.u, "goalMilestone");
                c.msg = "Milestone completed. Well done!";
                return null;
            }
            throw new Refuse("This milestone was not found.");
        });
        r("UserGoal/GoalAchieved", true, c -> {
            Goal g = c.u.goals.get(c.qi("Id"));
            if (g == null) throw new Refuse("This goal was not found.");
            if (g.achieved != null) throw new Refuse("This goal is already achieved.");
            g.achieved = now;
            g.j.addProperty("IsAchieved", true);
            Instant end = parse(s(g.j, "UtcEndDate"));
            award(c.u, end == null || !today().isAfter(day(end)) ? "goalCompleteInDeadline" : "goalCompleteOutDeadline");
            c.msg = "Congratulations, you achieved your goal!";
            return g.j;
        });
        r("UserGoal/Delete", true, c -> {
            if (c.u.goals.remove(c.qi("Id")) == null) throw new Refuse("This goal was not found.");
            c.msg = "Your goal has been deleted.";
            return null;
        });

        // Medicine, journal
        r("Medicine/List", true, c -> new ArrayList<>(c.u.meds.values()));
        r("Medicine/AddUpdate", true, c -> {
            JsonObject b = c.body();
            int id = n(b, "Id");
            if (s(b, "Name").isBlank()) throw new Refuse("Please enter the medicine name.");
            if (id != 0 && !c.u.meds.containsKey(id)) throw new Refuse("This medicine was not found.");
            c.msg = id == 0 ? "Your medicine has been added." : "Your medicine has been updated.";
            if (id == 0) award(c.u, "medicine");
            int mid = id == 0 ? ++seq : id;
            c.u.meds.put(mid, o("Id", mid, "Name", s(b, "Name").trim(), "ReminderMessage", s(b, "ReminderMessage"),
                    "Days", arr(b, "Days"), "UtcTimes", arr(b, "UtcTimes")));
            return null;
        });
        r("Medicine/Delete", true, c -> {
            if (c.u.meds.remove(c.qi("Id")) == null) throw new Refuse("This medicine was not found.");
            c.msg = "Your medicine has been deleted.";
            return null;
        });
        r("JournalSuggestion/Suggestion", true, c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("journalSuggestions")) {
                JsonObject j = e.getAsJsonObject().deepCopy();
                j.addProperty("DateTime", now.toEpochMilli());
                l.add(j);
            }
            return o("MyGoalCount", c.u.goals.size(), "IsVitalAdded", vitalToday(c.u), "IsGratitudeAdded", gratToday(c.u),
                    "IsPeriod", isPeriod(c.u), "JournalSuggestions", l);
        });
        r("Journal/Add", true, c -> {
            award(c.u, "journal");
            return null;
        });

        // Period tracker
        r("PeriodTracker/Add", true, c -> {
            JsonObject b = c.body();
            int len = n(b, "PeriodLength"), cyc = n(b, "PeriodCycle");
            if (len < 1 || len > 12 || cyc < 21 || cyc > 100) throw new Refuse("Please choose a valid period length and cycle.");
            Instant at = parse(s(b, "UtcStartDate"));
            LocalDate d = at == null ? today() : day(at);
            Period p = c.u.period;
            if (p == null) {
                p = c.u.period = new Period();
                p.recs.add(new LocalDate[]{d, null});
                award(c.u, "period");
            } else last(p)[0] = d;
            p.len = len;
            p.cycle = cyc;
            p.override = null;
            c.msg = "Your period details have been saved.";
            return periodResp(p);
        });
        r("PeriodTracker/Detail", true, c -> periodResp(period(c.u)));
        r("PeriodTracker/Reset", true, c -> {
            c.u.period = null;
            c.msg = "Your period data has been reset.";
            return null;
        });
        r("PeriodTracker/History", true, c -> {
            JsonObject d = periodResp(period(c.u));
            List<JsonElement> past = new ArrayList<>();
            d.getAsJsonArray("PreviousDatesList").forEach(e -> past.add(0, e));
            return o("Upcomming", d.get("UpcommingDatesList"), "PastDetails", past);
        });
        r("PeriodTracker/EarlyStart", true, c -> {
            Period p = period(c.u);
            Instant at = parse(s(c.body(), "UtcStartDate"));
            LocalDate d = at == null ? today() : day(at);
            if (running(p)) throw new Refuse("Your period has already started.");
            if (d.isAfter(today())) throw new Refuse("The start date cannot be in the future.");
            if (!d.isAfter(end(p, last(p)))) throw new Refuse("The start date must be after your last period.");
            p.recs.add(new LocalDate[]{d, null});
            p.override = null;
            c.msg = "Your period start has been saved.";
            return periodResp(p);
        });
        r("PeriodTracker/PeriodEnd", true, c -> {
            Period p = period(c.u);
            Instant at = parse(s(c.body(), "UtcEndDate"));
            LocalDate d = at == null ? today() : day(at);
            if (running(p)) {
                LocalDate[] l = last(p);
                l[1] = d.isBefore(l[0]) ? l[0] : d;
            } else if (!nextStart(p).isAfter(today())) {
                LocalDate s = nextStart(p);
                p.recs.add(new LocalDate[]{s, d.isBefore(s) ? s : d});
            } else throw new Refuse("Your period has not started yet.");
            p.override = null;
            c.msg = "Your period end has been saved.";
            return periodResp(p);
        });
        r("PeriodTracker/LateStart", true, c -> {
            Period p = period(c.u);
            Instant at = parse(s(c.body(), "UtcStartDate"));
            LocalDate d = at == null ? today() : day(at);
            if (running(p)) {
                if (p.recs.size() < 2) throw new Refuse("Please reset your period data to change its first start.");
                p.recs.remove(p.recs.size() - 1);
            } else if (nextStart(p).isAfter(today())) throw new Refuse("Your period is not marked as started.");
            p.override = d.plusDays(1);
            c.msg = "Your expected start has been moved.";
            return periodResp(p);
        });

        // Behaviour counter
        r("BehaviorCounter/List", true, c -> {
            int t = Arrays.asList(BTYPES).indexOf(c.q.getOrDefault("Behavior", ""));
            c.u.behEventsSeen = behEvents(c.u);
            return o("BehaviorCount", c.u.behs.size(),
                    "BehaviorCounterList", c.u.behs.values().stream().filter(b -> b.type == t).map(b -> beh(c.u, b, false)).toList(),
                    "ImageLists", o("AchieveImage", imgs(c.u, 0, 0), "RefrainImage", imgs(c.u, 1, 0), "CountdownImage", imgs(c.u, 2, 0)));
        });
        r("BehaviorCounter/UploadImage", true, c -> {
            Map<String, Object[]> parts = multipart(c);
            Object[] file = parts.get("ImageName"), type = parts.get("BehaviorCounterType");
            if (file == null || ((byte[]) file[2]).length == 0) throw new Refuse("Please choose an image.");
            Img im = new Img();
            im.id = ++seq;
            im.owner = c.u.id;
            im.type = type == null ? 0 : Integer.parseInt(new String((byte[]) type[2], StandardCharsets.UTF_8).trim());
            im.title = (String) file[0];
            im.ctype = file[1] == null ? "image/jpeg" : (String) file[1];
            im.data = (byte[]) file[2];
            im.url = host + "images/upload-" + im.id;
            images.put(im.id, im);
            c.msg = "Your image has been uploaded.";
            return img(im, 0);
        });
        r("BehaviorCounter/RemoveImage", true, c -> {
            Img im = images.get(c.qi("Id"));
            if (im == null || !Integer.valueOf(c.u.id).equals(im.owner)) throw new Refuse("This image cannot be removed.");
            images.remove(im.id);
            c.u.behs.values().forEach(b -> b.imageId = b.imageId == im.id ? 0 : b.imageId);
            c.msg = "Your image has been removed.";
            return null;
        });
        r("BehaviorCounter/AddUpdate", true, c -> {
            JsonObject b = c.body();
            int id = n(b, "Id"), type = n(b, "BehaviorCounterType"), dur = n(b, "DurationInDays"), img = n(b, "BehaviorCounterImageId");
            Beh x = id == 0 ? new Beh() : c.u.behs.get(id);
            if (x == null) throw new Refuse("This behaviour was not found.");
            if (s(b, "Title").isBlank()) throw new Refuse("Please enter a title.");
            if (type < 0 || type > 2 || dur < 0 || dur > 6) throw new Refuse("Please choose a valid type and duration.");
            if (id == 0) {
                Instant st = parse(s(b, "StartDate"));
                x.start = st == null ? now : st;
            }
            Instant end = dur < 5 ? x.start.plus(BEH_DAYS[dur], ChronoUnit.DAYS) : dur == 5 ? x.start.plus(36500, ChronoUnit.DAYS) : parse(s(b, "EndDate"));
            if (end == null || !end.isAfter(x.start)) throw new Refuse("Please choose an end date after the start.");
            x.end = end;
            x.type = type;
            x.duration = dur;
            x.title = s(b, "Title").trim();
            x.imageId = img != 0 && visible(c.u, images.get(img)) ? img : 0;
            if (id == 0) {
                x.id = ++seq;
                c.u.behs.put(x.id, x);
                if (type == 1) award(c.u, "refrainBehaviorCounter");
                c.msg = "Your behaviour has been added.";
            } else c.msg = "Your behaviour has been updated.";
            return null;
        });
        r("BehaviorCounter/Detail", true, c -> beh(c.u, behOf(c), true));
        r("BehaviorCounter/Delete", true, c -> {
            c.u.behs.remove(behOf(c).id);
            c.msg = "Your behaviour has been deleted.";
            return null;
        });
        r("BehaviorCounter/Stop", true, c -> {
            Beh b = behOf(c);
            if (b.pausedAt != null || active(b) >= target(b)) throw new Refuse("This behaviour cannot be paused now.");
            b.pausedAt = now;
            c.msg = "Paused.";
            return beh(c.u, b, true);
        });
        r("BehaviorCounter/Resume", true, c -> {
            Beh b = behOf(c);
            if (b.pausedAt == null) throw new Refuse("This behaviour is not paused.");
            b.paused += Duration.between(b.pausedAt, now).toMillis();
            b.pausedAt = null;
            c.msg = "Resumed.";
            return beh(c.u, b, true);
        });

        // Master data, lookups, notifications, points
        r("Master/GetData", true, c -> master(c.u));
        r("Master/CountryList", true, c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("countries")) l.add(e.getAsJsonObject().deepCopy());
            int sel = Math.max(0, countryIndex(c.u.country));
            for (int i = 0; i < l.size(); i++) l.get(i).addProperty("IsSelected", i == sel);
            return l;
        });
        r("HelplineCategory/List", true, c -> {
            JsonElement l = seed.getAsJsonObject("helplineCategories").get(String.valueOf(c.qi("CountryId")));
            return l == null ? new JsonArray() : l;
        });
        r("TermAndCondition/GetDetail", true, c -> seed.get("terms"));
        r("ContactUs/Contact", true, c -> {
            String m = s(c.body(), "Message").trim();
            if (m.isEmpty()) throw new Refuse("Please write your message.");
            contacts.add(o("UserId", c.u.id, "Message", m, "At", f(now)));
            c.msg = "Thank you, your message has been sent.";
            return null;
        });
        r("Notification/Toggle", true, c -> {
            JsonObject b = c.body();
            int type = n(b, "NotificationType");
            JsonObject old = c.u.settings.get(type);
            JsonObject st = o("Id", old == null ? ++seq : n(old, "Id"), "IsAllowed", bool(b, "IsAllowed"), "NotificationType", type, "Time", s(b, "Time"));
            c.u.settings.put(type, st);
            c.msg = "Your notification setting has been saved.";
            return st;
        });
        r("Notification/List", true, c -> {
            List<JsonObject> all = new ArrayList<>();
            for (int i = c.u.notes.size() - 1; i >= 0; i--) all.add(c.u.notes.get(i));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject j : page(all, c.qi("PageIndex"))) {
                JsonObject x = j.deepCopy();
                x.addProperty("CurrentDateTimeUTC", f(now));
                out.add(x);
                j.addProperty("IsRead", true);
            }
            return out;
        });
        r("UserPointLog/GetPoint", true, c -> {
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pointRules").entrySet()) {
                String m = e.getKey();
                l.add(o("ActionModule", m, "CompletedTimes", c.u.events.stream().filter(x -> x.module().equals(m)).count(),
                        "Point", points(c.u, m), "BasePoint", e.getValue().getAsInt(), "ReferFriendCount", m.equals("ReferFriend") ? c.u.referralCount : 0));
            }
            return o("TotalPoint", points(c.u, null), "StreakDays", streak(c.u), "UserPoints", l);
        });
        r("UserPointLog/PlayWithKeepie", true, c -> {
            award(c.u, s(seed, "keepiePlay"));
            return null;
        });
        r("UserPointLog/ReadArticle", true, c -> {
            int id = c.qi("Id");
            boolean known = false;
            for (JsonElement e : seed.getAsJsonArray("articles")) known |= n(e.getAsJsonObject(), "Id") == id;
            if (!known) throw new Refuse("This article was not found.");
            if (c.u.reads.add(id + ":" + today())) award(c.u, "readArtical");
            return null;
        });
        r("Badge/List", true, c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("badges")) {
                List<JsonObject> bl = new ArrayList<>();
                for (JsonElement be : e.getAsJsonObject().getAsJsonArray("BadgeList")) bl.add(badge(c.u, be.getAsJsonObject()));
                l.add(o("Category", s(e.getAsJsonObject(), "Category"), "BadgeList", bl));
            }
            c.u.badgesSeen.addAll(c.u.badges.keySet());
            return l;
        });

        // Premium and organisation
        r("SubscriptionPlan/List", true, c -> plans(c.u, c.qi("CouponId"), false));
        r("SubscriptionPlan/BasicList", true, c -> plans(c.u, 0, true));
        r("Coupon/Validate", true, c -> {
            JsonObject cp = coupon(c.u, s(c.body(), "CouponCode").trim());
            if (cp == null) throw new Refuse("This coupon code is not valid.");
            JsonObject p = couponPlans(cp).stream().findFirst().orElse(new JsonObject());
            c.msg = "Coupon applied.";
            return o("Id", n(cp, "Id"), "Title", s(cp, "Title"), "CouponType", n(cp, "CouponType"), "Discount", dbl(cp, "Discount"),
                    "ValidityType", n(cp, "ValidityType"), "ValidityValue", n(cp, "ValidityValue"), "AndroidProductId", s(p, "AndroidProductId"),
                    "iOSProductId", s(p, "iOSProductId"), "IsSubscription", bool(p, "IsSubscription"), "IsCurrentPlan", false, "SortOrder", n(p, "SortOrder"));
        });
        r("UserSubscription/Subscription", true, c -> {
            JsonObject b = c.body();
            String token = s(b, "InAppPurchasedToken").trim(), code = s(b, "CouponCode").trim(), prod = s(b, "AndroidProductId");
            JsonObject cp = code.isEmpty() ? null : coupon(c.u, code);
            if (!code.isEmpty() && cp == null) throw new Refuse("This coupon code is not valid.");
            Sub x = new Sub();
            JsonObject validity;
            if (token.isEmpty()) {
                if (cp == null || n(cp, "CouponType") != 0) throw new Refuse("Purchase could not be verified.");
                validity = cp;
                x.title = s(cp, "Title");
                x.source = "coupon";
            } else {
                JsonObject plan = null;
                for (JsonElement e : seed.getAsJsonArray("plans"))
                    if (s(e.getAsJsonObject(), "AndroidProductId").equals(prod)) plan = e.getAsJsonObject();
                if (plan == null || !purchaseVerifier.test(token, prod)) throw new Refuse("Purchase could not be verified.");
                validity = plan;
                x.title = s(plan, "Title");
                x.planId = n(plan, "Id");
                x.source = "paid";
            }
            if (cp != null) c.u.redeemed.add(code.toUpperCase());
            x.coupon = code;
            x.android = prod;
            x.ios = s(b, "IOSproductId");
            x.actual = s(b, "ActualAmount");
            x.paid = s(b, "PaidAmount");
            addSub(c.u, x, n(validity, "ValidityType"), n(validity, "ValidityValue"), now);
            c.msg = "Your premium subscription is now active.";
            return sub(x);
        });
        r("Employee/ValidateJoiningCode", true, c -> {
            String code = s(c.body(), "JoiningCode").isBlank() ? s(c.body(), "CouponCode").trim() : s(c.body(), "JoiningCode").trim();
            for (JsonObject org : orgs) for (JsonElement e : org.getAsJsonArray("Departments")) {
                if (!s(e.getAsJsonObject(), "JoiningCode").equalsIgnoreCase(code) || code.isEmpty()) continue;
                Mem m = c.u.mem = new Mem();
                m.org = org;
                m.dept = e.getAsJsonObject();
                m.status = bool(org, "autoApprove") ? 2 : 1;
                m.since = now;
                c.msg = m.status == 2 ? "You have joined " + s(org, "Company") + "." : "Your request to join has been sent.";
                return o("Organization", orgJson(c.u));
            }
            throw new Refuse("This joining code is not valid.");
        });
        r("Employee/LeaveOrganization", true, c -> {
            if (c.u.mem == null || c.u.mem.status > 2) throw new Refuse("You are not part of an organisation.");
            c.u.mem.status = 4;
            c.msg = "You have left the organisation.";
            return o("Organization", orgJson(c.u));
        });
    }

    // ---- users, auth, points, badges ----

    private User newUser(String email) {
        User u = new User();
        u.id = ++seq;
        u.email = email;
        u.registered = now;
        u.referralCode = "GR" + (100000 + u.id);
        for (int t = 1; t <= 5; t++) u.settings.put(t, o("Id", ++seq, "IsAllowed", false, "NotificationType", t, "Time", ""));
        users.add(u);
        return u;
    }

    private User byEmail(String email) {
        return email.isEmpty() ? null : users.stream().filter(x -> x.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    private JsonObject login(Ctx c, User u, JsonObject b) {
        c.u = u;
        c.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(c.token, u);
        if (!s(b, "DeviceToken").isBlank()) u.devices.add(s(b, "DeviceToken"));
        touch(u);
        return user(u, c.token);
    }

    private JsonObject user(User u, String token) {
        List<JsonObject> keepies = new ArrayList<>();
        String url = "";
        for (JsonElement e : seed.getAsJsonArray("keepies")) {
            JsonObject k = e.getAsJsonObject().deepCopy();
            k.addProperty("isSelected", n(k, "Id") == u.keepieId);
            if (n(k, "Id") == u.keepieId) url = s(k, "KeepieUrl");
            keepies.add(k);
        }
        Instant exp = u.subs.stream().filter(x -> x.expires.isAfter(now)).map(x -> x.expires).max(Comparator.naturalOrder()).orElse(now);
        int ci = countryIndex(u.country);
        return o("UserId", "user" + u.id, "Email", u.email, "ProfileUserName", u.name,
                "AccessToken", o("access_token", token, "token_type", "Bearer", "error", ""),
                "IsPremiumUser", premium(u), "IsPremiumEmployee", premiumEmployee(u), "IsReferPremium", referPremium(u),
                "IsEmailVerified", u.verified, "IsCompleteProfile", u.complete, "Gender", u.gender, "DateofBirth", u.birth, "BirthDate", u.birth,
                "UtcRegisterDate", f(u.registered), "SubscriptionDays", Duration.between(now, exp).toDays(), "Organization", orgJson(u),
                "NotificationSettingList", new ArrayList<>(u.settings.values()), "CountryName", u.country,
                "CountryId", ci < 0 ? 0 : n(seed.getAsJsonArray("countries").get(ci).getAsJsonObject(), "Id"),
                "KeepieId", u.keepieId, "KeepieUrl", url, "KeepieList", keepies, "ReferralCode", u.referralCode,
                "IsLifeTime", u.subs.stream().anyMatch(x -> x.lifetime), "ReferFriend", referFriend(u));
    }

    private int countryIndex(String code) {
        JsonArray l = seed.getAsJsonArray("countries");
        for (int i = 0; i < l.size(); i++) if (s(l.get(i).getAsJsonObject(), "Code").equalsIgnoreCase(code)) return i;
        return -1;
    }

    private void referral(User u, User referrer) {
        JsonObject r = seed.getAsJsonObject("referral");
        u.referred = true;
        Sub a = new Sub();
        a.title = "Referral premium";
        a.source = "referral";
        addSub(u, a, 0, n(r, "FriendPremiumDay"), referralFrom(u));
        referrer.referralCount++;
        referrer.events.add(new Ev("ReferFriend", n(r, "ReferPoint"), now));
        if (referrer.referralCount <= n(r, "dayRewardsMax")) {
            Sub b = new Sub();
            b.title = "Referral premium";
            b.source = "referral";
            addSub(referrer, b, 0, n(r, "ReferDay"), referralFrom(referrer));
        }
        notify(referrer, 15, (u.name.isEmpty() ? "A friend" : u.name) + " joined with your referral code.", null);
        checkBadges(referrer);
    }

    private Instant referralFrom(User u) {
        return u.subs.stream().filter(x -> x.source.equals("referral") && x.expires.isAfter(now)).map(x -> x.expires).max(Comparator.naturalOrder()).orElse(now);
    }

    private void addSub(User u, Sub x, int vType, int vValue, Instant from) {
        x.id = ++seq;
        x.bought = now;
        x.lifetime = vType == 3;
        x.expires = from.atZone(ZoneOffset.UTC).plus(vType == 3 ? 100 : vValue, vType == 0 ? ChronoUnit.DAYS : vType == 1 ? ChronoUnit.MONTHS : ChronoUnit.YEARS).toInstant();
        u.subs.add(x);
    }

    private boolean premium(User u) { return u.subs.stream().anyMatch(x -> !x.source.equals("referral") && x.expires.isAfter(now)); }

    private boolean referPremium(User u) { return u.subs.stream().anyMatch(x -> x.source.equals("referral") && x.expires.isAfter(now)); }

    private boolean premiumEmployee(User u) { return u.mem != null && u.mem.status == 2 && bool(u.mem.org, "premium"); }

    /** Marks today as a day of use, awards streak points, behaviour milestones and badges. */
    private void touch(User u) {
        if (u.days.add(today())) {
            String m = "useAppIn" + streak(u) + "DaysRow";
            if (seed.getAsJsonObject("pointRules").has(m)) u.events.add(new Ev(m, base(m), now));
        }
        JsonArray ms = seed.getAsJsonArray("refrainMilestones");
        for (Beh b : u.behs.values()) {
            if (b.type != 1) continue;
            for (int i = 0; i < ms.size(); i++) {
                JsonObject m = ms.get(i).getAsJsonObject();
                if (active(b) >= n(m, "MilestoneDuration") * DAY && b.ms.add(i)) u.events.add(new Ev(s(m, "ActionModule"), n(m, "MilestonePoint"), now));
            }
        }
        checkBadges(u);
    }

    private int base(String module) {
        JsonObject r = seed.getAsJsonObject("pointRules");
        return r.has(module) ? r.get(module).getAsInt() : 0;
    }

    private void award(User u, String module) {
        u.events.add(new Ev(module, base(module), now));
        checkBadges(u);
    }

    private int points(User u, String module) {
        return u.events.stream().filter(e -> module == null || e.module().equals(module)).mapToInt(Ev::points).sum();
    }

    private void checkBadges(User u) {
        for (JsonElement cat : seed.getAsJsonArray("badges")) for (JsonElement e : cat.getAsJsonObject().getAsJsonArray("BadgeList")) {
            JsonObject b = e.getAsJsonObject();
            String m = s(b, "Module");
            long have = m.equals("streak") ? streak(u) : u.events.stream().filter(x -> x.module().equals(m)).count();
            if (u.badges.containsKey(n(b, "Id")) || have < n(b, "Count")) continue;
            u.badges.put(n(b, "Id"), now);
            u.events.add(new Ev("UserBadge", n(b, "Point"), now));
            notify(u, 17, "You earned the badge \"" + s(b, "Title") + "\".", s(b, "ImageUrl"));
        }
    }

    private JsonObject badge(User u, JsonObject b) {
        JsonObject j = b.deepCopy();
        j.remove("Module");
        j.remove("Count");
        Instant at = u.badges.get(n(b, "Id"));
        j.addProperty("HasEarned", at != null);
        if (at != null) j.addProperty("EarnedDateTime", f(at));
        return j;
    }

    private void notify(User u, int type, String text, String image) {
        JsonObject icons = seed.getAsJsonObject("notificationIcons");
        u.notes.add(o("Id", ++seq, "NotificationType", type, "NotificationText", text, "NotificationDateTimeUTC", f(now), "CreatedDateTime", f(now),
                "IconUrl", s(icons, icons.has("" + type) ? "" + type : "0"), "ImageUrl", image, "ImageName", "", "IsRead", false));
    }

    private int streak(User u) {
        int n = 0;
        for (LocalDate d = today(); u.days.contains(d); d = d.minusDays(1)) n++;
        return n;
    }

    private boolean hasBadge(User u) {
        return !u.badgesSeen.containsAll(u.badges.keySet()) || u.notes.stream().anyMatch(j -> !bool(j, "IsRead"))
                || reports(u).size() > u.reportsSeen || behEvents(u) > u.behEventsSeen || isPeriod(u);
    }

    private JsonObject referFriend(User u) {
        JsonObject r = seed.getAsJsonObject("referral");
        return o("ReferPoint", n(r, "ReferPoint"), "ReferDay", n(r, "ReferDay"), "TotalPoint", points(u, "ReferFriend"),
                "ReferralCount", u.referralCount, "UserReferralCode", u.referralCode, "FriendPremiumDay", n(r, "FriendPremiumDay"));
    }

    private JsonObject master(User u) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement cat : seed.getAsJsonArray("badges"))
            for (JsonElement e : cat.getAsJsonObject().getAsJsonArray("BadgeList")) all.add(badge(u, e.getAsJsonObject()));
        all.sort(Comparator.comparing((JsonObject j) -> !bool(j, "HasEarned")).thenComparing(j -> s(j, "EarnedDateTime")).thenComparing(j -> n(j, "SortOrder")));
        List<JsonObject> bl = new ArrayList<>(all.subList(0, Math.min(4, all.size())));
        if (all.size() > 4) bl.add(o("Title", "+" + (all.size() - 4)));
        return o("IsBehaviorCounter", behEvents(u) > u.behEventsSeen, "BehaviorCount", u.behs.size(), "ReferFriend", referFriend(u),
                "BadgeList", bl, "HasNewBadge", !u.badgesSeen.containsAll(u.badges.keySet()), "Organization", orgJson(u),
                "TotalPoint", points(u, null), "IsNotification", u.notes.stream().anyMatch(j -> !bool(j, "IsRead")),
                "IsHealthReport", reports(u).size() > u.reportsSeen, "StreakDays", streak(u), "IsPeriod", isPeriod(u),
                "MyGoalCount", u.goals.size(), "IsVitalAdded", vitalToday(u), "IsGratitudeAdded", gratToday(u));
    }

    // ---- vitals, dashboard, reports ----

    private boolean vitalToday(User u) { return u.vitals.containsKey(today()); }

    private boolean gratToday(User u) { return u.grats.stream().anyMatch(g -> g.day.equals(today())); }

    private JsonObject vit(Vit v) { return o("Id", v.id, "UtcVitalDate", f(v.at), "VitalLog", log(v.v)); }

    private List<JsonObject> log(double[] v) {
        List<JsonObject> l = new ArrayList<>();
        for (int i = 0; i < 8; i++) l.add(o("Vital", i, "Percentage", v[i]));
        return l;
    }

    private double[] avg(List<Vit> vs) {
        double[] a = new double[8];
        for (Vit v : vs) for (int i = 0; i < 8; i++) a[i] += v.v[i] / vs.size();
        for (int i = 0; i < 8; i++) a[i] = Math.round(a[i] * 100) / 100.0;
        return a;
    }

    private JsonObject dashboard(User u, int days) {
        LocalDate t = today();
        List<Vit> vs = new ArrayList<>(u.vitals.subMap(t.minusDays(days - 1), true, t, true).values());
        JsonArray quotes = seed.getAsJsonArray("quotes"), articles = seed.getAsJsonArray("articles");
        JsonElement quote = quotes.get(t.getDayOfYear() % quotes.size());
        if (!vs.isEmpty()) {
            double[] a = avg(vs);
            int low = 0;
            for (int i = 1; i < 8; i++) if (a[i] < a[low]) low = i;
            for (JsonElement q : quotes) if (n(q.getAsJsonObject(), "Vital") == low) quote = q;
        }
        boolean trial = false, refer = false, rate = false;
        if (!u.trialShown && !premium(u) && !premiumEmployee(u) && !referPremium(u)) trial = u.trialShown = true;
        else if (!u.referShown && u.days.size() >= 3) refer = u.referShown = true;
        else if (!u.rateShown && streak(u) >= 7) rate = u.rateShown = true;
        List<JsonObject> grat = new ArrayList<>();
        u.grats.stream().filter(g -> g.day.equals(t)).forEach(g -> g.lines.forEach(l -> grat.add(o("Description", l))));
        return o("Article", articles.get(t.getDayOfYear() % articles.size()), "Quote", quote, "DailyVital", vs.stream().map(this::vit).toList(),
                "IsVitalAdded", vitalToday(u), "IsGratitudeAdded", gratToday(u), "StreakDays", streak(u), "GratitudeList", grat,
                "PeriodDetail", periodText(u), "MyGoalCount", u.goals.size(), "IsPeriod", isPeriod(u),
                "BehaviourCounterList", u.behs.values().stream().map(b -> beh(u, b, false)).toList(),
                "ShowRatePopup", rate, "ShowReferFriendPopup", refer, "ShowTrialPopup", trial);
    }

    private JsonObject employeeDashboard(User u, JsonObject b) {
        if (u.mem == null || u.mem.status != 2) throw new Refuse("You are not a member of an organisation.");
        Instant a = parse(s(b, "FromDateUtc")), z = parse(s(b, "ToDateUtc"));
        LocalDate to = z == null ? today() : day(z), from = a == null ? to.minusDays(29) : day(a);
        Set<String> genders = new HashSet<>();
        arr(b, "Gender").forEach(e -> genders.add(e.getAsString()));
        Set<Integer> depts = new HashSet<>();
        arr(b, "Department").forEach(e -> depts.add(e.getAsInt()));
        List<User> team = users.stream().filter(x -> x.mem != null && x.mem.status == 2 && n(x.mem.org, "Id") == n(u.mem.org, "Id")
                && (genders.isEmpty() || genders.contains(GENDERS[Math.max(0, Math.min(4, x.gender))]))
                && (depts.isEmpty() || depts.contains(n(x.mem.dept, "Id")))).toList();
        List<JsonObject> daily = new ArrayList<>();
        int checkIns = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            List<Vit> vs = new ArrayList<>();
            for (User x : team) if (x.vitals.containsKey(d)) vs.add(x.vitals.get(d));
            checkIns += vs.size();
            if (!vs.isEmpty()) daily.add(o("Id", 0, "UtcVitalDate", dayStr(d), "VitalLog", log(avg(vs))));
        }
        List<JsonObject> deps = new ArrayList<>();
        u.mem.org.getAsJsonArray("Departments").forEach(e -> deps.add(o("Id", n(e.getAsJsonObject(), "Id"), "Name", s(e.getAsJsonObject(), "Name"))));
        return o("UserDetails", List.of(o("Title", "Employees", "Count", team.size()), o("Title", "Vital check-ins", "Count", checkIns)),
                "DailyVital", daily, "Departments", deps, "Genders", GENDERS);
    }

    /** Completed local weeks (Mon-Sun) and calendar months since registration, newest first. */
    private List<JsonObject> reports(User u) {
        LocalDate r = day(u.registered), t = today();
        List<Object[]> l = new ArrayList<>();
        for (LocalDate s = r.with(DayOfWeek.MONDAY); s.plusDays(6).isBefore(t); s = s.plusWeeks(1)) l.add(new Object[]{s, s.plusDays(6), true});
        for (LocalDate s = r.withDayOfMonth(1); s.plusMonths(1).minusDays(1).isBefore(t); s = s.plusMonths(1)) l.add(new Object[]{s, s.plusMonths(1).minusDays(1), false});
        l.sort(Comparator.comparing((Object[] x) -> (LocalDate) x[1]).reversed());
        return l.stream().map(x -> o("StartDateUTC", f(at((LocalDate) x[0], 0, 0)), "EndDateUTC", f(at((LocalDate) x[1], 23, 59)), "IsWeeklyReport", x[2])).toList();
    }

    private <T> List<T> page(List<T> all, int index) {
        int from = (Math.max(1, index) - 1) * 10;
        if (from >= all.size()) throw new Refuse("No data found.");
        return all.subList(from, Math.min(all.size(), from + 10));
    }

    // ---- period ----

    private Period period(User u) {
        if (u.period == null) throw new Refuse("Please set up your period tracker first.");
        return u.period;
    }

    private static LocalDate[] last(Period p) { return p.recs.get(p.recs.size() - 1); }

    private static LocalDate end(Period p, LocalDate[] r) { return r[1] != null ? r[1] : r[0].plusDays(p.len - 1); }

    /** The last recorded period has no recorded end and is still within its length. */
    private boolean running(Period p) {
        LocalDate[] l = last(p);
        return l[1] == null && !l[0].isAfter(today()) && !today().isAfter(end(p, l));
    }

    /** Next predicted start after the last record; predicted periods that passed unrecorded roll on. */
    private LocalDate nextStart(Period p) {
        LocalDate s = p.override != null ? p.override : last(p)[0].plusDays(p.cycle);
        while (s.plusDays(p.len - 1).isBefore(today())) s = s.plusDays(p.cycle);
        return s;
    }

    private boolean isPeriod(User u) {
        return u.period != null && (running(u.period) || !nextStart(u.period).isAfter(today()));
    }

    private JsonObject periodEntry(Period p, LocalDate s, LocalDate e, boolean started, boolean ended) {
        return o("PeriodCycle", p.cycle, "PeriodLength", (int) ChronoUnit.DAYS.between(s, e) + 1, "UtcStartDate", dayStr(s), "UtcEndDate", dayStr(e),
                "PeriodStatus", 0, "IsStarted", started, "IsEnded", ended);
    }

    private JsonObject periodResp(Period p) {
        boolean run = running(p);
        LocalDate t = today(), s = run ? last(p)[0] : nextStart(p);
        List<JsonObject> prev = new ArrayList<>(), up = new ArrayList<>();
        for (int i = 0; i < p.recs.size() - (run ? 1 : 0); i++) prev.add(periodEntry(p, p.recs.get(i)[0], end(p, p.recs.get(i)), true, true));
        up.add(periodEntry(p, s, s.plusDays(p.len - 1), !s.isAfter(t), false));
        for (int i = 1; i < 3; i++) up.add(periodEntry(p, s.plusDays((long) i * p.cycle), s.plusDays((long) i * p.cycle + p.len - 1), false, false));
        LocalDate next = s.isAfter(t) ? s : s.plusDays(p.cycle);
        LocalDate[] l = last(p);
        return o("PeriodDetail", o("PeriodCycle", p.cycle, "PeriodLength", p.len, "UtcStartDate", dayStr(l[0]), "UtcEndDate", dayStr(end(p, l)),
                        "PeriodStatus", 0, "IsStarted", run, "IsEnded", !run),
                "UpcommingDatesList", up, "PreviousDatesList", prev, "NextExpectedDate", dayStr(next));
    }

    private String periodText(User u) {
        if (u.period == null) return null;
        Period p = u.period;
        LocalDate s = running(p) ? last(p)[0] : nextStart(p);
        long d = ChronoUnit.DAYS.between(today(), s);
        return d > 1 ? "Period expected in " + d + " days" : d == 1 ? "Period expected tomorrow" : "Day " + (1 - d) + " of your period";
    }

    // ---- behaviour counter ----

    private Beh behOf(Ctx c) {
        Beh b = c.u.behs.get(c.qi("Id"));
        if (b == null) throw new Refuse("This behaviour was not found.");
        return b;
    }

    private long pausedTotal(Beh b) { return b.paused + (b.pausedAt == null ? 0 : Duration.between(b.pausedAt, now).toMillis()); }

    private long target(Beh b) { return Duration.between(b.start, b.end).toMillis(); }

    private long active(Beh b) {
        return Math.max(0, Math.min(target(b), Duration.between(b.start, now).toMillis() - pausedTotal(b)));
    }

    private int behEvents(User u) {
        int n = 0;
        for (Beh b : u.behs.values()) n += b.ms.size() + (active(b) >= target(b) ? 1 : 0);
        return n;
    }

    private JsonObject beh(User u, Beh b, boolean withImages) {
        long pz = pausedTotal(b), tg = target(b), act = active(b);
        Instant start = b.start.plusMillis(pz), end = b.end.plusMillis(pz);
        Img im = images.get(b.imageId);
        JsonObject j = o("Id", b.id, "Title", b.title, "BehaviorCounterType", b.type, "DurationInDays", b.duration, "CustomDays", tg / DAY,
                "OriginalStartUtc", f(b.start), "StartDateUtc", FS.format(start), "EndDateUtc", FS.format(end),
                "CurrentDateUtc", FS.format(now.isAfter(end) ? end : now), "IsStop", b.pausedAt != null, "IsFinished", act >= tg,
                "StoppedDuration", pz == 0 ? "" : span(pz), "CompletePercentage", Math.round(act * 10000.0 / tg) / 100.0,
                "TotalActiveDays", act / DAY, "ImageUrl", im == null ? null : im.url);
        if (b.type == 1) {
            List<JsonObject> ms = new ArrayList<>();
            JsonArray l = seed.getAsJsonArray("refrainMilestones");
            for (int i = 0; i < l.size(); i++) {
                JsonObject m = l.get(i).getAsJsonObject();
                ms.add(o("Title", s(m, "Title"), "MilestoneDuration", n(m, "MilestoneDuration"), "MilestonePoint", n(m, "MilestonePoint"),
                        "IsAchieved", b.ms.contains(i), "UserPoint", b.ms.contains(i) ? n(m, "MilestonePoint") : 0));
            }
            j.add("MileStones", gson.toJsonTree(ms));
        }
        if (withImages) j.add("ImageLists", gson.toJsonTree(imgs(u, b.type, b.imageId)));
        return j;
    }

    private static String span(long ms) {
        long m = ms / 60_000, d = m / 1440, h = m / 60 % 24;
        m %= 60;
        return (d > 0 ? d + (d == 1 ? " day " : " days ") : "") + (h > 0 ? h + (h == 1 ? " hour " : " hours ") : "") + m + (m == 1 ? " minute" : " minutes");
    }

    private boolean visible(User u, Img im) { return im != null && (im.owner == null || im.owner == u.id); }

    private List<JsonObject> imgs(User u, int type, int selected) {
        return images.values().stream().filter(im -> im.type == type && visible(u, im)).map(im -> img(im, selected)).toList();
    }

    private JsonObject img(Img im, int selected) {
        return o("Id", im.id, "ImageUrl", im.url, "Title", im.title, "IsFromAdmin", im.owner == null, "IsSelected", im.id == selected);
    }

    /** Parts by name: {filename, content type, bytes}. */
    private Map<String, Object[]> multipart(Ctx c) {
        Map<String, Object[]> parts = new HashMap<>();
        String ct = c.ex.getRequestHeaders().getFirst("Content-Type");
        int bi = ct == null ? -1 : ct.indexOf("boundary=");
        if (bi < 0) throw new Refuse("Invalid upload.");
        byte[] d = c.raw, delim = ("--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        int p = indexOf(d, delim, 0);
        while (p >= 0 && p + delim.length + 2 <= d.length && d[p + delim.length] != '-') {
            int hs = p + delim.length + 2, he = indexOf(d, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), hs);
            int next = he < 0 ? -1 : indexOf(d, delim, he + 4);
            if (next < 0) break;
            String head = new String(d, hs, he - hs, StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("(?i)\\bname=\"([^\"]*)\"").matcher(head), file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head),
                    type = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(head);
            if (name.find()) parts.put(name.group(1), new Object[]{file.find() ? file.group(1) : null, type.find() ? type.group(1) : null,
                    Arrays.copyOfRange(d, he + 4, Math.max(he + 4, next - 2))});
            p = next;
        }
        return parts;
    }

    private static int indexOf(byte[] d, byte[] n, int from) {
        outer:
        for (int i = Math.max(0, from); i <= d.length - n.length; i++) {
            for (int k = 0; k < n.length; k++) if (d[i + k] != n[k]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- premium and organisation ----

    /** An existing coupon with this code that the user has not redeemed. */
    private JsonObject coupon(User u, String code) {
        if (code.isEmpty() || u.redeemed.contains(code.toUpperCase())) return null;
        return coupons.stream().filter(cp -> s(cp, "Code").equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    private List<JsonObject> couponPlans(JsonObject cp) {
        Set<Integer> ids = new HashSet<>();
        arr(cp, "planIds").forEach(e -> ids.add(e.getAsInt()));
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("plans")) if (ids.isEmpty() || ids.contains(n(e.getAsJsonObject(), "Id"))) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject plans(User u, int couponId, boolean basicOnly) {
        Sub cur = u.subs.stream().filter(x -> !x.source.equals("referral") && x.expires.isAfter(now)).max(Comparator.comparing(x -> x.expires)).orElse(null);
        JsonObject cp = coupons.stream().filter(x -> couponId != 0 && n(x, "Id") == couponId && n(x, "CouponType") == 1 && coupon(u, s(x, "Code")) != null).findFirst().orElse(null);
        List<JsonObject> covered = cp == null ? List.of() : couponPlans(cp), l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (basicOnly && !bool(p, "IsBasicPlan") && bool(p, "IsSubscription")) continue; // one-time plans are offered as upgrades too
            p.addProperty("IsCurrentPlan", cur != null && cur.planId == n(p, "Id"));
            if (covered.stream().anyMatch(x -> n(x, "Id") == n(p, "Id"))) {
                p.addProperty("Discount", s(cp, "Discount"));
                p.addProperty("CouponType", n(cp, "CouponType"));
                p.addProperty("IntroductoryPrice", Math.round(dbl(p, "Price") * (100 - dbl(cp, "Discount"))) / 100.0);
            }
            l.add(p);
        }
        return o("UserSubscription", cur == null ? null : sub(cur), "SubscriptionPlan", l);
    }

    private JsonObject sub(Sub x) {
        return o("Id", x.id, "SubscriptionPlan", x.title, "PurchasedDateUtc", f(x.bought), "ExpireDateUtc", f(x.expires), "CurrentDateUtc", f(now),
                "ActualAmount", x.actual, "PaidAmount", x.paid, "IsCouponApplied", !x.coupon.isEmpty(), "CouponCode", x.coupon,
                "AndroidProductId", x.android, "IOSproductId", x.ios);
    }

    private JsonObject orgJson(User u) {
        Mem m = u.mem;
        return m == null ? null : o("Company", s(m.org, "Company"), "Department", s(m.dept, "Name"), "ImageUrl", s(m.org, "ImageUrl"),
                "JoiningCode", s(m.dept, "JoiningCode"), "EmployeeStatus", m.status);
    }

    // ---- JSON, dates ----

    private JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            if (kv[i + 1] != null) j.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : gson.toJsonTree(kv[i + 1]));
        return j;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String k) { return (int) dbl(o, k); }

    static double dbl(JsonObject o, String k) {
        String v = s(o, k).trim();
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Refuse("Invalid value for " + k + ".");
        }
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static ZoneOffset zoneOf(String h) {
        try {
            String z = h == null ? "" : h.trim().replace("GMT", "").replace("UTC", "");
            return z.isEmpty() ? ZoneOffset.UTC : ZoneOffset.of(z);
        } catch (DateTimeException e) {
            return ZoneOffset.UTC;
        }
    }

    static String f(Instant i) { return i == null ? null : F.format(i); }

    /** A UTC date-time as the app sends it (with or without seconds, or a bare date); null if blank or unreadable. */
    static Instant parse(String v) {
        v = v == null ? "" : v.trim().replace('T', ' ');
        try {
            if (v.length() >= 19) return LocalDateTime.parse(v.substring(0, 19), FS).toInstant(ZoneOffset.UTC);
            if (v.length() >= 16) return LocalDateTime.parse(v.substring(0, 16), F).toInstant(ZoneOffset.UTC);
            if (v.length() == 10) return LocalDate.parse(v).atStartOfDay().toInstant(ZoneOffset.UTC);
        } catch (DateTimeException e) {
            return null;
        }
        return null;
    }

    private LocalDate today() { return LocalDate.ofInstant(now, zone); }

    private LocalDate day(Instant i) { return LocalDate.ofInstant(i, zone); }

    private Instant at(LocalDate d, int h, int m) { return d.atTime(h, m).toInstant(zone); }

    /** One instant inside a local day (its noon), in the app's UTC format. */
    private String dayStr(LocalDate d) { return f(at(d, 12, 0)); }
}
