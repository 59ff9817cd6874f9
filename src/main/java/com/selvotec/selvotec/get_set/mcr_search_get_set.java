/*
 * Holds one search-result entry with name, address, number, section, contact number, a
 * sub-category value and a check number, all as public Strings with plain accessors. No value is
 * validated, and unset fields read as null.
 */
package com.selvotec.selvotec.get_set;

public class mcr_search_get_set {

    public String Criminal_name;
    public String IPC_section;
    /**
     * The contact number is text, so leading zeros and formatting characters are kept exactly as
     * set.
     */
    public String Local_MOB_no;
    public String Criminal_address;
    public String Sub_MO;
    /**
     * Both this number and the check number are plain strings, and nothing in this class links or
     * compares them.
     */
    public String Criminal_no;
    public String McrCheckNumber;

    public String getCriminal_name() {
        return Criminal_name;
    }

    public void setCriminal_name(String criminal_name) {
        Criminal_name = criminal_name;
    }

    public String getIPC_section() {
        return IPC_section;
    }

    public void setIPC_section(String IPC_section) {
        // The parameter name matches the field exactly, so this. is what makes the assignment
        // reach the field.
        this.IPC_section = IPC_section;
    }

    public String getLocal_MOB_no() {
        return Local_MOB_no;
    }

    public void setLocal_MOB_no(String local_MOB_no) {
        Local_MOB_no = local_MOB_no;
    }

    public String getCriminal_address() {
        return Criminal_address;
    }

    public void setCriminal_address(String criminal_address) {
        Criminal_address = criminal_address;
    }

    public String getSub_MO() {
        return Sub_MO;
    }

    public void setSub_MO(String sub_MO) {
        Sub_MO = sub_MO;
    }

    public String getCriminal_no() {
        return Criminal_no;
    }

    public void setCriminal_no(String criminal_no) {
        Criminal_no = criminal_no;
    }

    public String getMcrCheckNumber() {
        return McrCheckNumber;
    }

    public void setMcrCheckNumber(String mcrCheckNumber) {
        McrCheckNumber = mcrCheckNumber;
    }
}
