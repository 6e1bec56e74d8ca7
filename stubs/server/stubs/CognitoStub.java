// Stands in for AWS Cognito: the user pool (cognito-idp) and identity pool (cognito-identity) calls of the AWS Android SDK.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers the app's Cognito user pool and identity pool JSON calls from users kept in memory,
 * seeded from a JSON file and put back by reset(). handle reads the operation name after the dot
 * in X-Amz-Target and passes it to call, and a Refusal becomes a 400 reply carrying __type and
 * message. SRP sign-in takes two calls, InitiateAuth then RespondToAuthChallenge, which share
 * state through challenges keyed by the secret block. Every sign-in adds an entry to
 * refreshTokens, which hasSession, endSessions and the refresh flow all read.
 */
public final class CognitoStub {
    /** The part after the first "_" of the app's user pool ids (EnvironmentConfig.getUserPoolId): the SDK hashes it into SRP. */
    static final String POOL_NAME = "USER_POOL_ID";
    static final BigInteger N = new BigInteger("FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DDEF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7EDEE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3BE39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA051015728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864D87602733EC86A64521F2B18177B200CBBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF", 16);
    static final BigInteger G = BigInteger.TWO;
    static final BigInteger K = hash(N.toByteArray(), G.toByteArray());
    static final SecureRandom RANDOM = new SecureRandom();

    static final class User {
        String username, email, password, code;
        boolean confirmed;
        final JsonObject attributes = new JsonObject();
    }

    static final Map<String, User> users = load(Path.of(System.getProperty("stubs.cognito", "stubs/cognito-users.json")));
    static final Map<String, Object[]> challenges = new ConcurrentHashMap<>();
    /**
     * Refresh tokens here never expire, unlike Cognito's, which stop working after the pool's
     * refresh token validity.
     */
    static final Map<String, User> refreshTokens = new ConcurrentHashMap<>();

    /** Puts the users back to the seed file's and forgets every session and code. */
    public static void reset() {
        users.clear();
        users.putAll(load(Path.of(System.getProperty("stubs.cognito", "stubs/cognito-users.json"))));
        challenges.clear();
        refreshTokens.clear();
    }

    /** Ends every session, as a sign-out on every device does: no refresh token is taken any more. */
    public static void endSessions() {
        refreshTokens.clear();
    }

    /** Whether the user of this id has a session that has not ended (a refresh token the service still takes). */
    public static boolean hasSession(String username) {
        User u = users.get(username);
        return u != null && refreshTokens.containsValue(u);
    }

