package com.selvotec.selvotec.get_set;

/**
 * Holds seven public text fields for one entry: subject, place, organizer, contact number,
 * remarks, time and a station name. Each can be reached directly or through a getter and setter
 * that neither checks nor converts the value.
 */
public class rally_get_set {
    public String Contact_Number;
    public String Organizer;
    public String Place;
    /**
     * The _ra suffix is part of the name, so code reading a station name through
     * getPoliceStationName will not find this field; it must call getPoliceStationName_ra.
     */
    public String PoliceStationName_ra;
    public String Remarks;
    public String Subject;
    public String Time;

    public String getPoliceStationName_ra() {
        return PoliceStationName_ra;
    }

    public void setPoliceStationName_ra(String policeStationName_ra) {
        PoliceStationName_ra = policeStationName_ra;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getPlace() {
        return Place;
    }

    public void setPlace(String place) {
        Place = place;
    }

    public String getOrganizer() {
        return Organizer;
    }

    public void setOrganizer(String organizer) {
        Organizer = organizer;
    }

    public String getContact_Number() {
        return Contact_Number;
    }

    public void setContact_Number(String contact_Number) {
        Contact_Number = contact_Number;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

}
