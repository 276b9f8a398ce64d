/*
 * Forwards a tap on a function grid cell to the grid's own item listener, passing the tip of the
 * item behind the tapped cell.
 */
package security.home.listener;

import android.view.View;
import android.widget.AdapterView;

import com.solroto.clean.ui.securitycenter.view.SecurityHomeFunctionGridView;

public final class FunctionGridItemClickListener implements AdapterView.OnItemClickListener {

  public final SecurityHomeFunctionGridView grid;

  public FunctionGridItemClickListener(SecurityHomeFunctionGridView grid) {
    super();
    this.grid = grid;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    SecurityHomeFunctionGridView grid = this.grid;
    // position indexes grid.items directly, so the adapter's positions must match that array; a
    // position outside it throws ArrayIndexOutOfBoundsException.
    SecurityHomeFunctionGridView.FunctionItemView cell = grid.items[position];
    SecurityHomeFunctionGridView.ItemClickListener listener = grid.getOnItemClickListener();
    // With no listener registered the tap is dropped.
    if (listener != null) {
      listener.onItemSelected(cell.item.tip);
    }

  }
}