    /** The confirmed users of the seed file: [{"username", "password", "email", other attributes...}]. */
    static Map<String, User> load(Path seed) {
        Map<String, User> users = new ConcurrentHashMap<>();
        JsonArray list;
        try {
            list = JsonParser.parseString(Files.readString(seed)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.username = o.remove("username").getAsString();
            u.password = o.remove("password").getAsString();
            u.confirmed = true;
            o.addProperty("sub", u.username);
            o.entrySet().forEach(a -> u.attributes.add(a.getKey(), a.getValue()));
            u.email = u.attributes.get("email").getAsString();
            users.put(u.username, u);
        }
        return users;
    }

    /** The last code made for a sign-up or a password reset of this email or username (no mail is sent). */
    public static String lastCode(String emailOrUsername) {
        User u = find(emailOrUsername);
        return u == null ? null : u.code;
    }

    /** The email of the confirmed user of this username, or null. */
    public static String confirmedEmail(String username) {
        User u = users.get(username);
        return u == null || !u.confirmed ? null : u.email;
    }

    static User find(String name) {
        if (name == null) return null;
        User u = users.get(name);
        if (u != null) return u;
        // Case-insensitive as Cognito is, but without Java's folding of a dotless "ı" into "i".
        for (User v : users.values()) if (name.toLowerCase(java.util.Locale.ROOT).equals(v.email.toLowerCase(java.util.Locale.ROOT))) return v;
        return null;
    }

    public static void handle(HttpExchange ex) throws IOException {
        String target = ex.getRequestHeaders().getFirst("X-Amz-Target");
        try {
            StubServer.reply(ex, 200, call(target.substring(target.indexOf('.') + 1), JsonParser.parseString(StubServer.body(ex)).getAsJsonObject()).toString());
        } catch (Refusal r) {
            JsonObject out = new JsonObject();
            out.addProperty("__type", r.type);
            out.addProperty("message", r.getMessage());
            StubServer.reply(ex, 400, out.toString());
        }
    }

    static final class Refusal extends RuntimeException {
        final String type;
        Refusal(String type, String message) { super(message); this.type = type; }
    }

    static JsonObject call(String op, JsonObject in) {
        JsonObject out = new JsonObject();
        switch (op) {
            case "SignUp": {
                String name = str(in, "Username");
                User u = new User();
                u.username = name;
                u.password = str(in, "Password");
                u.attributes.addProperty("sub", name);
                if (in.has("UserAttributes"))
                    for (JsonElement a : in.getAsJsonArray("UserAttributes"))
                        u.attributes.add(str(a.getAsJsonObject(), "Name"), a.getAsJsonObject().get("Value"));
                u.email = u.attributes.has("email") ? u.attributes.get("email").getAsString() : name;
                if (find(name) != null || find(u.email) != null)
                    throw new Refusal("UsernameExistsException", "An account with the given email already exists.");
                // Unlike Cognito, no password policy is checked here, so a weak password never
                // gives InvalidPasswordException. The confirmation code also never expires and
                // stays good until it is used or replaced.
                u.code = newCode();
                users.put(name, u);
                out.addProperty("UserConfirmed", false);
                out.addProperty("UserSub", name);
                out.add("CodeDeliveryDetails", delivery(u));
                return out;
            }
            case "ConfirmSignUp":
                checkCode(user(in), str(in, "ConfirmationCode")).confirmed = true;
                return out;
            case "ResendConfirmationCode": {
                User u = user(in);
                u.code = newCode();
                out.add("CodeDeliveryDetails", delivery(u));
                return out;
            }
            case "ForgotPassword": {
                User u = user(in);
                u.code = newCode();
                out.add("CodeDeliveryDetails", delivery(u));
                return out;
            }
            case "ConfirmForgotPassword":
                checkCode(user(in), str(in, "ConfirmationCode")).password = str(in, "Password");
                return out;
            case "InitiateAuth":
                return initiateAuth(str(in, "AuthFlow"), in.getAsJsonObject("AuthParameters"), str(in, "ClientId"));
            case "RespondToAuthChallenge":
                return verifyPassword(in.getAsJsonObject("ChallengeResponses"), str(in, "ClientId"));
            case "ChangePassword": {
                User u = byToken(str(in, "AccessToken"));
                if (!u.password.equals(str(in, "PreviousPassword")))
                    throw new Refusal("NotAuthorizedException", "Incorrect username or password.");
                // As with SignUp, the proposed password is not checked against any password
                // policy, which Cognito does.
                u.password = str(in, "ProposedPassword");
                return out;
            }
            case "GetUser": {
                User u = byToken(str(in, "AccessToken"));
                JsonArray attrs = new JsonArray();
                u.attributes.entrySet().forEach(a -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("Name", a.getKey());
                    o.add("Value", a.getValue());
                    attrs.add(o);
                });
                out.addProperty("Username", u.username);
                out.add("UserAttributes", attrs);
                return out;
            }
            case "GlobalSignOut":
                // Cognito's GlobalSignOut also invalidates the user's access and ID tokens. Here
                // only the refresh tokens are dropped, so byToken keeps accepting the old access
                // token until its exp.
                refreshTokens.values().removeIf(byToken(str(in, "AccessToken"))::equals);
                return out;
            case "RevokeToken":
                // Cognito's RevokeToken also invalidates the access tokens issued from that
                // refresh token. Here they stay usable until their exp, and an unknown token is
                // silently ignored.
                refreshTokens.remove(str(in, "Token"));
                return out;
            case "GetId":
                out.addProperty("IdentityId", "us-east-1:" + UUID.nameUUIDFromBytes(String.valueOf(in.get("Logins")).getBytes(StandardCharsets.UTF_8)));
                return out;
            case "GetCredentialsForIdentity": {
                JsonObject c = new JsonObject();
                // These credentials are random strings. Unlike Cognito, the stub makes no check
                // that IdentityId exists or matches any Logins.
                c.addProperty("AccessKeyId", "ASIASTUB" + newCode());
                c.addProperty("SecretKey", token(20));
                c.addProperty("SessionToken", token(40));
                c.addProperty("Expiration", System.currentTimeMillis() / 1000 + 3600);
                out.add("IdentityId", in.get("IdentityId"));
                out.add("Credentials", c);
                return out;
            }
            default:
                throw new Refusal("InvalidParameterException", "Unsupported operation " + op);
        }
    }

