/*
 * Gathers liquor, explosive and cartridge figures, a memo and a bond value, a station name and a
 * total, all as public Strings behind accessors. Each value is set on its own, and no method
 * computes one field from another. Unset fields stay null.
 */
package com.selvotec.selvotec.get_set;

public class liqour_get_set {

    public String IACartridge;
    public String ILAExplosive;
    /**
     * Amounts and bottle counts are text, so "10" and "10.0" are different values and no sum is
     * formed from them.
     */
    public String IMFL_Amount;
    public String IMFL_Bottel;
    public String LiquorAmount;
    public String VCEMEMO;
    public String PACRBond;
    /**
     * The station-name field carries a _liq suffix, and its getter and setter use the same suffix,
     * so both names have to change together.
     */
    public String PoliceStationName_liq;
    public String LiquorCase;
    public String LiquorQuantity;


    /**
     * Total is an ordinary settable String that is never calculated from the amount or quantity
     * fields, so it keeps whatever was last passed to setTotal.
     */
    public String total;


    public String getIACartridge() {
        return IACartridge;
    }

    public void setIACartridge(String IACartridge) {
        // The parameter shares the field's name, so this. is required; without it the assignment
        // would only change the parameter.
        this.IACartridge = IACartridge;
    }

    public String getILAExplosive() {
        return ILAExplosive;
    }

    public void setILAExplosive(String ILAExplosive) {
        this.ILAExplosive = ILAExplosive;
    }

    public String getIMFL_Amount() {
        return IMFL_Amount;
    }

    public void setIMFL_Amount(String IMFL_Amount) {
        this.IMFL_Amount = IMFL_Amount;
    }

    public String getIMFL_Bottel() {
        return IMFL_Bottel;
    }

    public void setIMFL_Bottel(String IMFL_Bottel) {
        this.IMFL_Bottel = IMFL_Bottel;
    }

    public String getLiquorAmount() {
        return LiquorAmount;
    }


    public void setLiquorAmount(String liquorAmount) {
        LiquorAmount = liquorAmount;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }



    public String getVCEMEMO() {
        return VCEMEMO;
    }

    public void setVCEMEMO(String VCEMEMO) {
        this.VCEMEMO = VCEMEMO;
    }

    public String getPACRBond() {
        return PACRBond;
    }

    public void setPACRBond(String PACRBond) {
        this.PACRBond = PACRBond;
    }

    public String getPoliceStationName_liq() {
        return PoliceStationName_liq;
    }

    public void setPoliceStationName_liq(String policeStationName_liq) {
        PoliceStationName_liq = policeStationName_liq;
    }

    public String getLiquorCase() {
        return LiquorCase;
    }

    public void setLiquorCase(String liquorCase) {
        LiquorCase = liquorCase;
    }

    public String getLiquorQuantity() {
        return LiquorQuantity;
    }

    public void setLiquorQuantity(String liquorQuantity) {
        LiquorQuantity = liquorQuantity;
    }

}
