package com.selvotec.selvotec.get_set;

/**
 * Holds one VVIP entry. The _vv suffix is part of the station field's name, and Time is kept as
 * unparsed text.
 */
public class vvip_get_set {
    public String ChiefGuest_Name;
    public String Place;
    public String PoliceStationName_vv;
    public String Time;

    public String getChiefGuest_Name() {
        return ChiefGuest_Name;
    }

    public void setChiefGuest_Name(String chiefGuest_Name) {
        ChiefGuest_Name = chiefGuest_Name;
    }

    public String getPlace() {
        return Place;
    }

    public void setPlace(String place) {
        Place = place;
    }

    public String getPoliceStationName_vv() {
        return PoliceStationName_vv;
    }

    public void setPoliceStationName_vv(String policeStationName_vv) {
        PoliceStationName_vv = policeStationName_vv;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }
}
