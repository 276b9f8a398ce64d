/*
 * Holds a type string with index and limit counters, defaulting to 0 and 30.
 */
package app.model;

public class StorageInfo {

    public String getType() {
        return type;
    }

    public String type;

    public int index = 0;
    public int limit = 30;

}
