package com.seltatro.youyang.dataclass;

/**
 * 接口返回数据类的基类。code、message、sessionId、data 由各子类自己声明。
 */
public class DataClass {
}
