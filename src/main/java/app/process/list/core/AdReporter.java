/*
 * Builds a snapshot of running processes from /proc: each numeric folder is a pid, its cmdline
 * gives the name and its status file gives the uid. Processes that vanish or cannot be read are
 * skipped, so the list holds only what was readable at that moment.
 */
package app.process.list.core;

import app.procfs.reader.core.models.ProcessEntry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the running processes this app can see in /proc. scanning is set while the memory scan runs.
 */
public final class AdReporter {
    public static boolean scanning;

    private AdReporter() {
    }

    public static List<ProcessEntry> getRunningProcesses() {
        ArrayList<ProcessEntry> processes = new ArrayList<>();
        File[] dirs = new File("/proc").listFiles();
        // listFiles returns null when /proc cannot be listed, and the result is then an empty
        // list.
        if (dirs == null) {
            return processes;
        }
        for (File dir : dirs) {
            int pid;
            try {
                // Non-numeric entries such as self or meminfo are not processes and are skipped.
                pid = Integer.parseInt(dir.getName());
            } catch (NumberFormatException e) {
                continue;
            }
            try {
                // cmdline separates arguments with NUL characters, so com.app NUL --flag NUL
                // becomes "com.app --flag".
                String name = readFirstLine(new File(dir, "cmdline")).replace('\0', ' ').trim();
                int uid = -1;
                try (BufferedReader reader = new BufferedReader(new FileReader(new File(dir, "status")))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (line.startsWith("Uid:")) {
                            // A status line like Uid: 10123 10123 10123 10123 yields 10123, the
                            // first field; without such a line uid stays -1.
                            uid = Integer.parseInt(line.substring(4).trim().split("\\s+")[0]);
                            break;
                        }
                    }
                }
                // Processes with an empty cmdline, such as kernel threads, are left out.
                if (!name.isEmpty()) {
                    processes.add(new ProcessEntry(pid, uid, name));
                }
            } catch (IOException | NumberFormatException e) {
                // the process ended or is not readable
            }
        }
        return processes;
    }

    private static String readFirstLine(File file) throws IOException {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line = reader.readLine();
            // An empty file reads as an empty string.
            return line == null ? "" : line;
        }
    }
}
