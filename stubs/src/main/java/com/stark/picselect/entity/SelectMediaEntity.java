// Stand-in for the album picker's media entity: one image or video of the device's media store.
package com.stark.picselect.entity;

import com.stark.picselect.constants.MediaType;

import java.io.Serializable;

public class SelectMediaEntity implements Serializable {
    private final String path;
    private final MediaType.Type type;
    private boolean checked;

    public SelectMediaEntity(String path, MediaType.Type type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public MediaType.Type getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }
}
