/*
 * Maps a weather response alongside a sessionId. Its data object carries the current, high and low
 * temperatures, a condition icon URL and the city name, all as Strings.
 */
package com.seltatro.youyang.dataclass;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 此类对应的接口<br/>
 * 1.获取天气
 */
public class WeatherDataClass extends DataClass {

    public int code;

    public String message;
    /**
     * 返回结果<br/>
     * 数据说明： 返回SESSIONID<br>
     */
    @Expose
    public String sessionId;

    /**
     * 返回结果<br/>
     * 数据说明： 天气源<br>
     */
    @Expose
    public WeatherInfo data;


    /**
     * 返回结果<br/>
     * 数据说明： 自定义集合<br>
     */
    public static class WeatherInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * 当前温度
         */
        @Expose
        public String tmpNow;
        /**
         * 最高温度
         */
        @Expose
        public String tmpMax;
        /**
         * 最低温度
         */
        @Expose
        public String tmpMin;
        /**
         * 现在天气ICON
         */
        @Expose
        public String conditionIconUrl;
        /**
         * 城市名称
         */
        @Expose
        public String cityName;
    }

}