    static JsonObject initiateAuth(String flow, JsonObject p, String clientId) {
        JsonObject out = new JsonObject();
        if (flow.startsWith("REFRESH_TOKEN")) {
            User u = refreshTokens.get(str(p, "REFRESH_TOKEN"));
            if (u == null) throw new Refusal("NotAuthorizedException", "Invalid Refresh Token");
            out.add("AuthenticationResult", tokens(u, clientId, null));
            out.add("ChallengeParameters", new JsonObject());
            return out;
        }
        User u = find(str(p, "USERNAME"));
        if (u == null) throw new Refusal("UserNotFoundException", "User does not exist.");
        if (flow.equals("USER_PASSWORD_AUTH")) {
            if (!u.password.equals(str(p, "PASSWORD")))
                throw new Refusal("NotAuthorizedException", "Incorrect username or password.");
            return signedIn(u, clientId);
        }
        // USER_SRP_AUTH: the server side of SRP-6a as the SDK's CognitoUser computes it.
        BigInteger a = new BigInteger(str(p, "SRP_A"), 16);
        byte[] saltBytes = new byte[16], secret = new byte[64];
        RANDOM.nextBytes(saltBytes);
        RANDOM.nextBytes(secret);
        BigInteger salt = new BigInteger(1, saltBytes), b = new BigInteger(1024, RANDOM);
        BigInteger v = G.modPow(x(salt, u.username, u.password), N);
        BigInteger bb = K.multiply(v).add(G.modPow(b, N)).mod(N);
        String block = Base64.getEncoder().encodeToString(secret);
        challenges.put(block, new Object[] {u, a, b, bb, salt});
        JsonObject c = new JsonObject();
        c.addProperty("SALT", salt.toString(16));
        c.addProperty("SECRET_BLOCK", block);
        c.addProperty("SRP_B", bb.toString(16));
        c.addProperty("USERNAME", u.username);
        c.addProperty("USER_ID_FOR_SRP", u.username);
        out.addProperty("ChallengeName", "PASSWORD_VERIFIER");
        out.add("ChallengeParameters", c);
        return out;
    }

