/*
 * Pairs a share name with an int picture value behind getters and setters. It is Serializable with
 * serialVersionUID fixed at 1, so instances can be written and read back through Java
 * serialization.
 */
package com.seltatro.youyang.dataclass;

import java.io.Serializable;

public class ShareItemDataClass implements Serializable {
    private static final long serialVersionUID = 1L;
    private String shareName;
    private int sharePicture;
    private boolean isShow = false;

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public int getSharePicture() {
        return sharePicture;
    }

    public void setSharePicture(int sharePicture) {
        this.sharePicture = sharePicture;
    }
}
