/*
 * Stores one accused person's entry with name, address, remarks, record id and the station,
 * division and zone names. All seven values are public Strings with pass-through accessors, so
 * reading a field directly and calling its getter give the same result. No value is checked,
 * trimmed or defaulted, and fields that are never set stay null.
 */
package com.selvotec.selvotec.get_set;

public class butlegar_get_set {

    /**
     * The division, zone and station are held as names rather than linked objects, so this class
     * does not check that they belong together.
     */
    public String DivisionName;
    public String Address;
    /**
     * The record id is text, so any numeric ordering of ids has to be done outside this class.
     */
    public String Prohi_bootlaggersId;
    public String PoliceStationName;
    public String ZoneName;
    public String Remarks;
    public String Accuse_Name;

    public String getDivisionName() {
        return DivisionName;
    }

    public void setDivisionName(String divisionName) {
        DivisionName = divisionName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        // Each setter overwrites the field unconditionally, so passing null clears a value that
        // was set earlier.
        Address = address;
    }

    public String getProhi_bootlaggersId() {
        return Prohi_bootlaggersId;
    }

    public void setProhi_bootlaggersId(String prohi_bootlaggersId) {
        Prohi_bootlaggersId = prohi_bootlaggersId;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getZoneName() {
        return ZoneName;
    }

    public void setZoneName(String zoneName) {
        ZoneName = zoneName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getAccuse_Name() {
        return Accuse_Name;
    }

    public void setAccuse_Name(String accuse_Name) {
        Accuse_Name = accuse_Name;
    }
}
