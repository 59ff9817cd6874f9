package com.selvotec.selvotec.get_set;

/**
 * Holds a station name, place, count and reason as public text fields. The last three are declared
 * after their accessors, which Java allows.
 */
public class srp_get_set {
    public String PoliceStationName_srp;

    public String getPoliceStationName_srp() {
        return PoliceStationName_srp;
    }

    public void setPoliceStationName_srp(String policeStationName_srp) {
        PoliceStationName_srp = policeStationName_srp;
    }

    public String getPlace() {
        return Place;
    }

    public void setPlace(String place) {
        Place = place;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String Place;
    /**
     * Count is text, so adding counts needs Integer.parseInt, which throws NumberFormatException
     * on null.
     */
    public String Count;
    public String Reason;
}
