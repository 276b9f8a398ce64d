/*
 * Holds one snapshot of device state as a plain mutable bean. Battery level and the CPU values are
 * kept as ready-made text, while charging and the Bluetooth, GPS and Wi-Fi switches are booleans.
 * Each field has a matching getter and setter with no checks, so a text value stays null and a
 * flag stays false until its setter is called.
 */
package com.solroto.clean.ui.main.bean;

/**
 * Battery, radio and CPU state shown by the phone-cooling screen.
 */
public class HardwareInfo {
    /**
     * Kept as text, not a number; nothing here parses or checks its range.
     */
    private String batteryLevel;
    private boolean charge;
    private boolean bluetoothOpen;
    private boolean gpsOpen;
    private boolean wifiOpen;
    private String cpuType;
    private String cpuCore;
    private String cpuLoad;

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public boolean isCharge() {
        return charge;
    }

    public void setCharge(boolean charge) {
        this.charge = charge;
    }

    public boolean isBluetoothOpen() {
        return bluetoothOpen;
    }

    public void setBluetoothOpen(boolean bluetoothOpen) {
        this.bluetoothOpen = bluetoothOpen;
    }

    /**
     * The accessors spell GPS, WiFi and CPU in capitals while the fields are lower camel case, so
     * renaming one side does not rename the other.
     */
    public boolean isGPSOpen() {
        return gpsOpen;
    }

    public void setGPSOpen(boolean gpsOpen) {
        this.gpsOpen = gpsOpen;
    }

    public boolean isWiFiOpen() {
        return wifiOpen;
    }

    public void setWiFiOpen(boolean wifiOpen) {
        this.wifiOpen = wifiOpen;
    }

    public String getCPUType() {
        return cpuType;
    }

    public void setCPUType(String cpuType) {
        this.cpuType = cpuType;
    }

    public String getCPUCore() {
        return cpuCore;
    }

    public void setCPUCore(String cpuCore) {
        this.cpuCore = cpuCore;
    }

    public String getCPULoad() {
        return cpuLoad;
    }

    public void setCPULoad(String cpuLoad) {
        this.cpuLoad = cpuLoad;
    }
}
