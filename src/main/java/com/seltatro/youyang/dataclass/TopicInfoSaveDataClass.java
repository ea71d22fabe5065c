/*
 * Adds no fields of its own, so the response is read only through what DataClass declares.
 */
package com.seltatro.youyang.dataclass;

/**
 * 此类对应的接口<br/>
 * 1.专题添加检测<br>
 */
public class TopicInfoSaveDataClass extends DataClass {
    public TopicInfoSaveDataClass() {
        super();

    }
}
