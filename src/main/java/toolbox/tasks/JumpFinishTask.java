package toolbox.tasks;

import app.core.StringDecoder;

import com.solroto.clean.ui.toolbox.PayEnvironmentFragment;

import n.t.c.j_2;

public final class JumpFinishTask implements Runnable {
    public final PayEnvironmentFragment fragment;

    public JumpFinishTask(PayEnvironmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PayEnvironmentFragment fragment = this.fragment;
        j_2.e(fragment, StringDecoder.decode(""));
        fragment.jumpFinishPage();
    }
}
