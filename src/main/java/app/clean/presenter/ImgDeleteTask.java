package app.clean.presenter;

import com.solroto.clean.ui.main.bean.FileChildEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

public class ImgDeleteTask implements ObservableOnSubscribe<String> {
    public final List files;

    public ImgDeleteTask(FileOperatePresenter presenter, List files) {
        this.files = files;
    }

    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        for(Object file : this.files) {
            FileChildEntity fileBean = (FileChildEntity) file;
            File needDelFile = new File(fileBean.path);
            needDelFile.delete();
        }
        emitter.onNext("");
        emitter.onComplete();
    }
}
