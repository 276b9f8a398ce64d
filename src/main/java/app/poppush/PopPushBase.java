/*
 * API response type that adds one integer delay field to ApiResponse.
 */
package app.poppush;

import app.data.model.ApiResponse;

public class PopPushBase extends ApiResponse {

    public int delay;

}
