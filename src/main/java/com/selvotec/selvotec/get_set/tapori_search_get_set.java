package com.selvotec.selvotec.get_set;

/**
 * Holds one text record with an id, a name, an address, division and station names, and an image
 * value. Each is stored and returned exactly as set, with no checks or conversion.
 */
public class tapori_search_get_set {
    public String Images;
    public String Address;
    public String DivisionName;
    public String Name;
    public String PoliceStationName;
    /**
     * TaporiId is text, so ids must be compared with equals, and "07" and "7" count as different
     * ids.
     */
    public String TaporiId;

    public String getImages() {
        return Images;
    }

    public void setImages(String images) {
        Images = images;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getDivisionName() {
        return DivisionName;
    }

    public void setDivisionName(String divisionName) {
        DivisionName = divisionName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getTaporiId() {
        return TaporiId;
    }

    public void setTaporiId(String taporiId) {
        TaporiId = taporiId;
    }
}
