/*
 * BaseModel subtype built from an activity; its constructor stores nothing.
 */
package app.presenter;

import app.data.model.BaseModel;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class ActivityPresenter extends BaseModel {
    public ActivityPresenter(RxAppCompatActivity activity) {
    }
}
