package backend;

/**
 * Stand-in for the app's backend: a request the stand-in server refuses. The server answers it as
 * {"status": status, "msg": msg}; the app toasts the msg (JsonRequest) and its parsers see a status
 * other than "Success".
 */
public class Refusal extends Exception {

    /** uid/token missing or not the user's current token (logged out, or logged in elsewhere). */
    public static final String NOT_LOGGED_IN = "US_0001";
    /** Wrong password at login. */
    public static final String WRONG_PASSWORD = "US_0002";
    /** Register with a phone number that already has an account. */
    public static final String PHONE_TAKEN = "US_0003";
    /** Verification code missing, wrong, used or expired. */
    public static final String WRONG_CODE = "US_0004";
    /** "US_0005" is the app's own status for "no pay password yet" (AppConstants.CHANNEL_US). */
    public static final String NO_PAY_PASSWORD = "US_0005";
    /** No account for this phone number or user id. */
    public static final String NO_SUCH_USER = "US_0006";
    /** A parameter is missing or not valid. */
    public static final String BAD_PARAMS = "US_0007";
    /** Picture missing. */
    public static final String NO_SUCH_PIC = "FL_0001";
    /** A path the stand-in does not serve. */
    public static final String NO_SUCH_PATH = "SYS_0404";
    /** A fault in the stand-in itself. */
    public static final String SERVER_ERROR = "SYS_0500";

    public final String status;

    public Refusal(String status, String msg) {
        super(msg);
        this.status = status;
    }
}
