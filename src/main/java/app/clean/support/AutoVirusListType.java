/*
 * Gives Gson the full generic type of a list of AutoVirusBean items.
 */
package app.clean.support;

import com.google.gson.reflect.TypeToken;
import com.solroto.clean.ui.autov.model.AutoVirusBean;

import java.util.List;

public class AutoVirusListType extends TypeToken<List<AutoVirusBean>> {
}
