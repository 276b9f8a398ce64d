/*
 * Serializable response holder with four public string fields: time, message, code and msg.
 */
package app.data.model;

import java.io.Serializable;

public class ApiResponse implements Serializable {

    public String time;
    public String message;
    public String code;
    public String msg;

}
