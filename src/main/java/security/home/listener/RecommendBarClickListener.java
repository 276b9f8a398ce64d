/*
 * Relays a click on the recommendation bar to the bar's listener, passing the tip of the bar's
 * current model.
 */
package security.home.listener;

import android.view.View;

import com.solroto.clean.ui.securitycenter.view.SecurityHomeFunctionGridView;
import com.solroto.clean.ui.securitycenter.view.SecurityHomeRecommendBarView;

public final class RecommendBarClickListener implements View.OnClickListener {

  public final SecurityHomeRecommendBarView bar;

  public RecommendBarClickListener(SecurityHomeRecommendBarView bar) {
    super();
    this.bar = bar;
  }

  @Override
  public final void onClick(View view) {
    SecurityHomeRecommendBarView.BarClickListener listener = this.bar.getListener();
    if (listener != null) {
      SecurityHomeFunctionGridView.FunctionItem model = this.bar.getModel();
      String tip;
      // A bar without a model still reports the click, with a null tip, so listeners must accept
      // null.
      if (model == null) {
        tip = null;
      } else {
        tip = model.tip;
      }

      listener.onBarSelected(tip);
    }

  }
}
