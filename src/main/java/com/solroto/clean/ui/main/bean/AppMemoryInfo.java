package com.solroto.clean.ui.main.bean;

/**
 * A running service or process: its name, pid and uid.
 */
public class AppMemoryInfo {
    private String name;
    private int id;
    private int uid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
