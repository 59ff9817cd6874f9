/*
 * Data holder for one record per police station and date, made up mostly of counts stored as
 * primitive int, plus date and remark strings. All fields are public, and each has a getter and
 * setter over the same field.
 */
package com.selvotec.selvotec.get_set;

public class ILLigal_wepanc_get_set {
    public String S_Date;
    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String PoliceStationName;

    public int getKul() {
        return kul;
    }

    public void setKul(int kul) {
        this.kul = kul;
    }

    /**
     * Primitive int, so this field and the other count fields default to 0 and can never be null;
     * an unset count and a real zero look the same.
     */
    public int kul;

    public int getNumberOfWeapon_CaughtInFactory() {
        return NumberOfWeapon_CaughtInFactory;
    }

    public void setNumberOfWeapon_CaughtInFactory(int numberOfWeapon_CaughtInFactory) {
        NumberOfWeapon_CaughtInFactory = numberOfWeapon_CaughtInFactory;
    }

    public int NumberOfWeapon_CaughtInFactory;

    public int getExplosive() {
        return Explosive;
    }

    public void setExplosive(int explosive) {
        Explosive = explosive;
    }

    public int Explosive;

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String Remarks;
    /**
     * A second date string kept apart from S_Date; both are stored as given, unparsed.
     */
    public String CreatedDate;
    public int Bombs;

    public String getS_Date() {
        return S_Date;
    }

    public void setS_Date(String s_Date) {
        S_Date = s_Date;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public int getBombs() {
        return Bombs;
    }

    public void setBombs(int bombs) {
        Bombs = bombs;
    }

    /**
     * NumberOfWeapon is separate from NumberOfWeapon_CaughtInFactory; neither is derived from the
     * other.
     */
    public int getNumberOfWeapon() {
        return NumberOfWeapon;
    }

    public void setNumberOfWeapon(int numberOfWeapon) {
        NumberOfWeapon = numberOfWeapon;
    }

    public int NumberOfWeapon;


    public int getNumberOfCartes() {
        return NumberOfCartes;
    }

    public void setNumberOfCartes(int numberOfCartes) {
        NumberOfCartes = numberOfCartes;
    }

    public int NumberOfCartes;
}
