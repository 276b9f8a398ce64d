/*
 * Gson bean that maps the JSON fields functionValTime and popValTime to two int fields; a field
 * absent from the JSON stays 0.
 */
package app.poppush;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PopPushTimeBean implements Serializable {

    @SerializedName("functionValTime")
    private int functionTime;

    @SerializedName("popValTime")
    private int popTime;
}
