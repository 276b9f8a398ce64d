package support.activity.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* A headless fragment that starts one activity for a result and hands the result's data to the callback */
public final class ResultFragment extends Fragment {
    private int requestCode;
    private Intent intent;
    private Function1<? super Intent, Unit> callback;

    public final void startForResult(int requestCode, Intent intent, Function1<? super Intent, Unit> callback) {
        this.requestCode = requestCode;
        this.intent = intent;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // restored with the activity, it holds no intent: its screen was started already
        if (intent != null) {
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode) {
            callback.invoke(data);
        }
    }
}
