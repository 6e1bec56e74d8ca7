// Stands in for the app's REST API (member, studio, class, booking, people, leads, DNA, performance and firmware services) and Google geocoding, with its state in memory seeded from stubs/api-seed.json.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes by method and path on every API host of the hosts file. Replies use the app's request and
 * response shapes; errors use its error body (timestamp, status, code, error, message, path).
 */
public final class ApiStub implements HttpHandler {
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter MILLIS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    /** Keys of the people API and the member keys they mirror. */
    private static final String[][] PERSON = {{"first_name", "firstName"}, {"last_name", "lastName"}, {"email", "email"},
            {"phone_number", "phoneNumber"}, {"postal_code", "postalCode"}, {"date_of_birth", "birthDay"}, {"sex", "gender"},
            {"locale", "locale"}, {"leaderboard_username", "userName"}, {"image_url", "profilePictureUrl"},
            {"weight_unit", "weightMeasure"}, {"height_unit", "heightMeasure"}};
    /** The member in a path; the stand-in holds one member, and handle() answers 404 for any other. */
    private static final String M = "(?<member>[^/]+)";
    private static final String[] ZONES = {"gray", "blue", "green", "orange", "red"};
    private static final int[] ZONE_PERCENT = {0, 61, 71, 84, 92, 100};
    private static final String[] RATING_WORDS = {"", "Poor", "Fair", "Good", "Great", "Excellent"};
    private static volatile boolean paymentsPaid;

    private static final Gson GSON = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private static ApiStub current;
    private JsonObject seed;
    private JsonObject member;
    private JsonObject membership;
    private JsonObject card;
    private JsonObject terms;
    private final Map<String, JsonObject> studios = new LinkedHashMap<>();
    private final Map<String, JsonObject> classes = new LinkedHashMap<>();
    private final Map<String, JsonObject> workouts = new LinkedHashMap<>();
    private final Map<String, JsonObject> agreements = new LinkedHashMap<>();
    private final Map<String, JsonObject> paidFrom = new HashMap<>();
    private final List<JsonObject> bookings = new ArrayList<>();
    private final List<JsonObject> leads = new ArrayList<>();
    private JsonArray signed;
    private JsonArray favorites;
    private JsonArray ownedPacks;
    private JsonArray purchases;
    private JsonArray outOfStudio;
    /** The members other than the one being served, each with its own records (see account()). */
    private final Map<String, JsonObject> accounts = new HashMap<>();

    /** Billing: the stand-in's payment declines every charge unless a test's own call sets it paid. */
    public static void setPaymentsPaid(boolean paid) {
        paymentsPaid = paid;
    }

    /** The member being served, as the stand-in holds it now (for a test to read what it received). */
    public static synchronized JsonObject member() {
        return current.member.deepCopy();
    }

    /** Sets one app configuration (for instance MinimumVersionAndroid), for a test's own call. */
    public static synchronized void setAppConfiguration(String key, String value) {
        for (JsonElement e : current.seed.getAsJsonArray("appConfigurations")) {
            if (key.equals(s(e, "key"))) e.getAsJsonObject().addProperty("value", value);
        }
    }

    /** Adds a class to a studio's schedule that starts the given minutes from now (for rules that depend on the clock); returns its id. */
    public static synchronized String addClass(String studioId, long minutesFromNow, String name, int capacity, int booked) {
        JsonObject c = o("studio", studioId, "minutes", 60, "name", name, "type", name, "coach", "Dana", "capacity", capacity,
                "booked", booked, "waitlist", 0, "start", LOCAL.format(ZonedDateTime.now(zone(current.studio(studioId)))
                        .plusMinutes(minutesFromNow).truncatedTo(ChronoUnit.MINUTES).toLocalDateTime()));
        current.classes.put(current.classId(c), c);
        return s(c, "id");
    }

    /** The member has never answered the cross-regional card question, as a new account (for a test's own call). */
    public static synchronized void clearCrossRegionalAnswer() {
        current.member.remove("cross_regional_cc_copy_opt_in");
    }

    /** Other members book a class's spots (for a test's own call). */
    public static synchronized void setBooked(String classId, int booked) {
        current.classes.get(classId).addProperty("booked", booked);
    }

    /** Sets a studio's status (a PreSale, Inactive, Hidden or closed studio is not integrated: the class-purchase gate), for a test's own call. */
    public static synchronized void setStudioStatus(String studioId, String status) {
        current.studio(studioId).addProperty("studioStatus", status);
    }

