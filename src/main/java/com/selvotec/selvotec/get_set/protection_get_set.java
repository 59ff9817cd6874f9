package com.selvotec.selvotec.get_set;

/**
 * Holds one entry of five text fields: a chief guest name, contact number, place, station name and
 * remarks. There are no checks, so each setter stores null or any text exactly as given.
 */
public class protection_get_set {
    public String ChiefGuest_Name;
    /**
     * ContactNo is a String, so leading zeros and symbols such as + are kept. Converting it to a
     * number would drop them.
     */
    public String ContactNo;
    public String Place;
    public String PoliceStationName;
    public String Remarks;

    public String getContactNo() {
        return ContactNo;
    }

    public void setContactNo(String contactNo) {
        ContactNo = contactNo;
    }

    public String getChiefGuest_Name() {
        return ChiefGuest_Name;
    }

    public void setChiefGuest_Name(String chiefGuest_Name) {
        ChiefGuest_Name = chiefGuest_Name;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getPlace() {
        return Place;
    }

    public void setPlace(String place) {
        Place = place;
    }

}
