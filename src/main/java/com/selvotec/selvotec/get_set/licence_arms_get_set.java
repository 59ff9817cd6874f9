/*
 * Counts for licensed-weapon deposits, seizures and cancellations are stored with a station name,
 * a date, remarks, an id and a percentage. Every count is a String, while the percentage alone is
 * a primitive int. Accessors just read or write their field, and nothing here derives the
 * percentage from the counts.
 */
package com.selvotec.selvotec.get_set;

public class licence_arms_get_set {

    /**
     * The counts are Strings, so a pending figure is not worked out from the total and deposited
     * figures; each is only what was last set.
     */
    public String NumberOfDeposite;
    public String NumberOfLicensedWeaponsSeizedinCrime;
    public String NumberOfCancellationOfWeaponLicensed;
    /**
     * This primitive int defaults to 0, not null, so a record with no percentage set reads back as
     * 0.
     */
    public int Percentage;
    public String PoliceStationName;
    public String NumberOfLicensedWeapon;
    /**
     * The date is held as text with no format enforced.
     */
    public String ParavanaDate;
    public String Remarks;
    public String NumberOfPendingDeposite;
    public String LicensedWeaponInformationId;
    public String NumberOfDepositeOfWeapon;

    public String getNumberOfDeposite() {
        return NumberOfDeposite;
    }

    public void setNumberOfDeposite(String numberOfDeposite) {
        NumberOfDeposite = numberOfDeposite;
    }

    public String getNumberOfLicensedWeaponsSeizedinCrime() {
        return NumberOfLicensedWeaponsSeizedinCrime;
    }

    public void setNumberOfLicensedWeaponsSeizedinCrime(String numberOfLicensedWeaponsSeizedinCrime) {
        NumberOfLicensedWeaponsSeizedinCrime = numberOfLicensedWeaponsSeizedinCrime;
    }

    /**
     * The int field is returned as an Integer through autoboxing, so this getter never returns
     * null.
     */
    public Integer getPercentage() {
        return Percentage;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws a
     * NullPointerException instead of clearing the value.
     */
    public void setPercentage(Integer percentage) {
        Percentage = percentage;
    }

    public String getNumberOfCancellationOfWeaponLicensed() {
        return NumberOfCancellationOfWeaponLicensed;
    }

    public void setNumberOfCancellationOfWeaponLicensed(String numberOfCancellationOfWeaponLicensed) {
        NumberOfCancellationOfWeaponLicensed = numberOfCancellationOfWeaponLicensed;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getNumberOfLicensedWeapon() {
        return NumberOfLicensedWeapon;
    }

    public void setNumberOfLicensedWeapon(String numberOfLicensedWeapon) {
        NumberOfLicensedWeapon = numberOfLicensedWeapon;
    }

    public String getParavanaDate() {
        return ParavanaDate;
    }

    public void setParavanaDate(String paravanaDate) {
        ParavanaDate = paravanaDate;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getNumberOfPendingDeposite() {
        return NumberOfPendingDeposite;
    }

    public void setNumberOfPendingDeposite(String numberOfPendingDeposite) {
        NumberOfPendingDeposite = numberOfPendingDeposite;
    }

    public String getLicensedWeaponInformationId() {
        return LicensedWeaponInformationId;
    }

    public void setLicensedWeaponInformationId(String licensedWeaponInformationId) {
        LicensedWeaponInformationId = licensedWeaponInformationId;
    }

    public String getNumberOfDepositeOfWeapon() {
        return NumberOfDepositeOfWeapon;
    }

    public void setNumberOfDepositeOfWeapon(String numberOfDepositeOfWeapon) {
        NumberOfDepositeOfWeapon = numberOfDepositeOfWeapon;
    }
}
