/*
 * Serializable holder for two strings, a banner image URL and a banner page URL, each a public
 * field with a getter and setter.
 */
package com.selvotec.selvotec.get_set;

import java.io.Serializable;

public class Banner_data implements Serializable {
    public String getBanner_image_url() {
        return banner_image_url;
    }

    public void setBanner_image_url(String banner_image_url) {
        this.banner_image_url = banner_image_url;
    }


    /**
     * Fixed so that instances serialized before a compatible change still deserialize.
     */
    private static final long serialVersionUID = 1L;
    public String banner_image_url;


    public String getBanner_page_url() {
        return banner_page_url;
    }

    public void setBanner_page_url(String banner_page_url) {
        this.banner_page_url = banner_page_url;
    }

    public String banner_page_url;
}
