/*
 * Holds one id and name pair as public Strings with plain accessors, and both stay null until set.
 */
package com.selvotec.selvotec.get_set;

public class bit_get_set {

    public String BitName;
    public String BitId;

    public String getBitName() {
        return BitName;
    }

    public void setBitName(String bitName) {
        BitName = bitName;
    }

    public String getBitId() {
        return BitId;
    }

    public void setBitId(String bitId) {
        BitId = bitId;
    }
}
