/*
 * Holds one search result as six strings: Name, Address, ArmesNumber, ArmedLicence, ArmesDetails
 * and a police station name, each a public field with a getter and setter.
 */
package com.selvotec.selvotec.get_set;

public class ams_search_get_set {
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String Name;

    public String getArmesNumber() {
        return ArmesNumber;
    }

    public void setArmesNumber(String armesNumber) {
        ArmesNumber = armesNumber;
    }

    /**
     * ArmesNumber is text, so leading zeros or letters are kept exactly as set.
     */
    public String ArmesNumber;


    public String Address;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }


    public String getArmedLicence() {
        return ArmedLicence;
    }

    public void setArmedLicence(String armedLicence) {
        ArmedLicence = armedLicence;
    }

    /**
     * ArmedLicence and ArmesNumber are separate values; neither is derived from the other.
     */
    public String ArmedLicence;

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String PoliceStationName;

    public String getArmesDetails() {
        return ArmesDetails;
    }

    public void setArmesDetails(String armesDetails) {
        ArmesDetails = armesDetails;
    }

    public String ArmesDetails;

}
