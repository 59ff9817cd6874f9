/*
 * Describes one violent-incident crime entry with crime number, place, date and time, a short
 * description, the police action, the damage value, the station name and a record id. All fields
 * are public Strings wrapped by plain getters and setters that add no logic, so setting through
 * either route gives the same state. Nothing is validated, and unset fields read as null.
 */
package com.selvotec.selvotec.get_set;

public class hinsak_gatna_get_set {

    public String CrimeNo;
    public String ActionTakenByPolice;
    /**
     * The damage value is held as text, so a figure such as "50000" is not parsed, and a
     * non-numeric value is accepted as well.
     */
    public String PropertyDamageValue;
    public String ShortDetails;
    public String PoliceStationName;
    /**
     * The incident date and time share one string, so their format is whatever the caller
     * supplies.
     */
    public String DateAndTimeOfIncident;
    public String CrimePlace;
    /**
     * The record id is the only identifying field, and nothing here compares or deduplicates on
     * it.
     */
    public String ViolentIncidentCrimeInformationId;

    public String getCrimeNo() {
        return CrimeNo;
    }

    public void setCrimeNo(String crimeNo) {
        CrimeNo = crimeNo;
    }

    public String getActionTakenByPolice() {
        return ActionTakenByPolice;
    }

    public void setActionTakenByPolice(String actionTakenByPolice) {
        ActionTakenByPolice = actionTakenByPolice;
    }

    public String getPropertyDamageValue() {
        return PropertyDamageValue;
    }

    public void setPropertyDamageValue(String propertyDamageValue) {
        PropertyDamageValue = propertyDamageValue;
    }

    public String getShortDetails() {
        return ShortDetails;
    }

    public void setShortDetails(String shortDetails) {
        ShortDetails = shortDetails;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getDateAndTimeOfIncident() {
        return DateAndTimeOfIncident;
    }

    public void setDateAndTimeOfIncident(String dateAndTimeOfIncident) {
        DateAndTimeOfIncident = dateAndTimeOfIncident;
    }

    public String getCrimePlace() {
        return CrimePlace;
    }

    public void setCrimePlace(String crimePlace) {
        CrimePlace = crimePlace;
    }

    public String getViolentIncidentCrimeInformationId() {
        return ViolentIncidentCrimeInformationId;
    }

    public void setViolentIncidentCrimeInformationId(String violentIncidentCrimeInformationId) {
        ViolentIncidentCrimeInformationId = violentIncidentCrimeInformationId;
    }
}
