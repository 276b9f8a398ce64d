/*
 * Flowable source that deletes the file of each checked entity in the list, then emits one decoded
 * string as a signal.
 */
package app.clean.presenter;

import app.core.StringDecoder;

import com.solroto.clean.ui.main.bean.ThirdLevelEntity;

import java.util.List;

public final class DeleteFilesEmitter implements io.reactivex.FlowableOnSubscribe {

    public final List entities;

    @Override
    public final void subscribe(io.reactivex.FlowableEmitter emitter) {
        // The raw List is cast per element, so an element that is not a ThirdLevelEntity throws
        // ClassCastException; unchecked entities are left in place.
        for (ThirdLevelEntity thirdLevelEntity : (List<ThirdLevelEntity>) this.entities) {
            if (thirdLevelEntity.isChecked()) {
                thirdLevelEntity.getFile().delete();
            }
        }
        // Emitted once after the loop, however many files were deleted, including none.
        emitter.onNext(StringDecoder.decode(""));
    }

    public DeleteFilesEmitter(List list) {
        this.entities = list;
    }
}
