package toolbox.model;

/**
 * State of one row of a scan list; the adapters switch on ordinal():
 * 0 safe (tick icon), 1 scanning and 2 waiting (spinner), 3 started (title row in white text).
 */
public enum PayStatus {
    SAFE,
    SCANNING,
    WAITING,
    STARTED
}
