/*
 * Holds an sdk code; the version argument is not stored.
 */
package app.antispam.probe;

public class ProbeResult {
    public int sdk;

    public ProbeResult(int sdk, String version) {
        this.sdk = sdk;
    }
}
