/*
 * Adds no members and only fixes the inherited holder's type to a DataBean list.
 */
package app.data.model;

import com.solroto.clean.ui.main.bean.BottoomAdList;

import storage.json.JsonBasedMMKVEntityHolder;

import java.util.List;

public class BottomAdListHolder extends JsonBasedMMKVEntityHolder<List<BottoomAdList.DataBean>> {
}
