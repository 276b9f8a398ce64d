package com.solroto.clean.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A kind of big files (videos, music, pictures, documents, other) with its files and their total size.
 */
public class SecondLevelEntity {
    private final List<ThirdLevelEntity> childNode = new ArrayList<>();
    private long size;

    public List<ThirdLevelEntity> getChildNode() {
        return childNode;
    }

    public void addSubItem(ThirdLevelEntity entity) {
        childNode.add(entity);
    }

    public void addSize(long length) {
        size += length;
    }
}