    /** The member's favourite studio ids, as the stand-in holds them now. */
    public static synchronized List<String> favorites() {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : current.favorites) ids.add(e.getAsString());
        return ids;
    }

    /** The out-of-studio workouts, seeded and saved, as the stand-in holds them now. */
    public static synchronized JsonArray outOfStudioWorkouts() {
        return current.outOfStudio.deepCopy();
    }

    /** The class and coach ratings given to an in-studio workout (null while it is unrated). */
    public static synchronized JsonObject ratings(String workoutId) {
        JsonObject w = current.workouts.get(workoutId);
        return w != null && w.has("ratings") ? w.getAsJsonObject("ratings").deepCopy() : null;
    }

    /** The leads posted to v1/leads since the last reset, oldest first. */
    public static synchronized JsonArray leads() {
        JsonArray a = new JsonArray();
        current.leads.forEach(a::add);
        return a;
    }

    /** The classes left on the membership, as the stand-in holds them now. */
    public static synchronized int membershipRemaining() {
        return current.membership.get("remaining").getAsInt();
    }

    /** Puts the running stand-in back to the seed's state, and its payment back to unpaid. */
    public static void reset() throws IOException {
        paymentsPaid = false;
        if (current != null) current.load();
    }

    public ApiStub() throws IOException {
        current = this;
        load();
        routes();
    }

    private synchronized void load() throws IOException {
        String text = Files.readString(Path.of(System.getProperty("stubs.seed", "stubs/api-seed.json")));
        text = Pattern.compile("\\{today([+-]\\d+)?}").matcher(text).replaceAll(
                r -> LocalDate.now().plusDays(r.group(1) == null ? 0 : Long.parseLong(r.group(1))).toString());
        seed = JsonParser.parseString(text).getAsJsonObject();
        member = seed.getAsJsonObject("member");
        membership = seed.getAsJsonObject("membership");
        card = seed.getAsJsonObject("card");
        terms = seed.getAsJsonObject("notificationTerms");
        signed = seed.getAsJsonArray("signed");
        favorites = seed.getAsJsonArray("favorites");
        ownedPacks = seed.getAsJsonArray("ownedPacks");
        purchases = seed.getAsJsonArray("purchases");
        outOfStudio = seed.getAsJsonArray("outOfStudioWorkouts");
        for (Map<?, ?> m : List.of(studios, classes, workouts, agreements, paidFrom)) m.clear();
        bookings.clear();
        leads.clear();
        accounts.clear();
        for (JsonElement e : seed.getAsJsonArray("studios")) studios.put(s(e, "studioUUId"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("agreements")) agreements.put(s(e, "agreementUUId"), e.getAsJsonObject());
        int days = seed.get("scheduleDays").getAsInt();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("schedule").entrySet()) {
            LocalDate today = LocalDate.now(zone(studios.get(e.getKey())));
            for (int d = 0; d < days; d++) {
                for (JsonElement t : e.getValue().getAsJsonArray()) {
                    JsonObject c = t.getAsJsonObject().deepCopy();
                    c.addProperty("studio", e.getKey());
                    c.addProperty("start", LOCAL.format(today.plusDays(d).atTime(LocalTime.parse(s(c, "time")))));
                    c.addProperty("waitlist", 0);
                    classes.put(classId(c), c);
                }
            }
        }
        for (JsonElement e : seed.getAsJsonArray("workouts")) {
            JsonObject w = e.getAsJsonObject();
            workouts.put(s(w, "id"), w);
            JsonObject c = o("studio", s(w, "studio"), "start", s(w, "start"), "name", s(w, "name"), "type", s(w, "name"),
                    "coach", s(w, "coach"), "minutes", w.get("activeSeconds").getAsInt() / 60);
            w.addProperty("classId", classId(c));
            JsonObject b = booking(c, null);
            b.addProperty("checked_in", true);
            b.addProperty("ratable", true);
            b.add("workout", o("id", s(w, "id"), "calories_burned", w.get("calories"), "splat_points", w.get("splats"),
                    "step_count", w.get("steps"), "active_time_seconds", w.get("activeSeconds"), "zone_time_minutes", w.get("zones")));
            bookings.add(b);
        }
    }

    private void routes() {
        // Member service
        on("GET", "/member/members/" + M, r -> data(memberDetail()));
        on("PUT", "/member/members/" + M, r -> data(updateMember(r.body)));
        on("GET", "/member/members/" + M + "/memberships", r -> data(membership));
        on("GET", "/member/members/" + M + "/services", r -> data(services(!"false".equals(r.q.get("activeOnly")))));
        on("GET", "/member/studios/([^/]+)/services/?", r -> data(classPacks(studio(r.g(1)))));
        on("POST", "/member/members/" + M + "/purchases/service", r -> purchase(r.body));
        on("POST", "/member/members/" + M + "/purchases", r -> data(purchaseHistory()));
        on("GET", "/member/app-configurations", r -> data(seed.get("appConfigurations")));
        on("GET", "/member/agreements/member-agreements", r -> data(o("agreements", signedDocuments(r))));
        on("GET", "/member/agreements/([^/]+)/document", r -> document(agreement(r.g(1))));
        on("GET", "/member/agreements/([^/]+)/document.pdf", r -> pdf(agreement(r.g(1))));
        on("GET", "/member/agreements/([^/]+)", r -> data(agreementJson(r, agreement(r.g(1)), s(agreement(r.g(1)), "updatedDate"))));
        on("GET", "/member/members/" + M + "/agreements", r -> data(signedAgreements(r, x -> true)));
        on("PUT", "/member/members/" + M + "/agreements", r -> data(sign(r, r.body.getAsJsonArray("agreementIds"))));
        on("GET", "/member/members/" + M + "/member-terms-conditions", r -> data(terms));
        on("POST", "/member/members/" + M + "/member-addresses", r -> data(saveAddress(null, r.body)));
        on("PUT", "/member/members/" + M + "/member-addresses/([^/]+)", r -> data(saveAddress(r.g(2), r.body)));
        on("GET", "/member/members/" + M + "/body-composition", r -> data(bodyComposition()));
        on("GET", "/member/members/" + M + "/out-of-studio-workout", r -> data(outOfStudio()));
        on("GET", "/performance/v2/out-of-studio-workout/types", r -> data(seed.get("workoutTypes")));
        on("GET", "/performance/v2/" + M + "/out-of-studio-workouts", r -> data(outOfStudio()));
        on("GET", "/performance/v2/" + M + "/out-of-studio-workout/([^/]+)", r -> data(outOfStudioWorkout(r.g(2))));
        on("POST", "/performance/v2/" + M + "/out-of-studio-workout", r -> saveOutOfStudio(r.body));
        on("GET", "/performance/v2/" + M + "/over-time/([^/]+)", r -> data(lifetimeStats()));
        on("GET", "/mobile/v1/members/classes/summary", r -> data(o("totalInStudioClassesAttended",
                bookings.stream().filter(b -> b.get("checked_in").getAsBoolean()).count(), "totalOtliveClassesAttended", 0)));
        on("POST", "/mobile/v1/members/classes/ratings", r -> rate(r.body));
        on("POST", "/mobile/v1/members/push-notification-token", r -> {
            member.add("pushToken", r.body);
            return data(o("status", "Registered"));
        });
        on("POST", "/mobile/v1/email-change", r -> data(changeEmail(r.body)));
        on("GET", "/mobile/v1/members/favorite-studios", r -> data(studioPage(favoriteStudios(), 0, 50)));
        on("POST", "/mobile/v1/members/favorite-studios", r -> data(favorite(r.body.getAsJsonArray("studioUUIds"), true)));
        on("DELETE", "/mobile/v1/members/favorite-studios", r -> data(favorite(r.body.getAsJsonArray("studioUUIds"), false)));
        on("POST", "/mobile/v1/device/firmware/next-version", r -> data(nextFirmware(r)));
        on("GET", "/mobile/v1/device/firmware/files/(.+)-([0-9.]+)\\.zip", r -> firmwareFile(r.g(1), r.g(2)));
        on("PUT", "/mobile/v1/device/firmware/status", r -> {
            firmware(s(r.body, "deviceName"));
            return data(null);
        });
        // Studios service
        on("GET", "/mobile/v1/studios/([^/]+)", r -> data(studio(r.g(1))));
        on("GET", "/mobile/v1/studios", r -> data(searchStudios(r.q)));
        // Challenges
        on("GET", "/challenges/v3\\.1/member/" + M + "/?", r -> challenge(badges()));
        on("GET", "/challenges/v3/member/" + M + "/benchmarks/?", r -> challenge(benchmarks(r.q.get("equipmentId"),
                r.q.get("challengeTypeId"), r.q.get("challengeSubTypeId"))));
        on("GET", "/challenges/v1/member/" + M + "/participation/?", r -> challenge(benchmarks(null, r.q.get("challengeTypeId"), null)));
        // People, referrals and leads
        on("GET", "/v1/people/me", r -> person());
        on("PATCH", "/v1/people/me", r -> updatePerson(r.body));
        on("GET", "/v1/people/me/primary-payment-method", r -> primaryPayment());
        on("PUT", "/v1/people/me/primary-payment-method", r -> {
            card = newCard(s(r.body, "card_number"), s(r.body, "expiration_month"), s(r.body, "expiration_year"),
                    s(r.body, "card_holder_name"), r.body.get("address"));
            return person();
        });
        on("GET", "/v1/referral-codes/by-member-id/me", r -> referral());
        on("POST", "/v1/leads", r -> lead(r.body));
        // Classes and bookings
        on("GET", "/v1/classes", r -> koji(searchClasses(r.q.getOrDefault("studio_ids", ""))));
        on("GET", "/v1/classes/filters", r -> classFilters());
        on("GET", "/v1/bookings/me", r -> koji(bookedClasses(r.q)));
        on("POST", "/v1/bookings/me", r -> book(s(r.body, "class_id"), bool(r.body, "waitlist"), bool(r.body, "confirmed")));
        on("DELETE", "/v1/bookings/me/([^/]+)", r -> cancel(r.g(1), "true".equals(r.q.get("confirmed"))));
        // Performance summaries and DNA
        on("GET", "/v1/performance-summaries", r -> koji(summaries(r.q.get("limit"))));
        on("GET", "/v1/performance-summaries/([^/]+)", r -> summary(workout(r.g(1))));
        on("GET", "/v1/physVars/maxHr", r -> maxHrJson(r.memberQuery()));
        on("GET", "/v1/physVars/maxHr/history", r -> o("history", List.of(o("maxHr", maxHrJson(r.memberQuery()).get("maxHr"),
                "assignedAt", s(membership, "activeDate") + "T00:00:00Z", "changeFromPrevious", 0, "zones", zones(), "changeBucket", "NONE"))));
        on("GET", "/v1/performance/summary", r -> telemetry(workout(r.q.get("classHistoryUuid")),
                Integer.parseInt(r.q.getOrDefault("maxDataPoints", "100"))));
        // Google geocoding
        on("POST", "/maps/api/geocode/json", r -> geocode(r.q.getOrDefault("address", "")));
        on("GET", "/maps/api/geocode/json", r -> geocode(r.q.getOrDefault("address", "")));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        // The app's request signer ends every path with "/" (AwsInterceptorKt.canonicalize).
        String path = ex.getRequestURI().getPath().replaceFirst("(?<=.)/$", "");
        int status = 200;
        String out;
        try {
            // A token of a session that the sign-in service has ended is refused, as the API's authorizer does.
            String sub = tokenSub(ex);
            if (sub != null && !CognitoStub.hasSession(sub)) throw new ApiError(401, "UNAUTHORIZED", "The session has ended.");
            Req req = new Req(ex);
            Object result = null;
            boolean found = false;
            synchronized (this) {
                for (Route rt : routes) {
                    Matcher m = rt.pattern.matcher(path);
                    if (rt.method.equals(method) && m.matches()) {
                        req.m = m;
                        String who = rt.pattern.pattern().contains(M) ? m.group("member") : tokenSub(ex);
                        if (who != null && !mid().equals(who) && !serve(who) && rt.pattern.pattern().contains(M)) {
                            throw new ApiError(404, "PERSON_NOT_FOUND", "No member " + m.group("member"));
                        }
                        result = rt.fn.apply(req);
                        found = true;
                        break;
                    }
                }
            }
            if (!found) throw new ApiError(404, "NOT_FOUND", "No such resource: " + method + " " + path);
            if (result instanceof byte[]) {
                ex.getResponseHeaders().set("Content-Type", "application/zip");
                ex.sendResponseHeaders(200, ((byte[]) result).length);
                ex.getResponseBody().write((byte[]) result);
                return;
            }
            if (result == null) status = 204;
            out = result == null ? null : result instanceof String ? (String) result : GSON.toJson((JsonElement) result);
        } catch (Exception e) {
            ApiError err = e instanceof ApiError ? (ApiError) e : new ApiError(400, "BAD_REQUEST", String.valueOf(e.getMessage()));
            if (!(e instanceof ApiError)) e.printStackTrace();
            status = err.status;
            JsonObject body = o("timestamp", MILLIS.format(Instant.now()), "status", status, "code", err.code,
                    "error", status == 404 ? "Not Found" : status == 401 ? "Unauthorized" : status == 402 ? "Payment Required" : status == 409 ? "Conflict" : "Bad Request",
                    "message", err.getMessage(), "path", path);
            if (err.extra != null) err.extra.entrySet().forEach(x -> body.add(x.getKey(), x.getValue()));
            out = GSON.toJson(body);
        }
        if (Boolean.getBoolean("stubs.log")) System.err.println("stub " + method + " " + path + " -> " + status);
        StubServer.reply(ex, status, out);
    }

    // Member, person and payment

    /** The member id (the sign-in user's sub) of the token the member API sends, or null. */
    private static String tokenSub(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("authorization");
        if (auth == null || auth.split("\\.").length < 2) return null;
        try {
            String claims = new String(java.util.Base64.getUrlDecoder().decode(auth.replaceFirst("^Bearer ", "").split("\\.")[1]));
            return s(JsonParser.parseString(claims), "sub");
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Serves the member of this id from now on: one this stand-in has held before, or a new member
     * for a user that signed up through the sign-in stand-in (no home studio, name or agreements yet).
     */
    private boolean serve(String id) {
        JsonObject next = accounts.remove(id);
        if (next == null) {
            String email = CognitoStub.confirmedEmail(id);
            if (email == null) return false;
            String today = LocalDate.now().toString();
            next = o("member", o("memberUUId", id, "email", email, "locale", "en-US", "maxHr", 0, "addresses", new JsonArray(),
                            "memberProfile", o("memberOptinFlowTypeId", 1)),
                    "membership", o("memberMembershipUUId", uuid("membership " + id), "name", "No", "current", false, "count", 0,
                            "remaining", 0, "activeDate", today, "expirationDate", today),
                    "signed", new JsonArray(), "favorites", new JsonArray(), "ownedPacks", new JsonArray(),
                    "purchases", new JsonArray(), "outOfStudio", new JsonArray(), "bookings", new JsonArray());
        }
        accounts.put(mid(), account());
        member = next.getAsJsonObject("member");
        membership = next.getAsJsonObject("membership");
        card = next.has("card") ? next.getAsJsonObject("card") : null;
        terms = next.has("terms") ? next.getAsJsonObject("terms") : null;
        signed = next.getAsJsonArray("signed");
        favorites = next.getAsJsonArray("favorites");
        ownedPacks = next.getAsJsonArray("ownedPacks");
        purchases = next.getAsJsonArray("purchases");
        outOfStudio = next.getAsJsonArray("outOfStudio");
        bookings.clear();
        next.getAsJsonArray("bookings").forEach(b -> bookings.add(b.getAsJsonObject()));
        return true;
    }

    /** The records of the member being served. */
    private JsonObject account() {
        JsonArray b = new JsonArray();
        bookings.forEach(b::add);
        return o("member", member, "membership", membership, "card", card, "terms", terms, "signed", signed, "favorites", favorites,
                "ownedPacks", ownedPacks, "purchases", purchases, "outOfStudio", outOfStudio, "bookings", b);
    }

    private String mid() {
        return s(member, "memberUUId");
    }

    private JsonObject home() {
        return studios.get(s(member, "homeStudioId"));
    }

    private JsonObject memberDetail() {
        JsonObject d = member.deepCopy();
        d.add("homeStudio", home());
        d.addProperty("maxHr", maxHr());
        if (card != null) {
            d.add("memberCreditCard", o("nameOnCard", s(card, "card_holder_name"), "ccType", s(card, "brand"), "ccLast4", s(card, "tail")));
            d.addProperty("ccLast4", s(card, "tail"));
            d.addProperty("ccType", s(card, "brand"));
            d.addProperty("billingName", s(card, "card_holder_name"));
        }
        return d;
    }

    private JsonObject updateMember(JsonObject body) {
        for (String k : new String[] {"firstName", "lastName", "gender", "phoneNumber", "birthDay", "heightMeasure", "weightMeasure"}) {
            if (body.has(k) && !body.get(k).isJsonNull()) member.add(k, body.get(k));
        }
        for (String k : new String[] {"height", "weight"}) {
            if (body.has(k) && !body.get(k).isJsonNull()) member.addProperty(k, String.valueOf(Math.round(body.get(k).getAsDouble())));
        }
        if (body.has("homeStudioUUId")) member.addProperty("homeStudioId", s(studio(s(body, "homeStudioUUId")), "studioUUId"));
        JsonObject cc = body.getAsJsonObject("creditCard");
        if (cc != null) {
            card = newCard(s(cc, "cardNumber"), s(cc, "expMonth"), s(cc, "expYear"), s(cc, "billingName"), o("line1", s(cc, "billingAddress"),
                    "city", s(cc, "billingCity"), "state", s(cc, "billingState"), "postal_code", s(cc, "billingPostalCode")));
        }
        return memberDetail();
    }

    private JsonObject homeAddress() {
        for (JsonElement a : member.getAsJsonArray("addresses")) if ("Home".equals(s(a, "type"))) return a.getAsJsonObject();
        return null;
    }

    private JsonObject person() {
        JsonObject p = o("id", mid());
        for (String[] k : PERSON) if (member.has(k[1])) p.add(k[0], member.get(k[1]));
        p.add("weight_value", number(member, "weight"));
        p.add("height_value", number(member, "height"));
        p.add("communication_preferences", member.get("communication_preferences"));
        p.add("cross_regional_cc_copy_opt_in", member.get("cross_regional_cc_copy_opt_in"));
        JsonObject h = homeAddress();
        if (h != null) {
            p.add("mailing_address", o("line1", s(h, "address1"), "line2", s(h, "address2"), "city", s(h, "suburb"),
                    "state", s(h, "territory"), "postal_code", s(h, "postalCode"), "country", s(h, "country")));
        }
        if (home() != null) p.add("home_studio", o("id", s(home(), "studioUUId"), "name", s(home(), "studioName"),
                "country_code", country(home()), "status", s(home(), "studioStatus")));
        if (card != null) p.add("primary_payment_method", primaryPayment());
        return p;
    }

    private JsonObject updatePerson(JsonObject body) {
        for (String[] k : PERSON) if (body.has(k[0]) && !body.get(k[0]).isJsonNull()) member.add(k[1], body.get(k[0]));
        if (body.has("weight_value")) member.addProperty("weight", String.valueOf(Math.round(body.get("weight_value").getAsDouble())));
        if (body.has("height_value")) member.addProperty("height", String.valueOf(Math.round(body.get("height_value").getAsDouble())));
        if (body.has("cross_regional_cc_copy_opt_in")) member.add("cross_regional_cc_copy_opt_in", body.get("cross_regional_cc_copy_opt_in"));
        if (body.has("communication_preferences")) merge(member, o("communication_preferences", body.get("communication_preferences")));
        JsonObject a = body.getAsJsonObject("mailing_address");
        if (a != null) {
            JsonObject h = homeAddress();
            saveAddress(h == null ? null : s(h, "memberAddressUUId"), o("type", "Home", "address1", s(a, "line1"), "address2", s(a, "line2"),
                    "suburb", s(a, "city"), "territory", s(a, "state"), "postalCode", s(a, "postal_code"), "country", s(a, "country")));
        }
        String homeId = body.has("home_studio_id") ? s(body, "home_studio_id") : body.has("home_studio") ? s(body.get("home_studio"), "id") : null;
        if (homeId != null) member.addProperty("homeStudioId", s(studio(homeId), "studioUUId"));
        return person();
    }

    private JsonObject saveAddress(String addressId, JsonObject body) {
        JsonArray all = member.getAsJsonArray("addresses");
        JsonObject a = null;
        for (JsonElement e : all) if (s(e, "memberAddressUUId").equals(addressId)) a = e.getAsJsonObject();
        if (addressId != null && a == null) throw new ApiError(404, "ADDRESS_NOT_FOUND", "No address " + addressId);
        if (a == null) {
            a = o("memberAddressUUId", UUID.randomUUID().toString());
            all.add(a);
        }
        merge(a, body);
        return a;
    }

    private JsonObject primaryPayment() {
        if (card == null) throw new ApiError(404, "PAYMENT_METHOD_NOT_FOUND", "There is no card on file.");
        return o("brand", s(card, "brand"), "tail", s(card, "tail"), "card_holder_name", s(card, "card_holder_name"), "address", card.get("address"));
    }

    private JsonObject newCard(String number, String month, String year, String name, JsonElement address) {
        String digits = String.valueOf(number).replaceAll("\\D", "");
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        if (digits.length() < 12 || sum % 10 != 0) throw new ApiError(400, "INVALID_CARD", "The card number is not valid.");
        String fullYear = year.length() == 2 ? "20" + year : year;
        if (YearMonth.of(Integer.parseInt(fullYear), Integer.parseInt(month)).isBefore(YearMonth.now())) {
            throw new ApiError(400, "CARD_EXPIRED", "The card has expired.");
        }
        String brand = digits.startsWith("4") ? "Visa" : digits.matches("5[1-5].*|2[2-7].*") ? "Mastercard"
                : digits.matches("3[47].*") ? "Amex" : digits.matches("6011.*|65.*") ? "Discover" : "Card";
        return o("brand", brand, "tail", digits.substring(digits.length() - 4), "card_holder_name", name,
                "expiration_month", month, "expiration_year", fullYear, "address", address);
    }

    private JsonObject changeEmail(JsonObject body) {
        if (!String.valueOf(s(body, "oldEmail")).equalsIgnoreCase(s(member, "email"))) {
            throw new ApiError(400, "EMAIL_MISMATCH", "The current email address does not match.");
        }
        if (!String.valueOf(s(body, "newEmail")).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "INVALID_EMAIL", "The new email address is not valid.");
        }
        member.addProperty("email", s(body, "newEmail"));
        return o("oldEmail", s(body, "oldEmail"), "newEmail", s(body, "newEmail"));
    }

    private JsonObject referral() {
        JsonObject r = seed.getAsJsonObject("referral");
        return o("id", s(r, "id"), "member_id", mid(), "code", s(r, "code"), "created_at", s(r, "created_at"), "updated_at", s(r, "created_at"));
    }

    private synchronized JsonObject lead(JsonObject body) {
        JsonObject l = body.getAsJsonObject("lead");
        leads.add(body);
        String now = UTC.format(Instant.now());
        return o("id", UUID.randomUUID().toString(), "email", s(l, "email"), "phone_number", s(l, "phone_number"),
                "first_name", s(l, "first_name"), "last_name", s(l, "last_name"), "created_at", now, "updated_at", now);
    }

    // Membership, class packs and purchases

    private JsonArray services(boolean activeOnly) {
        JsonArray a = new JsonArray();
        a.add(o("serviceName", s(membership, "name") + " Membership", "count", membership.get("count"), "remaining", membership.get("remaining"),
                "updatedDate", s(membership, "activeDate") + "T00:00:00Z", "expirationDate", s(membership, "expirationDate") + "T00:00:00Z"));
        for (JsonElement p : ownedPacks) {
            if (activeOnly && !usable(p)) continue;
            a.add(o("serviceName", s(p, "name"), "count", p.getAsJsonObject().get("count"), "remaining", p.getAsJsonObject().get("remaining"),
                    "updatedDate", s(p, "purchased") + "T00:00:00Z", "expirationDate", s(p, "expires") + "T00:00:00Z"));
        }
        return a;
    }

    private boolean usable(JsonElement pack) {
        return pack.getAsJsonObject().get("remaining").getAsInt() > 0 && !LocalDate.parse(s(pack, "expires")).isBefore(LocalDate.now());
    }

    private JsonArray classPacks(JsonObject studio) {
        JsonArray a = new JsonArray();
        for (JsonElement p : seed.getAsJsonArray("classPacks")) {
            JsonObject x = p.getAsJsonObject().deepCopy();
            x.add("studio", studio);
            a.add(x);
        }
        return a;
    }

    private JsonObject purchase(JsonObject body) {
        JsonObject pack = null;
        for (JsonElement p : seed.getAsJsonArray("classPacks")) if (s(p, "serviceUUId").equals(s(body, "serviceUUId"))) pack = p.getAsJsonObject();
        if (pack == null) throw new ApiError(404, "SERVICE_NOT_FOUND", "No class pack " + s(body, "serviceUUId"));
        if (card == null) throw new ApiError(402, "MBO_CLIENT_IS_DECLINED", "There is no card on file to charge.");
        if (YearMonth.of(Integer.parseInt(s(card, "expiration_year")), Integer.parseInt(s(card, "expiration_month"))).isBefore(YearMonth.now())) {
            throw new ApiError(402, "MBO_CLIENT_IS_DECLINED", "The card on file has expired.");
        }
        if (!paymentsPaid) throw new ApiError(402, "MBO_CLIENT_IS_DECLINED", "The payment was declined.");
        int quantity = body.has("quantity") ? Math.max(1, body.get("quantity").getAsInt()) : 1;
        int classesBought = pack.get("qty").getAsInt() * quantity;
        String now = MILLIS.format(Instant.now());
        ownedPacks.add(o("serviceUUId", s(pack, "serviceUUId"), "name", s(pack, "name"), "count", classesBought, "remaining", classesBought,
                "purchased", LocalDate.now().toString(), "expires", LocalDate.now().plusYears(1).toString()));
        purchases.add(o("memberPurchaseUUId", UUID.randomUUID().toString(), "name", s(pack, "name"),
                "price", String.format("%.2f", Double.parseDouble(s(pack, "price")) * quantity), "memberPurchaseDateTime", now,
                "createdDate", now, "updatedDate", now, "isDeleted", false, "studioId", s(home(), "studioUUId")));
        return o("code", "SUCCESS", "message", classesBought + " classes added");
    }

    private JsonArray purchaseHistory() {
        JsonArray a = new JsonArray();
        for (JsonElement p : purchases) {
            JsonObject x = p.getAsJsonObject().deepCopy();
            x.add("studio", x.has("studioId") ? studios.get(s(x, "studioId")) : home());
            a.add(x);
        }
        return a;
    }

    // Agreements and notification terms

    private JsonObject agreement(String id) {
        JsonObject a = agreements.get(id);
        if (a == null) throw new ApiError(404, "AGREEMENT_NOT_FOUND", "No agreement " + id);
        return a;
    }

    private JsonObject agreementJson(Req r, JsonObject a, String date) {
        return o("agreementUUId", s(a, "agreementUUId"), "agreementTypeId", a.get("agreementTypeId"),
                "fileUrl", "https://" + r.host() + "/member/agreements/" + s(a, "agreementUUId") + "/document", "updatedDate", date);
    }

    private String document(JsonObject a) {
        return "<html><body><h1>" + s(a, "name") + "</h1><p>Version of " + s(a, "updatedDate").substring(0, 10) + ".</p></body></html>";
    }

    /** A one-page PDF with the agreement's name, as Base64 text (the signed-documents viewer decodes it). */
    private String pdf(JsonObject a) {
        String text = "BT /F1 18 Tf 72 720 Td (" + s(a, "name").replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return java.util.Base64.getEncoder().encodeToString(pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    private JsonArray signedAgreements(Req r, Predicate<String> which) {
        JsonArray out = new JsonArray();
        for (JsonElement e : signed) if (which.test(s(e, "agreementUUId"))) out.add(agreementJson(r, agreement(s(e, "agreementUUId")), s(e, "signedDate")));
        return out;
    }

    private JsonArray sign(Req r, JsonArray ids) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : ids) list.add(s(agreement(e.getAsString()), "agreementUUId"));
        String now = MILLIS.format(Instant.now());
        for (String a : list) {
            signed.asList().removeIf(e -> a.equals(s(e, "agreementUUId")));
            signed.add(o("agreementUUId", a, "signedDate", now));
        }
        return signedAgreements(r, list::contains);
    }

    private JsonArray signedDocuments(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : signed) {
            JsonObject a = agreement(s(e, "agreementUUId"));
            out.add(o("agreement", o("agreementDate", s(e, "signedDate"), "agreementURL", s(agreementJson(r, a, ""), "fileUrl") + ".pdf",
                    "membershipServiceName", s(a, "name"), "membershipServiceType", s(a, "serviceType"))));
        }
        return out;
    }

    // Studios, favourites and geocoding

    private JsonObject studio(String id) {
        JsonObject st = studios.get(id);
        if (st == null) throw new ApiError(404, "STUDIO_NOT_FOUND", "No studio " + id);
        return st;
    }

    private static ZoneId zone(JsonObject st) {
        return ZoneId.of(s(st, "timeZone"));
    }

    private static String country(JsonObject st) {
        return s(st.getAsJsonObject("studioLocation").get("physicalCountryDetails"), "countryCode");
    }

    /** The studio in the snake-case form of the classes, bookings and performance APIs. */
    private JsonObject snake(JsonObject st) {
        JsonObject l = st.getAsJsonObject("studioLocation");
        return o("id", s(st, "studioUUId"), "name", s(st, "studioName"), "mbo_studio_id", s(st, "mboStudioId"),
                "license_number", s(st, "studioNumber"), "time_zone", s(st, "timeZone"), "currency_code", s(st, "currencyCode"),
                "phone_number", s(l, "phoneNumber"), "latitude", l.get("latitude"), "longitude", l.get("longitude"),
                "contactEmail", s(st, "contactEmail"), "country_code", country(st),
                "address", o("line1", s(l, "physicalAddress"), "line2", s(l, "physicalAddress2"), "city", s(l, "physicalCity"),
                        "state", s(l, "physicalState"), "country", country(st), "postal_code", s(l, "physicalPostalCode")));
    }

    private static double miles(JsonObject st, double lat, double lng) {
        JsonObject l = st.getAsJsonObject("studioLocation");
        double p1 = Math.toRadians(lat);
        double p2 = Math.toRadians(l.get("latitude").getAsDouble());
        double dp = p2 - p1;
        double dl = Math.toRadians(l.get("longitude").getAsDouble() - lng);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 3958.8 * 2 * Math.asin(Math.sqrt(h));
    }

    private JsonObject searchStudios(Map<String, String> q) {
        double lat = Double.parseDouble(q.get("latitude"));
        double lng = Double.parseDouble(q.get("longitude"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject st : studios.values()) if (miles(st, lat, lng) <= Double.parseDouble(q.get("distance"))) found.add(st);
        found.sort((a, b) -> Double.compare(miles(a, lat, lng), miles(b, lat, lng)));
        return studioPage(found, Integer.parseInt(q.getOrDefault("pageIndex", "0")), Integer.parseInt(q.getOrDefault("pageSize", "50")));
    }

    private JsonObject studioPage(List<JsonObject> all, int page, int size) {
        JsonArray a = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) a.add(all.get(i));
        return o("pagination", o("pageIndex", page, "pageSize", size, "totalCount", all.size(),
                "totalPages", (all.size() + size - 1) / size), "studios", a);
    }

    private List<JsonObject> favoriteStudios() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : favorites) list.add(studio(e.getAsString()));
        return list;
    }

    private JsonObject favorite(JsonArray ids, boolean add) {
        for (JsonElement e : ids) {
            studio(e.getAsString());
            if (!add) {
                favorites.remove(e);
            } else if (!favorites.contains(e)) {
                if (favorites.size() >= seed.get("maxFavorites").getAsInt()) {
                    throw new ApiError(409, "MAX_FAVORITE_STUDIOS", "You can have up to " + seed.get("maxFavorites") + " favorite studios.");
                }
                favorites.add(e);
            }
        }
        return studioPage(favoriteStudios(), 0, 50);
    }

    /**
     * Only the shape of a Google Geocoding reply is matched. Results come from the studio list
     * alone, one per studio whose address and name hold every word of the query, whereas Google
     * geocodes any address. No API key is read, whereas Google refuses a request without one with
     * REQUEST_DENIED.
     */
    private JsonObject geocode(String address) {
        JsonArray results = new JsonArray();
        for (JsonObject st : studios.values()) {
            JsonObject l = st.getAsJsonObject("studioLocation");
            String formatted = String.join(", ", s(l, "physicalAddress"), s(l, "physicalCity"),
                    s(l, "physicalState") + " " + s(l, "physicalPostalCode"), s(l, "physicalCountry"));
            String text = (formatted + " " + s(st, "studioName")).toLowerCase();
            // A blank or absent address matches nothing and ends as ZERO_RESULTS, whereas Google
            // answers a request with no address with INVALID_REQUEST. For a query such as "main
            // st, denver", each of main, st and denver must appear somewhere in the lowercased
            // text, even inside another word.
            boolean match = !address.isBlank();
            for (String word : address.toLowerCase().split("[\\s,]+")) match &= text.contains(word);
            if (!match) continue;
            double lat = l.get("latitude").getAsDouble();
            double lng = l.get("longitude").getAsDouble();
            // Viewport and bounds are a fixed box 0.005 degrees each way, and location_type is
            // always ROOFTOP. Google sizes the box and picks the type per result, and gives bounds
            // for only some results.
            JsonObject box = o("northeast", o("lat", lat + 0.005, "lng", lng + 0.005), "southwest", o("lat", lat - 0.005, "lng", lng - 0.005));
            // Only city, state, country and postal code are listed, whereas Google's components
            // for a street address also hold the street number and route. The place_id is built
            // from the studio number, whereas Google gives an opaque id.
            results.add(o("address_components", List.of(
                    o("long_name", s(l, "physicalCity"), "short_name", s(l, "physicalCity"), "types", List.of("locality", "political")),
                    o("long_name", s(l, "physicalState"), "short_name", s(l, "physicalState"), "types", List.of("administrative_area_level_1", "political")),
                    o("long_name", s(l, "physicalCountry"), "short_name", country(st), "types", List.of("country", "political")),
                    o("long_name", s(l, "physicalPostalCode"), "short_name", s(l, "physicalPostalCode"), "types", List.of("postal_code"))),
                    "formatted_address", formatted, "geometry", o("location", o("lat", lat, "lng", lng), "location_type", "ROOFTOP",
                            "viewport", box, "bounds", box), "place_id", "studio-" + s(st, "studioNumber"), "types", List.of("street_address")));
        }
        return o("results", results, "status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
    }

    // Classes and bookings

    private String classId(JsonObject c) {
        LocalDateTime start = LocalDateTime.parse(s(c, "start"));
        String id = s(studios.get(s(c, "studio")), "studioNumber") + "-" + start.format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmm"));
        c.addProperty("id", id);
        return id;
    }

    private ZonedDateTime start(JsonObject c) {
        return LocalDateTime.parse(s(c, "start")).atZone(zone(studios.get(s(c, "studio"))));
    }

    private ZonedDateTime end(JsonObject c) {
        return start(c).plusMinutes(c.has("minutes") ? c.get("minutes").getAsInt() : 60);
    }

    /** A java.util.Date for the app's Gson: the studio's wall time, written in this JVM's zone. */
    private static String wallDate(ZonedDateTime t) {
        return t.toLocalDateTime().atZone(ZoneId.systemDefault()).toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    private static JsonObject coach(String name) {
        return o("coachUUId", uuid("coach:" + name), "mbo_staff_id", String.valueOf(Math.abs(name.hashCode() % 100000)),
                "first_name", name, "image_url", "", "imageUrl", "");
    }

    private JsonArray searchClasses(String studioIds) {
        List<String> ids = new ArrayList<>();
        for (String id : studioIds.split(",")) ids.add(id.trim());
        JsonArray a = new JsonArray();
        for (JsonObject c : classes.values()) {
            if (!ids.contains(s(c, "studio"))) continue;
            JsonObject st = studios.get(s(c, "studio"));
            boolean full = c.get("booked").getAsInt() >= c.get("capacity").getAsInt();
            a.add(o("id", s(c, "id"), "ot_base_class_uuid", uuid(s(c, "id")), "name", s(c, "name"), "type", s(c, "type"),
                    "max_capacity", c.get("capacity"), "waitlist_size", c.get("waitlist"), "waitlist_available", full,
                    "starts_at_local", wallDate(start(c)), "ends_at_local", wallDate(end(c)), "coach", coach(s(c, "coach")),
                    "studio", snake(st), "full", full, "canceled", false, "mbo_class_id", s(c, "id").replaceAll("\\D", ""),
                    "showTimeZone", !zone(st).equals(zone(home()))));
        }
        return a;
    }

    private JsonObject classFilters() {
        TreeSet<String> types = new TreeSet<>();
        for (JsonObject c : classes.values()) types.add(s(c, "type"));
        return o("data", List.of(o("name", "Class type", "values", types)));
    }

    private JsonObject booking(JsonObject c, Integer waitlistPosition) {
        JsonObject st = studios.get(s(c, "studio"));
        String id = UUID.randomUUID().toString();
        String now = UTC.format(Instant.now());
        return o("id", id, "paying_studio_id", s(home(), "studioUUId"), "person_id", mid(), "member_id", mid(), "checked_in", false,
                "cross_regional", !country(st).equals(country(home())), "late_canceled", false, "canceled_at", "", "intro", false,
                "mbo_booking_id", String.valueOf(Math.abs(id.hashCode())), "canceled", false, "created_at", now, "updated_at", now,
                "ratable", false, "class", o("id", s(c, "id"), "ot_base_class_uuid", uuid(s(c, "id")), "name", s(c, "name"),
                        "type", s(c, "type"), "starts_at_local", LOCAL.format(start(c)), "starts_at", UTC.format(start(c)),
                        "ends_at", UTC.format(end(c)), "studio", snake(st), "coach", coach(s(c, "coach"))),
                "mbo_waitlist_entry_id", waitlistPosition == null ? null : id, "waitlist_position", waitlistPosition);
    }

    private static Instant at(JsonObject b, String key) {
        return Instant.parse(s(b.get("class"), key));
    }

    private JsonArray bookedClasses(Map<String, String> q) {
        JsonArray a = new JsonArray();
        bookings.sort((x, y) -> at(x, "starts_at").compareTo(at(y, "starts_at")));
        for (JsonObject b : bookings) {
            if (bool(b, "canceled") && !"true".equals(q.get("include_canceled"))) continue;
            if (q.containsKey("starts_after") && at(b, "starts_at").isBefore(Instant.parse(q.get("starts_after")))) continue;
            if (q.containsKey("ends_before") && at(b, "ends_at").isAfter(Instant.parse(q.get("ends_before")))) continue;
            a.add(b);
        }
        return a;
    }

    private JsonObject book(String classId, boolean waitlist, boolean confirmed) {
        JsonObject c = classes.get(classId);
        if (c == null) throw new ApiError(404, "CLASS_NOT_FOUND", "No class " + classId);
        JsonObject st = studios.get(s(c, "studio"));
        if (start(c).toInstant().isBefore(Instant.now())) throw new ApiError(409, "BOOKING_DATE_OUT_OF_RANGE", "This class has already started.");
        for (JsonObject b : bookings) {
            if (bool(b, "canceled")) continue;
            if (classId.equals(s(b.get("class"), "id"))) throw new ApiError(409, "BOOKING_ALREADY_BOOKED", "You are already booked in this class.");
            if (!b.has("waitlist_position") && at(b, "starts_at").isBefore(end(c).toInstant()) && start(c).toInstant().isBefore(at(b, "ends_at"))) {
                throw new ApiError(409, "BOOKING_CLASS_TIME_OVERLAP", "You are booked in another class at this time.");
            }
        }
        String needed = s(st, "agreement");
        if (needed != null && signed.asList().stream().noneMatch(e -> needed.equals(s(e, "agreementUUId")))) {
            throw new ApiError(409, "CLASS_MISSING_AGREEMENTS", "Sign the studio's agreement to book this class.",
                    o("agreements", List.of(o("agreementId", needed, "name", s(agreement(needed), "name")))));
        }
        if (!country(st).equals(country(home())) && !confirmed && !bool(member, "cross_regional_cc_copy_opt_in")) {
            throw new ApiError(409, "BOOKING_CONFIRM_CROSS_REGIONAL_SURCHARGE",
                    "This studio is outside your home region; classes there are charged to your card on file.");
        }
        JsonObject b;
        if (c.get("booked").getAsInt() >= c.get("capacity").getAsInt()) {
            if (!waitlist) throw new ApiError(409, "BOOKING_CLASS_FULL", "This class is full.");
            c.addProperty("waitlist", c.get("waitlist").getAsInt() + 1);
            b = booking(c, c.get("waitlist").getAsInt());
        } else {
            JsonObject from = membership.get("remaining").getAsInt() > 0 ? membership : null;
            for (JsonElement p : ownedPacks) if (from == null && usable(p)) from = p.getAsJsonObject();
            if (from == null) throw new ApiError(409, "BOOKING_MORE_CLASSES_REQUIRED", "You have no classes left. Buy a class pack to book.");
            from.addProperty("remaining", from.get("remaining").getAsInt() - 1);
            c.addProperty("booked", c.get("booked").getAsInt() + 1);
            b = booking(c, null);
            paidFrom.put(s(b, "id"), from);
        }
        bookings.add(b);
        return b;
    }

    /** An on-time cancel gives the class back; a late cancel, once confirmed, forfeits it. */
    private Object cancel(String id, boolean confirmed) {
        JsonObject b = bookings.stream().filter(x -> id.equals(s(x, "id"))).findFirst()
                .orElseThrow(() -> new ApiError(404, "BOOKING_NOT_FOUND", "No booking " + id));
        if (bool(b, "canceled")) throw new ApiError(409, "BOOKING_CANCELED", "This booking is already canceled.");
        if (at(b, "starts_at").isBefore(Instant.now())) throw new ApiError(409, "BOOKING_CANNOT_CANCEL", "This class has already started.");
        JsonObject c = classes.get(s(b.get("class"), "id"));
        boolean late = !b.has("waitlist_position") && at(b, "starts_at").isBefore(Instant.now().plus(8, ChronoUnit.HOURS));
        if (late && !confirmed) throw new ApiError(409, "BOOKING_CONFIRM_LATE_CANCEL", "Canceling within 8 hours of class forfeits the class.");
        if (b.has("waitlist_position")) {
            c.addProperty("waitlist", c.get("waitlist").getAsInt() - 1);
        } else {
            c.addProperty("booked", c.get("booked").getAsInt() - 1);
            JsonObject from = paidFrom.remove(id);
            if (from != null && !late) from.addProperty("remaining", from.get("remaining").getAsInt() + 1);
        }
        b.addProperty("canceled", true);
        b.addProperty("late_canceled", late);
        b.addProperty("canceled_at", UTC.format(Instant.now()));
        return null;
    }

    // Workouts, performance and heart rate

    private JsonObject workout(String id) {
        JsonObject w = workouts.get(id);
        if (w == null) throw new ApiError(404, "NOT_FOUND", "No workout " + id);
        return w;
    }

    private int maxHr() {
        int set = member.get("maxHr").getAsInt();
        if (set > 0 || s(member, "birthDay") == null) return set;
        int age = Period.between(LocalDate.parse(s(member, "birthDay")), LocalDate.now()).getYears();
        return set > 0 ? set : (int) Math.round(208 - 0.7 * age);
    }

    private JsonObject zones() {
        JsonObject z = new JsonObject();
        for (int i = 0; i < ZONES.length; i++) {
            z.add(ZONES[i], o("startBpm", maxHr() * ZONE_PERCENT[i] / 100, "endBpm", maxHr() * ZONE_PERCENT[i + 1] / 100));
        }
        return z;
    }

    private JsonObject maxHrJson(String memberUuid) {
        return o("maxHr", o("type", member.get("maxHr").getAsInt() > 0 ? "MANUAL" : "AGE_PREDICTED", "value", maxHr()), "memberUuid", memberUuid);
    }

    private JsonObject summary(JsonObject w) {
        int avg = w.get("avgHr").getAsInt();
        int peak = w.get("peakHr").getAsInt();
        JsonObject st = studios.get(s(w, "studio"));
        return o("id", s(w, "id"), "ratable", !w.has("ratings"), "ratings", w.get("ratings"),
                "class", o("coach", coach(s(w, "coach")), "name", s(w, "name"), "ot_base_class_uuid", uuid(s(w, "classId")),
                        "starts_at_local", s(w, "start"), "studio", snake(st)),
                "details", o("active_time_seconds", w.get("activeSeconds"), "calories_burned", w.get("calories"),
                        "step_count", w.get("steps"), "splat_points", w.get("splats"), "zone_time_minutes", w.get("zones"),
                        "heart_rate", o("avg_hr", avg, "avg_hr_percent", 100 * avg / maxHr(), "max_hr", maxHr(),
                                "peak_hr", peak, "peak_hr_percent", 100 * peak / maxHr())));
    }

    private JsonArray summaries(String limit) {
        List<JsonObject> list = new ArrayList<>(workouts.values());
        list.sort((a, b) -> s(b, "start").compareTo(s(a, "start")));
        JsonArray a = new JsonArray();
        for (JsonObject w : list.subList(0, limit == null ? list.size() : Math.min(list.size(), Integer.parseInt(limit)))) a.add(summary(w));
        return a;
    }

    /** Heart rate over the class: a warm-up, then intervals around the average that touch the peak. */
    private JsonObject telemetry(JsonObject w, int maxPoints) {
        int seconds = w.get("activeSeconds").getAsInt();
        int avg = w.get("avgHr").getAsInt();
        int peak = w.get("peakHr").getAsInt();
        int points = Math.max(2, Math.min(maxPoints, seconds / 5 + 1));
        JsonArray t = new JsonArray();
        for (int i = 0; i < points; i++) {
            double f = (double) i / (points - 1);
            double hr = f < 0.1 ? avg * (0.7 + 3 * f) : avg + (peak - avg) * Math.sin((f - 0.1) * Math.PI * 9);
            t.add(o("aggSplats", Math.round(w.get("splats").getAsInt() * f), "hr", Math.round(hr), "relativeTimestamp", Math.round(seconds * f)));
        }
        JsonObject st = studios.get(s(w, "studio"));
        return o("classHistoryUuid", s(w, "id"), "classStartTime", UTC.format(LocalDateTime.parse(s(w, "start")).atZone(zone(st))),
                "memberUuid", mid(), "telemetry", t, "zones", zones());
    }

    private JsonObject rate(JsonObject body) {
        JsonObject w = null;
        for (JsonObject x : workouts.values()) {
            if (s(x, "id").equals(s(body, "otBeatClassHistoryUUId")) || uuid(s(x, "classId")).equals(s(body, "classUUId"))) w = x;
        }
        if (w == null) throw new ApiError(404, "CLASS_NOT_FOUND", "No class to rate.");
        JsonObject ratings = new JsonObject();
        for (String k : new String[] {"class", "coach"}) {
            int v = body.has(k + "Rating") && !body.get(k + "Rating").isJsonNull() ? body.get(k + "Rating").getAsInt() : 0;
            ratings.add(k, o("description", RATING_WORDS[Math.max(0, Math.min(5, v))], "id", String.valueOf(v + ("class".equals(k) ? 0 : 10)), "value", v));
        }
        w.add("ratings", ratings);
        for (JsonObject b : bookings) {
            if (b.has("workout") && s(w, "id").equals(s(b.get("workout"), "id"))) {
                b.add("ratings", ratings);
                b.addProperty("ratable", false);
            }
        }
        return o("classUUId", uuid(s(w, "classId")), "otBeatClassHistoryUUId", s(w, "id"),
                "classRating", body.get("classRating"), "coachRating", body.get("coachRating"));
    }

    private JsonArray outOfStudio() {
        List<JsonElement> list = new ArrayList<>(outOfStudio.asList());
        list.sort((a, b) -> s(b, "startTime").compareTo(s(a, "startTime")));
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private JsonObject outOfStudioWorkout(String workoutId) {
        for (JsonElement e : outOfStudio) if (workoutId.equals(s(e, "workoutUuId"))) return e.getAsJsonObject();
        throw new ApiError(404, "NOT_FOUND", "No workout " + workoutId);
    }

    private Object saveOutOfStudio(JsonObject body) {
        if (s(body, "workoutUuId") == null || s(body, "workoutUuId").isEmpty()) body.addProperty("workoutUuId", UUID.randomUUID().toString());
        outOfStudio.asList().removeIf(e -> s(body, "workoutUuId").equals(s(e, "workoutUuId")));
        outOfStudio.add(body);
        return null;
    }

    /** Sums in-studio classes and out-of-studio workouts into this and last week, month and year, and all time. */
    private JsonObject lifetimeStats() {
        JsonObject in = new JsonObject();
        JsonObject out = new JsonObject();
        JsonObject all = new JsonObject();
        for (JsonObject w : workouts.values()) {
            JsonObject z = w.getAsJsonObject("zones");
            JsonObject v = o("calories", w.get("calories"), "splatPoint", w.get("splats"), "stepCount", w.get("steps"),
                    "workoutDuration", w.get("activeSeconds").getAsInt() / 60, "classesAttendedCount", 1, "totalBlackZone", z.get("gray"),
                    "totalBlueZone", z.get("blue"), "totalGreenZone", z.get("green"), "totalOrangeZone", z.get("orange"), "totalRedZone", z.get("red"));
            addStats(LocalDate.parse(s(w, "start").substring(0, 10)), v, in, all);
        }
        for (JsonElement e : outOfStudio) {
            JsonObject x = e.getAsJsonObject();
            int type = x.has("workoutType") ? num(x.getAsJsonObject("workoutType"), "id") : 0;
            JsonObject v = o("calories", num(x, "totalCalories"), "splatPoint", num(x, "splatPoints"), "stepCount", num(x, "totalSteps"),
                    "workoutDuration", num(x, "duration"), "totalBlackZone", num(x, "greyZoneSeconds") / 60, "totalBlueZone", num(x, "blueZoneSeconds") / 60,
                    "totalGreenZone", num(x, "greenZoneSeconds") / 60, "totalOrangeZone", num(x, "orangeZoneSeconds") / 60,
                    "totalRedZone", num(x, "redZoneSeconds") / 60);
            // The app's workout type ids: 1, 2 outdoor and indoor run; 3, 4 walk; 9, 10, 11 outdoor, indoor and mountain cycling.
            String distance = type == 1 || type == 2 ? "runningDistance" : type == 3 || type == 4 ? "walkingDistance"
                    : type >= 9 && type <= 11 ? "cyclingDistance" : null;
            if (distance != null && x.has("totalDistance")) v.add(distance, x.get("totalDistance"));
            addStats(LocalDate.parse(s(x, "startTime").substring(0, 10)), v, out, all);
        }
        JsonObject unit = o("treadmillDistanceUnit", "mi", "treadmillElevationGainedUnit", "ft", "rowerDistanceUnit", "m", "rowerWattUnit", "W");
        for (JsonObject s : new JsonObject[] {in, out, all}) s.add("unit", unit);
        return o("inStudio", in, "outStudio", out, "allStats", all);
    }

    private void addStats(LocalDate day, JsonObject values, JsonObject... targets) {
        LocalDate today = LocalDate.now();
        LocalDate week = today.with(DayOfWeek.MONDAY);
        Map<String, Boolean> periods = new TreeMap<>(Map.of("allTime", true,
                "thisWeek", !day.isBefore(week), "lastWeek", day.isBefore(week) && !day.isBefore(week.minusWeeks(1)),
                "thisMonth", YearMonth.from(day).equals(YearMonth.from(today)),
                "lastMonth", YearMonth.from(day).equals(YearMonth.from(today).minusMonths(1)),
                "thisYear", day.getYear() == today.getYear(), "lastYear", day.getYear() == today.getYear() - 1));
        for (JsonObject target : targets) {
            for (Map.Entry<String, Boolean> p : periods.entrySet()) {
                if (!target.has(p.getKey())) target.add(p.getKey(), new JsonObject());
                if (!p.getValue()) continue;
                JsonObject sum = target.getAsJsonObject(p.getKey());
                for (Map.Entry<String, JsonElement> v : values.entrySet()) {
                    sum.addProperty(v.getKey(), (sum.has(v.getKey()) ? sum.get(v.getKey()).getAsDouble() : 0) + v.getValue().getAsDouble());
                }
            }
        }
    }

    private JsonArray bodyComposition() {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("bodyComposition")) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            x.addProperty("memberUUId", mid());
            x.addProperty("id", mid());
            a.add(x);
        }
        return a;
    }

    private JsonObject firmware(String device) {
        for (JsonElement e : seed.getAsJsonArray("firmware")) if (s(e, "deviceName").equalsIgnoreCase(device)) return e.getAsJsonObject();
        throw new ApiError(404, "DEVICE_NOT_FOUND", "No firmware for " + device);
    }

    /** The firmware package of a version the firmware list names: a DFU zip (manifest, init packet, image). */
    private byte[] firmwareFile(String name, String version) throws IOException {
        for (JsonElement e : seed.getAsJsonArray("firmware")) {
            if (!s(e, "firmwareName").equals(name) || !s(e, "versionNumber").equals(version)) continue;
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("manifest.json"));
                zip.write(GSON.toJson(o("manifest", o("application", o("bin_file", name + ".bin", "dat_file", name + ".dat")))).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                // The image is 1024 pseudo-random bytes. They are seeded from the name and
                // version, so every download of one version gets the same bytes, and they are not
                // firmware a device could run.
                byte[] image = new byte[1024];
                new java.util.Random((name + version).hashCode()).nextBytes(image);
                // The init packet (dfu-cc Packet.command: op code INIT, InitCommand with the image size), as Nordic's tools write it.
                zip.putNextEntry(new java.util.zip.ZipEntry(name + ".dat"));
                zip.write(new byte[] {0x0a, 0x09, 0x08, 0x01, 0x12, 0x05, 0x08, 0x02, 0x38, (byte) (image.length & 0x7f | 0x80), (byte) (image.length >> 7)});
                zip.putNextEntry(new java.util.zip.ZipEntry(name + ".bin"));
                zip.write(image);
            }
            return bytes.toByteArray();
        }
        throw new ApiError(404, "FILE_NOT_FOUND", "No firmware file " + name + "-" + version);
    }

    private JsonObject nextFirmware(Req r) {
        JsonObject f = firmware(s(r.body, "deviceName"));
        String[] latest = s(f, "versionNumber").split("\\.");
        String[] current = String.valueOf(s(r.body, "firmwareVersion")).replaceAll("[^0-9.]", "").split("\\.");
        int cmp = 0;
        for (int i = 0; cmp == 0 && i < Math.max(latest.length, current.length); i++) {
            cmp = Integer.compare(i < latest.length ? Integer.parseInt(latest[i]) : 0,
                    i < current.length && !current[i].isEmpty() ? Integer.parseInt(current[i]) : 0);
        }
        return o("updateNeeded", cmp > 0, "deviceName", s(f, "deviceName"), "firmwareName", s(f, "firmwareName"),
                "versionNumber", s(f, "versionNumber"),
                "url", "https://" + r.host() + "/mobile/v1/device/firmware/files/" + s(f, "firmwareName") + "-" + s(f, "versionNumber") + ".zip");
    }

    // Challenges

    /** The challenge and benchmark records of the member being served: the seeded member's; a new member has none. */
    private JsonArray challengeRecords() {
        return mid().equals(s(seed.getAsJsonObject("member"), "memberUUId")) ? seed.getAsJsonArray("benchmarks") : new JsonArray();
    }

    private JsonObject badges() {
        JsonArray programs = new JsonArray();
        JsonArray challenges = new JsonArray();
        JsonArray benchmarks = new JsonArray();
        // Every badge lists the same years, newest first: from the member's first challenge year to this year.
        int first = LocalDate.now().getYear();
        for (JsonElement e : challengeRecords()) {
            for (JsonElement h : e.getAsJsonObject().getAsJsonArray("ChallengeHistories")) {
                first = Math.min(first, Integer.parseInt(s(h, "StartDate").substring(0, 4)));
            }
        }
        for (JsonElement e : challengeRecords()) {
            JsonObject b = e.getAsJsonObject();
            Map<String, Boolean> years = new TreeMap<>(Comparator.reverseOrder());
            for (int year = LocalDate.now().getYear(); year >= first; year--) years.put(String.valueOf(year), null);
            for (JsonElement h : b.getAsJsonArray("ChallengeHistories")) {
                years.merge(s(h, "StartDate").substring(0, 4), !bool(h.getAsJsonObject(), "IsFinished"), (a, c) -> a == null ? c : a || c);
            }
            JsonArray y = new JsonArray();
            years.forEach((year, open) -> y.add(o("Year", year, "IsParticipated", open != null, "InProgress", open != null && open)));
            if ("Programs".equals(s(b, "Section"))) {
                programs.add(o("ChallengeCategoryId", b.get("ChallengeCategoryId"), "ChallengeSubCategoryId", b.get("ChallengeSubCategoryId"),
                        "ChallengeName", s(b, "ChallengeName"), "LogoUrl", s(b, "LogoUrl"), "Years", y));
            } else if (b.get("EquipmentId").isJsonNull()) {
                challenges.add(o("ChallengeCategoryId", b.get("ChallengeCategoryId"), "ChallengeSubCategoryId", b.get("ChallengeSubCategoryId"),
                        "ChallengeName", s(b, "ChallengeName"), "LogoUrl", s(b, "LogoUrl"), "Years", y));
            } else {
                benchmarks.add(o("EquipmentId", b.get("EquipmentId"), "EquipmentName", s(b, "EquipmentName"), "LogoUrl", s(b, "LogoUrl"), "Years", y));
            }
        }
        return o("Challenges", challenges, "Benchmarks", benchmarks, "Programs", programs);
    }

    private JsonArray benchmarks(String equipmentId, String typeId, String subTypeId) {
        JsonArray a = new JsonArray();
        for (JsonElement e : challengeRecords()) {
            // Type 1 is the equipment category: an equipment query matches on the equipment alone.
            if (equipmentId != null ? equipmentId.equals(s(e, "EquipmentId"))
                    : (typeId == null || typeId.equals(s(e, "ChallengeCategoryId"))) && (subTypeId == null || subTypeId.equals(s(e, "ChallengeSubCategoryId")))) {
                a.add(records(e.getAsJsonObject().deepCopy()));
            }
        }
        return a;
    }

    /** Best, last and previous results from the histories (oldest first); for a time, the best is the lowest. */
    private static JsonObject records(JsonObject b) {
        List<String> results = new ArrayList<>();
        List<JsonElement> histories = new ArrayList<>();
        b.getAsJsonArray("ChallengeHistories").forEach(histories::add);
        histories.sort(Comparator.comparing(h -> s(h, "StartDate")));
        for (JsonElement h : histories) if (s(h, "TotalResult") != null) results.add(s(h, "TotalResult"));
        if (results.isEmpty()) return b;
        boolean time = "Time".equals(s(b.getAsJsonObject("MetricEntry"), "EntryType"));
        Comparator<String> better = Comparator.comparingDouble(r -> {
            double v = 0;
            for (String part : r.split(":")) v = v * 60 + Double.parseDouble(part);
            return time ? -v : v;
        });
        b.addProperty("BestRecord", results.stream().max(better).get());
        b.addProperty("LastRecord", results.get(results.size() - 1));
        if (results.size() > 1) b.addProperty("PreviousRecord", results.get(results.size() - 2));
        return b;
    }

    private JsonObject challenge(JsonElement dto) {
        return o("Status", 200, "Message", "Success", "Dto", dto);
    }

    // Helpers

    private JsonObject data(Object value) {
        return o("code", "SUCCESS", "message", "", "data", value);
    }

    private JsonObject koji(JsonArray list) {
        return o("data", list);
    }

    private void on(String method, String regex, Fn fn) {
        routes.add(new Route(method, Pattern.compile(regex), fn));
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            if (e.getValue().isJsonObject() && into.get(e.getKey()) instanceof JsonObject) {
                merge(into.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    private static String uuid(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes()).toString();
    }

    /** Builds an object from key and value pairs, leaving null values out. */
    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) j.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return j;
    }

    private static String s(JsonElement o, String key) {
        JsonElement e = o == null || !o.isJsonObject() ? null : o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? (int) Math.round(o.get(key).getAsDouble()) : 0;
    }

    private static JsonElement number(JsonObject o, String key) {
        try {
            return GSON.toJsonTree(Double.parseDouble(s(o, key)));
        } catch (RuntimeException e) {
            return JsonNull.INSTANCE;
        }
    }

    private interface Fn {
        Object apply(Req r) throws Exception;
    }

    private record Route(String method, Pattern pattern, Fn fn) {
    }

    private final class Req {
        final HttpExchange ex;
        final Map<String, String> q;
        final JsonObject body;
        Matcher m;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.q = StubServer.query(ex);
            String text = StubServer.body(ex);
            JsonElement parsed = text.isBlank() ? null : JsonParser.parseString(text);
            this.body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }

        String g(int i) {
            return m.group(i);
        }

        String host() {
            return String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":443$", "");
        }

        String memberQuery() {
            String id = q.get("memberUuid");
            if (!mid().equals(id)) throw new ApiError(404, "PERSON_NOT_FOUND", "No member " + id);
            return id;
        }
    }

    private static final class ApiError extends RuntimeException {
        final int status;
        final String code;
        final JsonObject extra;

        ApiError(int status, String code, String message) {
            this(status, code, message, null);
        }

        ApiError(int status, String code, String message, JsonObject extra) {
            super(message);
            this.status = status;
            this.code = code;
            this.extra = extra;
        }
    }
}
