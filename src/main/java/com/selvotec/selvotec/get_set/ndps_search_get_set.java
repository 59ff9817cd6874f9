/*
 * Groups sixteen text fields for one NDPS record: ids and names for zone, division and station, a
 * person's name and address, an image value, active and delete flags, and modification audit data.
 * Each field is public, and its getter and setter store or return the reference as given. Ids,
 * flags and the date therefore stay unparsed text.
 */
package com.selvotec.selvotec.get_set;

public class ndps_search_get_set {
    public String AccusedName;
    public String Address;
    public String CreatedUserId;
    public String DivisionId;
    public String DivisionName;
    public String GunhaRegisterNumber;
    public String Image;
    /**
     * IsActive and IsDelete are Strings, not booleans, so checks must compare text with equals.
     * Boolean.parseBoolean would treat anything except "true" (ignoring case) as false.
     */
    public String IsActive;
    public String IsDelete;
    /**
     * ModifiedDate is raw text, so sorting records with compareTo gives date order only if every
     * value uses the same fixed-width format.
     */
    public String ModifiedDate;
    public String ModifiedUserId;
    /**
     * Under the JavaBeans rule, a property whose name starts with two capitals keeps its case, so
     * getNDPSID maps to property NDPSID. By contrast, getAddress maps to address with a lowercase
     * a, unlike the field Address.
     */
    public String NDPSID;
    public String PoliceStationId;
    public String PoliceStationName;
    public String ZoneId;
    public String ZoneName;

    public String getAccusedName() {
        return AccusedName;
    }

    /**
     * The lowercase parameter differs from the field name, so the bare assignment reaches the
     * field. A parameter named Address would shadow the field and assign to itself.
     */
    public void setAccusedName(String accusedName) {
        AccusedName = accusedName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCreatedUserId() {
        return CreatedUserId;
    }

    public void setCreatedUserId(String createdUserId) {
        CreatedUserId = createdUserId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getDivisionName() {
        return DivisionName;
    }

    public void setDivisionName(String divisionName) {
        DivisionName = divisionName;
    }

    public String getGunhaRegisterNumber() {
        return GunhaRegisterNumber;
    }

    public void setGunhaRegisterNumber(String gunhaRegisterNumber) {
        GunhaRegisterNumber = gunhaRegisterNumber;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String isDelete) {
        IsDelete = isDelete;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public String getModifiedUserId() {
        return ModifiedUserId;
    }

    public void setModifiedUserId(String modifiedUserId) {
        ModifiedUserId = modifiedUserId;
    }

    public String getNDPSID() {
        return NDPSID;
    }

    public void setNDPSID(String NDPSID) {
        this.NDPSID = NDPSID;
    }

    public String getPoliceStationId() {
        return PoliceStationId;
    }

    public void setPoliceStationId(String policeStationId) {
        PoliceStationId = policeStationId;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getZoneId() {
        return ZoneId;
    }

    public void setZoneId(String zoneId) {
        ZoneId = zoneId;
    }

    public String getZoneName() {
        return ZoneName;
    }

    public void setZoneName(String zoneName) {
        ZoneName = zoneName;
    }
}
