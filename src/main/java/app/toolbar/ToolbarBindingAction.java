package app.toolbar;

import android.app.Activity;
import android.view.View;

import com.solroto.widget.databinding.SpringToolbarBinding;

import app.core.StringDecoder;
import n.n_2;
import n.t.b.l_2;
import n.t.c.j_2;
import n.t.c.k_2;

public final class ToolbarBindingAction extends k_2 implements l_2 {
    public final Activity activity;
    public final boolean showBack;
    public final boolean tintBack;
    public final String text;

    public ToolbarBindingAction(String text, boolean showBack, boolean tintBack, Activity activity) {
        super(1);
        this.text = text;
        this.showBack = showBack;
        this.tintBack = tintBack;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((SpringToolbarBinding) o);
        return n_2.a;
    }

    public void invoke(SpringToolbarBinding springToolbarBinding) {
        j_2.e(springToolbarBinding, StringDecoder.decode(""));
        springToolbarBinding.title.setText(this.text);
        View view = springToolbarBinding.back;
        j_2.d(view, StringDecoder.decode(""));
        view.setVisibility(this.showBack ? 0 : 8);
        if (this.tintBack) {
            springToolbarBinding.back.setColorFilter(-1);
        }
        springToolbarBinding.back.setOnClickListener(new BackClickListener(this.activity));
    }
}
