package app.clean.presenter;

import com.solroto.clean.ui.main.bean.MusciInfoBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

public class MusicDeleteTask implements ObservableOnSubscribe<String> {
    public final List files;

    public MusicDeleteTask(CleanMusicPresenter presenter, List files) {
        this.files = files;
    }

    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        for(Object file : this.files) {
            MusciInfoBean fileBean = (MusciInfoBean) file;
            File needDelFile = new File(fileBean.path);
            needDelFile.delete();
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
