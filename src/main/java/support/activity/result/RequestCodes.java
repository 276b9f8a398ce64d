package support.activity.result;

/* The request code last handed to a ResultFragment */
public final class RequestCodes {
    public static int lastRequestCode;
}
