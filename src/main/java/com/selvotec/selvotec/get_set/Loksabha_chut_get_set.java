/*
 * Holds one record as ten strings: LocksabhaName and VidhansabhaName, a police station name,
 * complaint, accused and short details, a crime registration number with section, two date-time
 * values and a place. Each is a public field with a getter and setter, and no value is validated
 * or converted.
 */
package com.selvotec.selvotec.get_set;

public class Loksabha_chut_get_set {
    public String getLocksabhaName() {
        return LocksabhaName;
    }

    public void setLocksabhaName(String locksabhaName) {
        LocksabhaName = locksabhaName;
    }

    public String LocksabhaName;

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String PoliceStationName;

    public String getShortDetails() {
        return ShortDetails;
    }

    public void setShortDetails(String shortDetails) {
        ShortDetails = shortDetails;
    }

    public String ShortDetails;

    public String getComplaint() {
        return Complaint;
    }

    public void setComplaint(String complaint) {
        Complaint = complaint;
    }

    public String Complaint;


    public String getAccused() {
        return Accused;
    }

    public void setAccused(String accused) {
        Accused = accused;
    }

    public String Accused;


    public String getCrimeRegNo_Section() {
        return CrimeRegNo_Section;
    }

    public void setCrimeRegNo_Section(String crimeRegNo_Section) {
        CrimeRegNo_Section = crimeRegNo_Section;
    }

    /**
     * Number and section share one string, so code that needs them apart must split the value
     * itself.
     */
    public String CrimeRegNo_Section;


    public String getCrimeDeclareDateTime() {
        return CrimeDeclareDateTime;
    }

    public void setCrimeDeclareDateTime(String crimeDeclareDateTime) {
        CrimeDeclareDateTime = crimeDeclareDateTime;
    }

    /**
     * CrimeDeclareDateTime and CrimeDateAndTime are independent strings; nothing here parses them
     * or checks their order.
     */
    public String CrimeDeclareDateTime;


    public String getVidhansabhaName() {
        return VidhansabhaName;
    }

    public void setVidhansabhaName(String vidhansabhaName) {
        VidhansabhaName = vidhansabhaName;
    }

    /**
     * VidhansabhaName sits beside LocksabhaName, but no link between the two is enforced here.
     */
    public String VidhansabhaName;


    public String getCrimeDateAndTime() {
        return CrimeDateAndTime;
    }

    public void setCrimeDateAndTime(String crimeDateAndTime) {
        CrimeDateAndTime = crimeDateAndTime;
    }

    public String CrimeDateAndTime;


    public String getCrimePlace() {
        return CrimePlace;
    }

    public void setCrimePlace(String crimePlace) {
        CrimePlace = crimePlace;
    }

    public String CrimePlace;
}
