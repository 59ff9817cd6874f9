package com.selvotec.selvotec.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Police attendance at a police post: the Attandance screen, posted with PostTypeId 12, no duty
 * type, and the in/out/other choice of Select_Attend_police_Fragment ("0", "1", "2").
 */
public class Attandance_police extends Attandance {

    @Override
    void put_type(JSONObject object) throws JSONException {
        object.put("PostTypeId", "12");
        object.put("InOutId", Select_Attend_police_Fragment.FLAG_PASS_loca_police);
    }
}
