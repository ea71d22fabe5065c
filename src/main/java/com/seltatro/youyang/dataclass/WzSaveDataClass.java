/*
 * Maps a save response whose result arrives as a plain String in data, together with a sessionId.
 */
package com.seltatro.youyang.dataclass;

import com.google.gson.annotations.Expose;

public class WzSaveDataClass extends DataClass {
    @Expose
    public String sessionId;
    @Expose
    public String data;

}
