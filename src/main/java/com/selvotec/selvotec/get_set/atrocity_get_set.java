/*
 * Carries the details of one offence entry as text: the parties, the complaint, the place, the
 * constituency, the timestamps, the record id and an action value. The thirteen fields are public
 * and each has a plain getter and setter over the same field. The accessors add no checks, so
 * writing a field directly and calling its setter have exactly the same effect. A field that is
 * never assigned reads back as null.
 */
package com.selvotec.selvotec.get_set;

public class atrocity_get_set {

    /**
     * Names and free-text descriptions are stored as given, with no trimming or length limit, so
     * an empty string and null remain distinct values.
     */
    public String NameOfAccused;
    public String GistOfComplaint;
    public String No_NameOfLocksabha_Constituency;
    public String No_NameOfLegislativeAssembly;
    /**
     * Registration and offence times are plain strings, so nothing here orders or compares them as
     * dates, and their format depends entirely on whatever value is set.
     */
    public String DateAndTimeOfRegistration;
    public String CrNoWithSection;
    public String PoliceStationName;
    public String Place_Location;
    public String CreatedDate;
    /**
     * The id is a String, so ids such as "7" and "07" count as different values when compared with
     * equals.
     */
    public String AtrocitiesOffencesId;
    public String NameOfComplainant;
    public String DateAndTimeOfOffence;
    /**
     * This field holds whatever text is set; no fixed set of allowed values is checked.
     */
    public String Action;

    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        Action = action;
    }

    /**
     * The getters and setters come in a different order from the field declarations, but each pair
     * still maps to exactly one field by name.
     */
    public String getNo_NameOfLocksabha_Constituency() {
        return No_NameOfLocksabha_Constituency;
    }

    public void setNo_NameOfLocksabha_Constituency(String no_NameOfLocksabha_Constituency) {
        No_NameOfLocksabha_Constituency = no_NameOfLocksabha_Constituency;
    }

    public String getGistOfComplaint() {
        return GistOfComplaint;
    }

    public void setGistOfComplaint(String gistOfComplaint) {
        GistOfComplaint = gistOfComplaint;
    }

    public String getNameOfAccused() {
        return NameOfAccused;
    }

    public void setNameOfAccused(String nameOfAccused) {
        NameOfAccused = nameOfAccused;
    }

    public String getNo_NameOfLegislativeAssembly() {
        return No_NameOfLegislativeAssembly;
    }

    public void setNo_NameOfLegislativeAssembly(String no_NameOfLegislativeAssembly) {
        No_NameOfLegislativeAssembly = no_NameOfLegislativeAssembly;
    }

    public String getDateAndTimeOfRegistration() {
        return DateAndTimeOfRegistration;
    }

    public void setDateAndTimeOfRegistration(String dateAndTimeOfRegistration) {
        DateAndTimeOfRegistration = dateAndTimeOfRegistration;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getCrNoWithSection() {
        return CrNoWithSection;
    }

    public void setCrNoWithSection(String crNoWithSection) {
        CrNoWithSection = crNoWithSection;
    }

    public String getPlace_Location() {
        return Place_Location;
    }

    public void setPlace_Location(String place_Location) {
        Place_Location = place_Location;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getNameOfComplainant() {
        return NameOfComplainant;
    }

    public void setNameOfComplainant(String nameOfComplainant) {
        NameOfComplainant = nameOfComplainant;
    }

    public String getDateAndTimeOfOffence() {
        return DateAndTimeOfOffence;
    }

    public void setDateAndTimeOfOffence(String dateAndTimeOfOffence) {
        DateAndTimeOfOffence = dateAndTimeOfOffence;
    }

    public String getAtrocitiesOffencesId() {
        return AtrocitiesOffencesId;
    }

    public void setAtrocitiesOffencesId(String atrocitiesOffencesId) {
        AtrocitiesOffencesId = atrocitiesOffencesId;
    }
}