    static JsonObject verifyPassword(JsonObject r, String clientId) {
        Object[] c = challenges.remove(str(r, "PASSWORD_CLAIM_SECRET_BLOCK"));
        if (c == null) throw new Refusal("NotAuthorizedException", "Invalid session for the user.");
        User u = (User) c[0];
        BigInteger a = (BigInteger) c[1], b = (BigInteger) c[2], bb = (BigInteger) c[3];
        BigInteger v = G.modPow(x((BigInteger) c[4], u.username, u.password), N);
        BigInteger uu = hash(a.toByteArray(), bb.toByteArray());
        BigInteger s = a.multiply(v.modPow(uu, N)).modPow(b, N);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(uu.toByteArray(), "HmacSHA256"));
            mac.init(new SecretKeySpec(mac.doFinal(s.toByteArray()), "HmacSHA256"));
            mac.update("Caldera Derived Key".getBytes(StandardCharsets.UTF_8));
            byte[] key = java.util.Arrays.copyOf(mac.doFinal(new byte[] {1}), 16);
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            mac.update(POOL_NAME.getBytes(StandardCharsets.UTF_8));
            mac.update(u.username.getBytes(StandardCharsets.UTF_8));
            mac.update(Base64.getDecoder().decode(str(r, "PASSWORD_CLAIM_SECRET_BLOCK")));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(str(r, "TIMESTAMP").getBytes(StandardCharsets.UTF_8)));
            if (!expected.equals(str(r, "PASSWORD_CLAIM_SIGNATURE")))
                throw new Refusal("NotAuthorizedException", "Incorrect username or password.");
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return signedIn(u, clientId);
    }

    static JsonObject signedIn(User u, String clientId) {
        if (!u.confirmed) throw new Refusal("UserNotConfirmedException", "User is not confirmed.");
        String refresh = token(64);
        refreshTokens.put(refresh, u);
        JsonObject out = new JsonObject();
        out.add("AuthenticationResult", tokens(u, clientId, refresh));
        out.add("ChallengeParameters", new JsonObject());
        return out;
    }

    static JsonObject tokens(User u, String clientId, String refresh) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject id = new JsonObject(), access = new JsonObject();
        id.addProperty("sub", u.username);
        id.addProperty("email", u.email);
        id.addProperty("email_verified", true);
        id.addProperty("cognito:username", u.username);
        id.addProperty("aud", clientId);
        id.addProperty("token_use", "id");
        access.addProperty("sub", u.username);
        access.addProperty("username", u.username);
        access.addProperty("client_id", clientId);
        access.addProperty("token_use", "access");
        for (JsonObject o : new JsonObject[] {id, access}) {
            o.addProperty("iss", "https://cognito-idp.us-east-1.amazonaws.com/us-east-1_" + POOL_NAME);
            o.addProperty("auth_time", now);
            o.addProperty("iat", now);
            o.addProperty("exp", now + 3600);
        }
        JsonObject out = new JsonObject();
        out.addProperty("IdToken", jwt(id));
        out.addProperty("AccessToken", jwt(access));
        if (refresh != null) out.addProperty("RefreshToken", refresh);
        out.addProperty("ExpiresIn", 3600);
        out.addProperty("TokenType", "Bearer");
        return out;
    }

    /** An unsigned JWT (the SDK reads the claims and verifies no signature). */
    static String jwt(JsonObject claims) {
        Base64.Encoder e = Base64.getUrlEncoder().withoutPadding();
        return e.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + e.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + "." + e.encodeToString(new byte[] {0});
    }

    static User byToken(String accessToken) {
        try {
            String payload = new String(Base64.getUrlDecoder().decode(accessToken.split("\\.")[1]), StandardCharsets.UTF_8);
            JsonObject claims = JsonParser.parseString(payload).getAsJsonObject();
            User u = users.get(claims.get("username").getAsString());
            if (u != null && claims.get("exp").getAsLong() > System.currentTimeMillis() / 1000) return u;
        } catch (RuntimeException ignored) {
        }
        throw new Refusal("NotAuthorizedException", "Invalid Access Token");
    }

    static User user(JsonObject in) {
        User u = find(str(in, "Username"));
        if (u == null) throw new Refusal("UserNotFoundException", "Username/client id combination not found.");
        return u;
    }

    static User checkCode(User u, String code) {
        if (u.code == null || !u.code.equals(code))
            throw new Refusal("CodeMismatchException", "Invalid verification code provided, please try again.");
        u.code = null;
        return u;
    }

    static JsonObject delivery(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("AttributeName", "email");
        d.addProperty("DeliveryMedium", "EMAIL");
        d.addProperty("Destination", u.email.charAt(0) + "***" + u.email.substring(u.email.indexOf('@')));
        return d;
    }

    static BigInteger x(BigInteger salt, String username, String password) {
        return hash(salt.toByteArray(), sha256((POOL_NAME + username + ":" + password).getBytes(StandardCharsets.UTF_8)));
    }

    static BigInteger hash(byte[] first, byte[] second) {
        MessageDigest d = digest();
        d.update(first);
        return new BigInteger(1, d.digest(second));
    }

    static byte[] sha256(byte[] b) {
        return digest().digest(b);
    }

    static MessageDigest digest() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String newCode() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
