package backend;

import java.util.Map;

/**
 * Stand-in for the app's backend: one request to the stand-in server, with its parameters (query
 * string and form fields, UTF-8), the files of a multipart upload, and the user that its uid and
 * token sign in.
 */
public final class ApiCall {

    public final String path;
    final Map<String, String> params;
    final Map<String, byte[]> files;
    final Store store;
    /** "http://host:port" as the client addressed the server. */
    final String origin;

    ApiCall(String path, Map<String, String> params, Map<String, byte[]> files, Store store, String origin) {
        this.path = path;
        this.params = params;
        this.files = files;
        this.store = store;
        this.origin = origin;
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    /** The parameter's value, trimmed, or null when it was not sent. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? null : value.trim();
    }

    /** The parameter's value; refused with msg when it is missing or empty. */
    public String require(String name, String msg) throws Refusal {
        String value = param(name);
        if (value == null || value.isEmpty()) {
            throw new Refusal(Refusal.BAD_PARAMS, msg);
        }
        return value;
    }

    /** The parameter as a number, or def when it is missing, empty or not a number. */
    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name));
        } catch (RuntimeException e) {
            return def;
        }
    }

    public byte[] file(String name) {
        return files.get(name);
    }

    /** The user whose uid and current token this request carries; refused otherwise. */
    public Store.User user() throws Refusal {
        Store.User user = store.user(intParam("uid", -1));
        String token = param("token");
        if (user == null || user.token == null || !user.token.equals(token)) {
            throw new Refusal(Refusal.NOT_LOGGED_IN, "请先登录");
        }
        return user;
    }

    /** The signed-in user, or null for a guest (no login, or a stale token). */
    public Store.User optionalUser() {
        try {
            return user();
        } catch (Refusal guest) {
            return null;
        }
    }

    /** The address that serves picture pid to this client. */
    public String picUrl(int pid) {
        return origin + "/store/api/file/downloadpic?pid=" + pid;
    }
}
