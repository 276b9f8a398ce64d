/*
 * Each start() spawns a thread that reads /proc/net/arp once, skipping its header line and the
 * entries with the all-zero hardware address, and keeps column 0 (IP) and column 3 (hardware
 * address). The list is posted to the main looper and delivered only if stop() has not been called
 * since. stopped is volatile because the worker thread and the main thread share it.
 */
package app.clean.module.utils.net;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import toolbox.model.KeyValuePair;

/**
 * Finds the other devices on the local network: reads the kernel's ARP table on a background thread
 * and hands (IP address, MAC address) pairs to callback on the main thread, until stop().
 */
public final class LanDeviceScanner {
    private static final String ARP_TABLE = "/proc/net/arp";
    private static final String NO_MAC = "00:00:00:00:00:00";

    public Callback callback;
    private volatile boolean stopped;

    public interface Callback {
        void onDevicesFound(List<KeyValuePair> devices);
    }

    public void start() {
        // Clearing the flag here also lets an earlier scan that is still running deliver its
        // result.
        stopped = false;
        new Thread(() -> {
            List<KeyValuePair> devices = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new FileReader(ARP_TABLE))) {
                reader.readLine();
                for (String line = reader.readLine(); line != null && !stopped; line = reader.readLine()) {
                    String[] columns = line.trim().split("\\s+");
                    if (columns.length >= 4 && !NO_MAC.equals(columns[3])) {
                        devices.add(new KeyValuePair(columns[0], columns[3]));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached after an IOException too, so the callback may get a partial or empty list.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!stopped && callback != null) {
                    callback.onDevicesFound(devices);
                }
            });
        }).start();
    }

    public void stop() {
        stopped = true;
    }
}
