/*
 * BaseModel subtype built from a fragment; its constructor stores nothing.
 */
package app.presenter;

import androidx.fragment.app.Fragment;

import app.data.model.BaseModel;

public class FragmentPresenter extends BaseModel {

    public FragmentPresenter(Fragment fragment) {
    }
}
