/*
 * Holds a location with an id, a name, a police-station id, and latitude and longitude values, all
 * as public Strings with accessors.
 */
package com.selvotec.selvotec.get_set;

public class lat_long_get_set {

    public String ChowkyId;
    public String ChowkyName;
    public String PoliceStationID;
    /**
     * The coordinates stay as text, so a value such as "18.52" is neither converted to a number
     * nor checked against the range of -90 to 90, or -180 to 180 for longitude.
     */
    public String Latitude;
    public String Longitude;

    public String getChowkyId() {
        return ChowkyId;
    }

    public void setChowkyId(String chowkyId) {
        ChowkyId = chowkyId;
    }

    public String getPoliceStationID() {
        return PoliceStationID;
    }

    public void setPoliceStationID(String policeStationID) {
        PoliceStationID = policeStationID;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getChowkyName() {
        return ChowkyName;
    }

    public void setChowkyName(String chowkyName) {
        ChowkyName = chowkyName;
    }
}
