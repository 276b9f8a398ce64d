package com.solroto.clean.ui.main.bean;

import java.io.File;

/**
 * A big file in the big-file list, with its kind text and whether it is checked.
 */
public class ThirdLevelEntity {
    private File file;
    private String content;
    private boolean checked;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
