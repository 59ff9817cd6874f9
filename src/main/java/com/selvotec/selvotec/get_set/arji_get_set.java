/*
 * Holds one record as twelve strings: an id, a combined name and address, a police station id and
 * name, a created date, a reason, remarks, short details, a Tapas_Nikal value and three TeamShakti
 * fields. Each is a public field with a getter and setter, so dates and ids stay as text, and this
 * class never parses or checks them.
 */
package com.selvotec.selvotec.get_set;

public class arji_get_set {
    /**
     * The id is a String, so ids compare as text: "12" sorts before "9".
     */
    public String DurgaShaktiArajdarId;

    public String getDurgaShaktiArajdarId() {
        return DurgaShaktiArajdarId;
    }

    public void setDurgaShaktiArajdarId(String durgaShaktiArajdarId) {
        DurgaShaktiArajdarId = durgaShaktiArajdarId;
    }


    public String getArajdarName_Address() {
        return ArajdarName_Address;
    }

    public void setArajdarName_Address(String arajdarName_Address) {
        ArajdarName_Address = arajdarName_Address;
    }

    /**
     * Name and address are kept together in one string.
     */
    public String ArajdarName_Address;

    public String getPoliceStationId() {
        return PoliceStationId;
    }

    public void setPoliceStationId(String policeStationId) {
        PoliceStationId = policeStationId;
    }

    /**
     * PoliceStationId and PoliceStationName are independent; changing one does not refresh the
     * other.
     */
    public String PoliceStationId;


    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String PoliceStationName;

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    /**
     * CreatedDate is stored as given; this class assumes no format.
     */
    public String CreatedDate;

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String Reason;

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String Remarks;

    public String getShortDetails() {
        return ShortDetails;
    }

    public void setShortDetails(String shortDetails) {
        ShortDetails = shortDetails;
    }

    public String ShortDetails;

    public String getTapas_Nikal() {
        return Tapas_Nikal;
    }

    public void setTapas_Nikal(String tapas_Nikal) {
        Tapas_Nikal = tapas_Nikal;
    }

    public String Tapas_Nikal;

    public String getTeamShakti_Date() {
        return TeamShakti_Date;
    }

    public void setTeamShakti_Date(String teamShakti_Date) {
        TeamShakti_Date = teamShakti_Date;
    }

    /**
     * TeamShakti_Date and TeamShakti_RavanaDate are separate date strings, and no order between
     * them is enforced here.
     */
    public String TeamShakti_Date;

    public String getTeamShakti_KarelKamgiri() {
        return TeamShakti_KarelKamgiri;
    }

    public void setTeamShakti_KarelKamgiri(String teamShakti_KarelKamgiri) {
        TeamShakti_KarelKamgiri = teamShakti_KarelKamgiri;
    }

    public String TeamShakti_KarelKamgiri;

    public String getTeamShakti_RavanaDate() {
        return TeamShakti_RavanaDate;
    }

    public void setTeamShakti_RavanaDate(String teamShakti_RavanaDate) {
        TeamShakti_RavanaDate = teamShakti_RavanaDate;
    }

    public String TeamShakti_RavanaDate;
}
