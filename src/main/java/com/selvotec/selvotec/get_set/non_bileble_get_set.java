package com.selvotec.selvotec.get_set;

/**
 * Pairs a station name and a date string with two counts. All four are unparsed text, reachable
 * through public fields or through their accessors.
 */
public class non_bileble_get_set {
    public String PoliceStationName;
    public String S_Date;

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    /**
     * By the JavaBeans naming rule this getter exposes property s_Date, because the second
     * character is an underscore rather than a capital.
     */
    public String getS_Date() {
        return S_Date;
    }

    public void setS_Date(String s_Date) {
        S_Date = s_Date;
    }

    public String getNumberOfPending() {
        return NumberOfPending;
    }

    public void setNumberOfPending(String numberOfPending) {
        NumberOfPending = numberOfPending;
    }

    public String getNumberOfBajavel() {
        return NumberOfBajavel;
    }

    public void setNumberOfBajavel(String numberOfBajavel) {
        NumberOfBajavel = numberOfBajavel;
    }

    public String NumberOfPending;
    public String NumberOfBajavel;
}
