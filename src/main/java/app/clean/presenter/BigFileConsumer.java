/*
 * Takes the two values the big-file scan emits and shows them. A Long is stored on the model as
 * the total and shown. A list is wrapped with that stored total in a FirstLevelEntity and shown as
 * the list. The list branch reads model.totalSize, so the total must arrive first.
 */
package app.clean.presenter;

import com.solroto.clean.ui.main.bean.FirstLevelEntity;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public final class BigFileConsumer implements Consumer<Object> {
    public final BigFileModel model;

    @Override
    public final void accept(Object value) {
        Objects.requireNonNull(model);
        FirstLevelEntity entity = new FirstLevelEntity();
        if(value instanceof List) {
            entity.setChildNode(((List) value));
            entity.setTotal(model.totalSize);
            model.view.showList(entity);
        }
        else {
            // Any value that is not a List is cast to Long, so another type would throw
            // ClassCastException.
            model.totalSize = (Long) value;
            model.view.showTotal(model.totalSize);
        }
    }

    public BigFileConsumer(BigFileModel model) {
        super();
        this.model = model;
    }
}
