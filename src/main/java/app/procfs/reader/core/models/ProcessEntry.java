package app.procfs.reader.core.models;

/**
 * A running process read from /proc: its pid, uid and name (command line).
 */
public final class ProcessEntry {
    public final int pid;
    public final int uid;
    public final String name;

    public ProcessEntry(int pid, int uid, String name) {
        this.pid = pid;
        this.uid = uid;
        this.name = name;
    }
}
