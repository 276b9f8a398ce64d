/*
 * Pairs an item count with a total size in one mutable record.
 */
package app.model;

public class SizeRecord {
    public int count;//数量
    public long size;//大小

    public SizeRecord(int count, long size) {
        this.count = count;
        this.size = size;
    }
}
